/*
 * Stand-in for the component runtime's RetValManager, the return channel to the live-testing companion, a
 * host program that isn't rebuilt here: it logs what would be sent.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {

    public static void sendError(final String error) {
        Log.e("RetValManager", "error for the companion: " + error);
    }
}
