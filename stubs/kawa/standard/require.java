/*
 * Stand-in for Kawa 1.x's kawa.standard.require: finds the instance of a module by class name.
 */
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
	/**
	 * The registered instance of the module, else a new one, which is registered.
	 */
	public static Object find(String className) {
		Object module = ModuleInfo.find(className);
		if (module == null) {
			try {
				module = Class.forName(className).getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot load module " + className, e);
			}
			ModuleInfo.register(module);
		}
		return module;
	}
}
