/*
 * Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: make, which builds an instance of a class.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke extends Procedure {
	/**
	 * (class or class name, args...): a new instance through the public constructor that takes
	 * those arguments.
	 */
	public static final Invoke make = new Invoke();

	private Invoke() {
		super("make");
	}

	@Override
	public Object applyN(Object[] args) throws Throwable {
		Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
		Object[] given = Arrays.copyOfRange(args, 1, args.length);
		// The first constructor that fits wins, and getConstructors returns them in no particular
		// order, whereas Kawa picks the most specific applicable one.
		for (Constructor<?> constructor : type.getConstructors()) {
			Object[] fitted = fit(constructor.getParameterTypes(), given);
			if (fitted != null) {
				try {
					return constructor.newInstance(fitted);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}
		throw new IllegalArgumentException("No constructor of " + type.getName() + " takes " + Arrays.toString(given));
	}

	/**
	 * The arguments as parameters of these types, a Number converted to a primitive int; null
	 * when they don't fit.
	 */
	public static Object[] fit(Class<?>[] types, Object[] args) {
		if (types.length != args.length) {
			return null;
		}
		Object[] fitted = args.clone();
		for (int i = 0; i < args.length; i++) {
			Class<?> type = types[i];
			if (args[i] instanceof Number && type == int.class) {
				fitted[i] = ((Number) args[i]).intValue();
			} else if (type == boolean.class ? !(args[i] instanceof Boolean)
					: type.isPrimitive() || args[i] != null && !type.isInstance(args[i])) {
				return null;
			}
		}
		return fitted;
	}
}
