/*
 * Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet: set-field!, which sets a public field by name.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet extends Procedure {
	/**
	 * (object, field name, value).
	 */
	public static final SlotSet set$Mnfield$Ex = new SlotSet();

	private SlotSet() {
		super("set-field!");
	}

	@Override
	public Object applyN(Object[] args) throws Throwable {
		// The value is stored as given, with no conversion to the field's type and no setter
		// fallback, unlike Kawa.
		args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
		return Values.empty;
	}
}
