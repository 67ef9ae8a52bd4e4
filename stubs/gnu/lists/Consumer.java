/*
 * Stand-in for Kawa 1.x's gnu.lists.Consumer: a receiver of values.
 */
package gnu.lists;

public interface Consumer {
	/**
	 * This stub has only writeObject; Kawa's Consumer has many more write methods.
	 */
	void writeObject(Object value);
}
