/*
 * Stand-in for App Inventor's EventDispatcher: the registry of the component names that each form
 * handles events for, and the raising of events through it.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
	private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

	private static Set<String> componentNames(HandlesEventDispatching delegate, String eventName) {
		return registry.computeIfAbsent(delegate, form -> new HashMap<>()).computeIfAbsent(eventName,
				event -> new LinkedHashSet<>());
	}

	public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName,
			String eventName) {
		componentNames(delegate, eventName).add(componentName);
	}

	public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName,
			String eventName) {
		componentNames(delegate, eventName).remove(componentName);
	}

	/**
	 * The name that a handler is bound under: btnForPC and Click give btnForPC$Click.
	 */
	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}

	/**
	 * Offers the event to the component's form under every name registered there for it, then to
	 * the form's generic handler; true when a handler took it.
	 */
	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		// Unlike App Inventor's dispatcher, no canDispatchEvent check on the delegate comes first,
		// so the generic handler is always offered the event.
		HandlesEventDispatching delegate = component.getDispatchDelegate();
		boolean handled = false;
		// A copy, because a dispatch may unregister a name
		for (String componentName : new ArrayList<>(componentNames(delegate, eventName))) {
			handled |= delegate.dispatchEvent(component, componentName, eventName, args);
		}
		delegate.dispatchGenericEvent(component, eventName, !handled, args);
		return handled;
	}
}
