/*
 * Stand-in for the component runtime's Component, written from this project's callers: a part of a
 * screen that raises events.
 */
package com.google.appinventor.components.runtime;

/**
 * This interface is empty here; the runtime's Component declares members.
 */
public interface Component {
}
