/*
 * Stand-in for the component runtime's PermissionException, written from this project's callers: a
 * permission that a component needs and doesn't have.
 */
package com.google.appinventor.components.runtime.errors;

public class PermissionException extends RuntimeException {

    private final String permissionNeeded;

    public PermissionException(final String permissionNeeded) {
        super("Permission needed: " + permissionNeeded);
        this.permissionNeeded = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return this.permissionNeeded;
    }
}
