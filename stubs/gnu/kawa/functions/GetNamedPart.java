/*
 * Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: object:name, a method of an object as
 * a procedure.
 */
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class GetNamedPart extends Procedure {
	/**
	 * (object, name): a procedure that calls the object's public method of that name with the
	 * arguments it is applied to.
	 */
	public static final GetNamedPart getNamedPart = new GetNamedPart();

	private GetNamedPart() {
		super("get-named-part");
	}

	@Override
	public Object applyN(Object[] args) {
		Object target = args[0];
		String name = args[1].toString();
		return new Procedure(name) {
			@Override
			public Object applyN(Object[] given) throws Throwable {
				// Only public methods of the object's runtime class are tried, and the first whose
				// name and arguments fit wins; Kawa also resolves fields and static members this
				// way.
				for (Method method : target.getClass().getMethods()) {
					Object[] fitted = method.getName().equals(name) ? Invoke.fit(method.getParameterTypes(), given)
							: null;
					if (fitted != null) {
						try {
							Object result = method.invoke(target, fitted);
							return method.getReturnType() == void.class ? Values.empty : result;
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				}
				throw new IllegalArgumentException("No method " + name + " of " + target.getClass().getName()
						+ " takes " + Arrays.toString(given));
			}
		};
	}
}
