/*
 * Stand-in for Kawa 1.x's gnu.expr.ModuleInfo: the registry of module instances by class name.
 */
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
	private static final Map<String, Object> modules = new ConcurrentHashMap<>();

	/**
	 * Records the instance as the module of its class.
	 */
	public static void register(Object module) {
		modules.put(module.getClass().getName(), module);
	}

	/**
	 * The instance registered for the class name, or null.
	 */
	public static Object find(String className) {
		return modules.get(className);
	}
}
