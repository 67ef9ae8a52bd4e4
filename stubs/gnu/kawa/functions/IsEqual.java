/*
 * Stand-in for Kawa 1.x's gnu.kawa.functions.IsEqual: Scheme's equal?.
 */
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
	/**
	 * Strings are equal by content, whatever their class; other values by equals.
	 */
	public static boolean apply(Object first, Object second) {
		if (first instanceof CharSequence && second instanceof CharSequence) {
			return first.toString().equals(second.toString());
		}
		// Pairs here have no equals, so two separately built lists with the same elements compare
		// unequal, unlike Scheme's equal?, which compares lists element by element.
		return Objects.equals(first, second);
	}
}
