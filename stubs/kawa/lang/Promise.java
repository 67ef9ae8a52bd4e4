/*
 * Stand-in for Kawa 1.x's kawa.lang.Promise: a delayed value, computed once by its thunk.
 */
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
	private Procedure thunk;

	private Object value;

	public Promise(Procedure thunk) {
		this.thunk = thunk;
	}

	/**
	 * Runs the thunk the first time; later forces return the same value.
	 */
	public Object force() throws Throwable {
		if (thunk != null) {
			value = thunk.apply0();
			thunk = null;
		}
		return value;
	}
}
