/*
 * Dispatches calls on Screen1's ModuleMethods by their selector number. Each matchN method checks
 * the argument count and, where needed, the argument types, stores the arguments in the
 * CallContext and returns zero to accept the call. Each applyN method casts the arguments and
 * calls the matching Screen1 method, either a static one or one on owner. Selectors these switches
 * do not list fall through to ModuleBody, and the numbers must stay in step with the Screen1
 * constructor.
 */
package io.zaldatec.technosansar2075.GTA_III;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1Frame extends ModuleBody {
	/**
	 * Set by the Screen1 constructor right after the frame is created; the instance-method
	 * selectors call through it.
	 */
	Screen1 owner;

	@Override
	public int match0(ModuleMethod moduleMethod, CallContext callContext) {
		switch (moduleMethod.selector) {
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
				callContext.proc = moduleMethod;
				callContext.pc = 0;
				return 0;
			default:
				return super.match0(moduleMethod, callContext);
		}
	}

	/**
	 * A zero return accepts the call with the argument stored in value1. Selectors 4 and 6 reject
	 * a non-Symbol here, before apply1 casts it; selector 13 takes any exception object.
	 */
	@Override
	public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
		switch (moduleMethod.selector) {
			case 1:
			case 2:
			case 11:
			case 12:
			case 13:
				callContext.value1 = obj;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			case 4:
				// A nonzero return rejects the call before anything is stored.
				if (!(obj instanceof Symbol)) {
					return -786431;
				}
				callContext.value1 = obj;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			case 6:
				if (!(obj instanceof Symbol)) {
					return -786431;
				}
				callContext.value1 = obj;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			default:
				return super.match1(moduleMethod, obj, callContext);
		}
	}

	@Override
	public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
		// Selectors 3, 4 and 7 require a Symbol as the first argument because their methods take a
		// Symbol name; selectors 8, 10 and 16 accept any two values.
		switch (moduleMethod.selector) {
			case 3:
			case 4:
			case 7:
				if (!(obj instanceof Symbol)) {
					return -786431;
				}
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			case 8:
			case 10:
			case 16:
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			default:
				return super.match2(moduleMethod, obj, obj2, callContext);
		}
	}

	@Override
	public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4,
			CallContext callContext) {
		switch (moduleMethod.selector) {
			// addToComponents takes any four values, so selector 9 has no checks.
			case 9:
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.value3 = obj3;
				callContext.value4 = obj4;
				callContext.proc = moduleMethod;
				callContext.pc = 4;
				return 0;
			case 14:
				// Checks stop at the first failing argument, each with its own return code,
				// mirroring the casts that apply4 performs for dispatchEvent.
				if (!(obj instanceof Component)) {
					return -786431;
				}
				callContext.value1 = obj;
				if (!(obj2 instanceof String)) {
					return -786430;
				}
				callContext.value2 = obj2;
				if (!(obj3 instanceof String)) {
					return -786429;
				}
				callContext.value3 = obj3;
				if (!(obj4 instanceof Object[])) {
					return -786428;
				}
				callContext.value4 = obj4;
				callContext.proc = moduleMethod;
				callContext.pc = 4;
				return 0;
			case 15:
				if (!(obj instanceof Component)) {
					return -786431;
				}
				callContext.value1 = obj;
				if (!(obj2 instanceof String)) {
					return -786430;
				}
				callContext.value2 = obj2;
				// The third argument is any value, which apply4 reads as a boolean.
				callContext.value3 = obj3;
				if (!(obj4 instanceof Object[])) {
					return -786428;
				}
				callContext.value4 = obj4;
				callContext.proc = moduleMethod;
				callContext.pc = 4;
				return 0;
			default:
				return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
		}
	}

	@Override
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		switch (moduleMethod.selector) {
			case 17:
				return Screen1.nullValue();
			case 18:
				this.owner.$define();
				// $define returns nothing, so the call yields Values.empty.
				return Values.empty;
			case 19:
				return Screen1.screenInit();
			case 20:
				return this.owner.Screen1$Initialize();
			case 21:
				return Screen1.btnForPCInitRepl();
			case 22:
				return Screen1.btnForPCInitDeferred();
			case 23:
				return this.owner.btnForPC$Click();
			case 24:
				return Screen1.btnForPSInitRepl();
			case 25:
				return Screen1.btnForPSInitDeferred();
			case 26:
				return this.owner.btnForPS$Click();
			case 27:
				return Screen1.btnForXboxInitRepl();
			case 28:
				return Screen1.btnForXboxInitDeferred();
			case 29:
				return this.owner.btnForXbox$Click();
			case 30:
				return Screen1.btnAboutInitRepl();
			case 31:
				return Screen1.btnAboutInitDeferred();
			case 32:
				return this.owner.btnAbout$Click();
			case 33:
				return Screen1.btnRateInitRepl();
			case 34:
				return Screen1.btnRateInitDeferred();
			case 35:
				return this.owner.btnRate$Click();
			case 36:
				return Screen1.activityStarterInitRepl();
			case 37:
				return Screen1.activityStarterInitDeferred();
			case 38:
				return Screen1.adMobInitRepl();
			case 39:
				return Screen1.adMobInitDeferred();
			default:
				return super.apply0(moduleMethod);
		}
	}

	@Override
	public Object apply1(ModuleMethod moduleMethod, Object obj) {
		try {
			switch (moduleMethod.selector) {
				case 1:
					return this.owner.getSimpleName(obj);
				case 2:
					this.owner.androidLogForm(obj);
					return Values.empty;
				case 4: {
					Symbol symbol;
					try {
						symbol = (Symbol) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "lookup-in-form-environment", 1, obj);
					}
					return this.owner.lookupInFormEnvironment(symbol);
				}
				case 6: {
					Symbol symbol;
					try {
						symbol = (Symbol) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
					}
					return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
				}
				case 11:
					this.owner.addToFormDoAfterCreation(obj);
					return Values.empty;
				case 12:
					this.owner.sendError(obj);
					return Values.empty;
				case 13:
					this.owner.processException(obj);
					return Values.empty;
				default:
					return super.apply1(moduleMethod, obj);
			}
		} catch (Throwable th) {
			// Wraps nothing, so callers see the original exception type, including WrongType from
			// the casts.
			throw rethrow(th);
		}
	}

	@Override
	public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) {
		try {
			switch (moduleMethod.selector) {
				case 3: {
					Symbol symbol;
					try {
						symbol = (Symbol) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-form-environment", 1, obj);
					}
					this.owner.addToFormEnvironment(symbol, obj2);
					return Values.empty;
				}
				case 4: {
					Symbol symbol;
					try {
						symbol = (Symbol) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "lookup-in-form-environment", 1, obj);
					}
					return this.owner.lookupInFormEnvironment(symbol, obj2);
				}
				case 7: {
					Symbol symbol;
					try {
						symbol = (Symbol) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-global-var-environment", 1, obj);
					}
					this.owner.addToGlobalVarEnvironment(symbol, obj2);
					return Values.empty;
				}
				case 8:
					this.owner.addToEvents(obj, obj2);
					return Values.empty;
				case 10:
					this.owner.addToGlobalVars(obj, obj2);
					return Values.empty;
				case 16:
					return this.owner.lookupHandler(obj, obj2);
				default:
					return super.apply2(moduleMethod, obj, obj2);
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
		try {
			switch (moduleMethod.selector) {
				case 9:
					this.owner.addToComponents(obj, obj2, obj3, obj4);
					return Values.empty;
				case 14: {
					Component component;
					try {
						component = (Component) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchEvent", 1, obj);
					}
					String componentName;
					try {
						componentName = (String) obj2;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchEvent", 2, obj2);
					}
					String eventName;
					try {
						eventName = (String) obj3;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchEvent", 3, obj3);
					}
					Object[] args;
					try {
						args = (Object[]) obj4;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchEvent", 4, obj4);
					}
					return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE
							: Boolean.FALSE;
				}
				case 15: {
					Component component;
					try {
						component = (Component) obj;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchGenericEvent", 1, obj);
					}
					String eventName;
					try {
						eventName = (String) obj2;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
					}
					// Follows Scheme truth: any value other than Boolean.FALSE, null included,
					// counts as true.
					boolean notAlreadyHandled = obj3 != Boolean.FALSE;
					Object[] args;
					try {
						args = (Object[]) obj4;
					} catch (ClassCastException e) {
						throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
					}
					this.owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
					return Values.empty;
				}
				default:
					return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The erased cast lets checked exceptions thrown by Screen1 methods leave applyN, which
		// declares none.
		throw (T) thrown;
	}
}
