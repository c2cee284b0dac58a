/*
 * Stand-in for the component runtime's Form, written from this project's callers: a screen, which lays
 * out its components, runs its $define and raises its own events.
 */
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {

    private static Form activeForm;

    /**
     * The screen's content, which its components' views are added to.
     */
    FrameLayout layout;

    private String appName;

    private String openScreenAnimation;

    private String closeScreenAnimation;

    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        activeForm = this;
        this.layout = new FrameLayout(this);
        this.setContentView(this.layout);
        this.$define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define();

    public static Form getActiveForm() {
        return activeForm;
    }

    /**
     * This raises an Initialize event here; the runtime's Form instead calls the component's
     * Initialize method by reflection.
     */
    public void callInitialize(final Object component) {
        EventDispatcher.dispatchEvent((Component) component, "Initialize");
    }

    /**
     * Raises PermissionDenied; where nothing handles it, the user is told.
     */
    public void PermissionDenied(final Component component, final String functionName, final String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            Toast.makeText(this, "Permission " + permissionName + " was denied to " + functionName, Toast.LENGTH_LONG).show();
        }
    }

    public void AppName(final String name) {
        this.appName = name;
    }

    public void Title(final String title) {
        this.setTitle(title);
    }

    public void TitleVisible(final boolean visible) {
        final ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            if (visible) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    public void ShowStatusBar(final boolean show) {
        if (show) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void ScreenOrientation(final String orientation) {
        // Only portrait and landscape are mapped here; other values the runtime accepts, such as
        // sensor, fall back to unspecified.
        this.setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void OpenScreenAnimation(final String animation) {
        this.openScreenAnimation = animation;
    }

    public void CloseScreenAnimation(final String animation) {
        this.closeScreenAnimation = animation;
    }
}
