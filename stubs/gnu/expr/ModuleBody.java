/*
 * Stand-in for Kawa 1.x's gnu.expr.ModuleBody: a compiled module, whose procedures are
 * ModuleMethods that it matches and applies by selector.
 */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
	/**
	 * What match returns for a call that the module leaves to applyN.
	 */
	static final int NO_MATCH = -1;

	public int match0(ModuleMethod proc, CallContext ctx) {
		return NO_MATCH;
	}

	public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
		return NO_MATCH;
	}

	public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
		return NO_MATCH;
	}

	public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
		return NO_MATCH;
	}

	public Object apply0(ModuleMethod proc) throws Throwable {
		return applyN(proc, new Object[] {});
	}

	public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
		return applyN(proc, new Object[] { arg1 });
	}

	public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
		return applyN(proc, new Object[] { arg1, arg2 });
	}

	public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return applyN(proc, new Object[] { arg1, arg2, arg3, arg4 });
	}

	/**
	 * Fails unless the module overrides it: the module has no body for this procedure.
	 */
	public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
		throw new IllegalStateException("No body for " + proc + " in " + getClass().getName());
	}

	/**
	 * Ends a module run: puts the saved consumer back, then rethrows what the run threw, if
	 * anything.
	 */
	public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
		ctx.consumer = saved;
		if (th != null) {
			throw ModuleBody.<RuntimeException>rethrow(th);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
