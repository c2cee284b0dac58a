/*
 * Stand-in for the component runtime's YailRuntimeError, written from this project's callers: an error
 * of a screen's code, with its type.
 */
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {

    private final String errorType;

    public YailRuntimeError(final String message, final String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return this.errorType;
    }
}
