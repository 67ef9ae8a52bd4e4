/*
 * Stand-in for the YAIL runtime module, the Scheme library that a compiled App Inventor screen
 * calls: *this-form*, property and method calls on components by name, with their arguments
 * coerced to the declared types, and the components that a live (REPL) session adds.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
	/**
	 * *this-is-the-repl*: Boolean.FALSE unless a live (REPL) session sets it.
	 */
	public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

	/**
	 * *this-form*: the form whose environment component names are looked up in.
	 */
	public static Object $Stthis$Mnform$St;

	/**
	 * (screen name, start value): opens that screen from *this-form* with the start value.
	 */
	public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new ModuleMethod(
			new runtime(), 1, "open-another-screen-with-start-value", 8194);

	@Override
	public Object applyN(ModuleMethod proc, Object[] args) {
		((Form) $Stthis$Mnform$St).switchFormWithStartValue((String) args[0], args[1]);
		return Values.empty;
	}

	/**
	 * Running the module points it at the active form, which the runtime calls of a screen's
	 * setup need.
	 */
	@Override
	public void run() {
		setThisForm();
	}

	public static void setThisForm() {
		$Stthis$Mnform$St = Form.getActiveForm();
	}

	public static void initRuntime() {
		setThisForm();
	}

	/**
	 * Calls the property's setter with the value coerced to the type.
	 */
	public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
		return invoke(lookup(component), property.toString(), coerce(value, type));
	}

	/**
	 * Calls the property's getter.
	 */
	public static Object getProperty$1(Object component, Object property) {
		return invoke(lookup(component), property.toString());
	}

	public static Object callComponentMethod(Object component, Object method, LList args, LList types) {
		return invoke(lookup(component), method.toString(), coerceAll(args, types));
	}

	/**
	 * Applies the primitive to the arguments coerced to the types; name is the block's name.
	 */
	public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) {
		// name is unused here; App Inventor's runtime puts it in the error raised when an argument
		// cannot be coerced.
		try {
			return primitive.applyN(coerceAll(args, types));
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Binds the name in *this-form*'s environment.
	 */
	public static void addToCurrentFormEnvironment(Symbol name, Object value) {
		invoke($Stthis$Mnform$St, "addToFormEnvironment", name, value);
	}

	/**
	 * Builds the component in its container, binds it in *this-form*'s environment, runs its init
	 * thunk unless that is Boolean.FALSE, initialises it and returns it.
	 */
	public static Object addComponentWithinRepl(Object container, Object className, Object name, Object initThunk) {
		try {
			Object component = Invoke.make.apply2(className, lookup(container));
			addToCurrentFormEnvironment((Symbol) name, component);
			if (initThunk != Boolean.FALSE) {
				Scheme.applyToArgs.apply1(initThunk);
			}
			((Form) $Stthis$Mnform$St).callInitialize(component);
			return component;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * A symbol names a component of *this-form*; any other value is the component itself.
	 */
	private static Object lookup(Object component) {
		return component instanceof Symbol ? invoke($Stthis$Mnform$St, "lookupInFormEnvironment", component)
				: component;
	}

	private static Object invoke(Object target, String method, Object... args) {
		try {
			return ((Procedure) GetNamedPart.getNamedPart.apply2(target, method)).applyN(args);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * number stays a Number, text becomes its String, boolean a Boolean, any as it is.
	 */
	private static Object coerce(Object value, Object type) {
		// number and boolean are only cast here, so text such as "5" given for a number throws
		// ClassCastException. App Inventor's runtime converts text that reads as a number.
		switch (type.toString()) {
			case "number":
				return (Number) value;
			case "text":
				return Objects.toString(value, null);
			case "boolean":
				return (Boolean) value;
			default:
				return value;
		}
	}

	private static Object[] coerceAll(LList args, LList types) {
		List<Object> coerced = new ArrayList<>();
		Object type = types;
		for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
			coerced.add(coerce(((Pair) rest).getCar(), ((Pair) type).getCar()));
			type = ((Pair) type).getCdr();
		}
		return coerced.toArray();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
