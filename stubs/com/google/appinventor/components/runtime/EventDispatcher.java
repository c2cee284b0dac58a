/*
 * Stand-in for the component runtime's EventDispatcher, written from this project's callers: carries
 * each event that a component raises to the dispatchers that registered it.
 */
package com.google.appinventor.components.runtime;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {

    /**
     * For each event name, the dispatchers that handle it, each with the component name it registered.
     */
    private static final Map<String, Set<Map.Entry<HandlesEventDispatching, String>>> registrations = new HashMap<>();

    public static void registerEventForDelegation(final HandlesEventDispatching dispatcher, final String componentName, final String eventName) {
        registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new AbstractMap.SimpleImmutableEntry<>(dispatcher, componentName));
    }

    public static void unregisterEventForDelegation(final HandlesEventDispatching dispatcher, final String componentName, final String eventName) {
        registrations.getOrDefault(eventName, new LinkedHashSet<>()).remove(new AbstractMap.SimpleImmutableEntry<>(dispatcher, componentName));
    }

    public static String makeFullEventName(final String componentName, final String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Hands the event to each dispatcher that registered it; true when one of them handled it.
     */
    public static boolean dispatchEvent(final Component component, final String eventName, final Object... args) {
        boolean handled = false;
        // Every dispatcher registered under the event name gets the event, and canDispatchEvent is
        // never asked; the runtime's dispatcher uses only the component's own dispatch delegate
        // and asks it first.
        for (final Map.Entry<HandlesEventDispatching, String> registration : new ArrayList<>(registrations.getOrDefault(eventName, new LinkedHashSet<>()))) {
            handled |= registration.getKey().dispatchEvent(component, registration.getValue(), eventName, args);
        }
        return handled;
    }
}
