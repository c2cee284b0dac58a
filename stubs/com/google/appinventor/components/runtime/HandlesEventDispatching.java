/*
 * Stand-in for the component runtime's HandlesEventDispatching, written from this project's callers: what
 * the EventDispatcher hands events to.
 */
package com.google.appinventor.components.runtime;

/**
 * The runtime's interface also declares canDispatchEvent.
 */
public interface HandlesEventDispatching {

    /**
     * Handles an event that component raised, registered under componentName; true when it was handled.
     */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
