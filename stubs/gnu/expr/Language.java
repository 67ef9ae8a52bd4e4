/*
 * Stand-in for Kawa 1.x's gnu.expr.Language: the language that code is run in.
 */
package gnu.expr;

public class Language {
	private static Language current;

	/**
	 * Makes the language the current one.
	 */
	public static void setDefaults(Language language) {
		current = language;
	}
}
