/*
 * Stand-in for App Inventor's Component interface: a part of a screen that raises events.
 */
package com.google.appinventor.components.runtime;

public interface Component {
	/**
	 * The form that routes the component's events.
	 */
	HandlesEventDispatching getDispatchDelegate();
}
