/*
 * Stand-in for the component runtime's AppInventorCompatActivity, written from this project's callers:
 * the Activity that screens extend.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {

    /**
     * Whether screens keep the classic look; the theme is the manifest's either way.
     */
    private static boolean classicMode;

    public static void setClassicModeFromYail(final boolean classic) {
        classicMode = classic;
    }
}
