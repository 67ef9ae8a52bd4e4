/*
 * Stand-in for Kawa 1.x's kawa.lib.lists: Scheme's list procedures.
 */
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
	public static final Procedure car = new Part("car", 0, true);

	public static final Procedure cdr = new Part("cdr", 1, false);

	public static final Procedure cadr = new Part("cadr", 1, true);

	public static final Procedure caddr = new Part("caddr", 2, true);

	public static final Procedure cadddr = new Part("cadddr", 3, true);

	public static Pair cons(Object car, Object cdr) {
		return Pair.make(car, cdr);
	}

	/**
	 * A new list of the same elements in reverse order.
	 */
	public static LList reverse(LList list) {
		LList reversed = LList.Empty;
		for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
			reversed = cons(((Pair) rest).getCar(), reversed);
		}
		return reversed;
	}

	/**
	 * The part of a list that c[ad]+r names: the list after some cdrs, or the car there.
	 */
	private static class Part extends Procedure {
		private final int cdrs;

		private final boolean car;

		Part(String name, int cdrs, boolean car) {
			super(name);
			this.cdrs = cdrs;
			this.car = car;
		}

		@Override
		public Object applyN(Object[] args) {
			Object list = args[0];
			for (int i = 0; i < cdrs; i++) {
				// A non-pair gives a ClassCastException in this stub, where Kawa reports a
				// WrongType error that names the procedure.
				list = ((Pair) list).getCdr();
			}
			return car ? ((Pair) list).getCar() : list;
		}
	}
}
