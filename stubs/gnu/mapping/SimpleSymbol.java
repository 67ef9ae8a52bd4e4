/*
 * Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol: a symbol interned by its name.
 */
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
	private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

	public SimpleSymbol(String name) {
		super(name);
	}

	/**
	 * The one symbol of this name, so that the same name always yields the same instance.
	 */
	public Object readResolve() {
		return interned.computeIfAbsent(getName(), name -> this);
	}
}
