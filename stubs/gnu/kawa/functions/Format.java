/*
 * Stand-in for Kawa 1.x's gnu.kawa.functions.Format: Scheme's format, here with the ~A directive.
 */
package gnu.kawa.functions;

public class Format {
	/**
	 * args[offset] is the format; each ~A in it takes the next argument in display form.
	 */
	public static String formatToString(int offset, Object... args) {
		String format = args[offset].toString();
		StringBuilder out = new StringBuilder();
		int next = offset + 1;
		for (int i = 0; i < format.length(); i++) {
			if (format.startsWith("~A", i)) {
				// Only ~A is handled in this stub; other directives such as ~S or ~% are copied as
				// plain text, unlike Kawa's format.
				out.append(args[next++]);
				i++;
			} else {
				out.append(format.charAt(i));
			}
		}
		return out.toString();
	}
}
