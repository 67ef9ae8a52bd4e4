/*
 * Stand-in for Kawa 1.x's gnu.mapping.Values: here only the empty result of a procedure that
 * returns nothing.
 */
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
	public static final Values empty = new Values();

	private Values() {
	}

	/**
	 * Writes a plain value to out; no values are written for a Values.
	 */
	public static void writeValues(Object value, Consumer out) {
		// Any Values writes nothing, since only the empty one exists in this stub; Kawa writes
		// each value that a Values holds.
		if (!(value instanceof Values)) {
			out.writeObject(value);
		}
	}
}
