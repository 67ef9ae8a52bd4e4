/*
 * Stand-in for App Inventor's HandlesEventDispatching interface: what a form offers its events to.
 */
package com.google.appinventor.components.runtime;

/**
 * App Inventor's interface also declares canDispatchEvent, which is absent here.
 */
public interface HandlesEventDispatching {
	/**
	 * Runs the handler for the event under the registered name; true when one ran.
	 */
	boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

	/**
	 * Runs the handler for that event of every component of the class, if there is one.
	 */
	void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
