/*
 * Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a module, applied through the
 * module's match and apply methods for its selector.
 */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
	/**
	 * A match code of BAD_TYPE + k refuses argument k.
	 */
	private static final int BAD_TYPE = -786432;

	public final int selector;

	private final ModuleBody module;

	/**
	 * (max << 12) | min; a negative max means no limit.
	 */
	private final int numArgs;

	public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
		super(name);
		this.module = module;
		this.selector = selector;
		this.numArgs = numArgs;
	}

	/**
	 * Checks the count, lets the module match the arguments, then calls the apply method that
	 * the match chose with the values it stored.
	 */
	@Override
	public Object applyN(Object[] args) throws Throwable {
		int min = numArgs & 0xFFF;
		int max = numArgs >> 12;
		if (args.length < min || max >= 0 && args.length > max) {
			throw new IllegalArgumentException("Wrong number of arguments (" + args.length + ") to " + this);
		}
		CallContext ctx = CallContext.getInstance();
		int code = ModuleBody.NO_MATCH;
		switch (args.length) {
			case 0:
				code = module.match0(this, ctx);
				break;
			case 1:
				code = module.match1(this, args[0], ctx);
				break;
			case 2:
				code = module.match2(this, args[0], args[1], ctx);
				break;
			case 4:
				code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
				break;
		}
		if (code == 0) {
			switch (ctx.pc) {
				case 0:
					return module.apply0(this);
				case 1:
					return module.apply1(this, ctx.value1);
				case 2:
					return module.apply2(this, ctx.value1, ctx.value2);
				case 4:
					return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
			}
		}
		int argument = code - BAD_TYPE;
		if (argument >= 1 && argument <= 4) {
			throw new WrongType(null, toString(), argument, args[argument - 1]);
		}
		return module.applyN(this, args);
	}
}
