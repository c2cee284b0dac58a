/*
 * Stand-in for the component runtime's Canvas, written from this project's callers: a view in its
 * container's layout that shows a background image and raises Flung for a fling on it.
 */
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;

public class Canvas implements Component {

    private final Form container;

    private final View view;

    private String backgroundImage = "";

    public Canvas(final Form container) {
        this.container = container;
        this.view = new View(container);
        container.layout.addView(this.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final GestureDetector detector = new GestureDetector(container, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(final MotionEvent down) {
                // Taking the touch from its start lets the rest of the gesture reach the canvas
                return true;
            }

            // flungSprite is always false, since this stub keeps no sprites; the runtime's Canvas
            // reports whether the fling began on a sprite.
            @Override
            public boolean onFling(final MotionEvent start, final MotionEvent end, final float velocityX, final float velocityY) {
                // Velocities come in pixels a second and go out in pixels a millisecond; y grows downwards
                Canvas.this.Flung(start.getX(), start.getY(), (float) Math.hypot(velocityX, velocityY) / 1000,
                        (float) Math.toDegrees(Math.atan2(-velocityY, velocityX)), velocityX / 1000, velocityY / 1000, false);
                return true;
            }
        });
        this.view.setOnTouchListener((touched, event) -> detector.onTouchEvent(event));
    }

    public View getView() {
        return this.view;
    }

    public void Width(final int width) {
        final ViewGroup.LayoutParams params = this.view.getLayoutParams();
        params.width = length(width);
        this.view.setLayoutParams(params);
    }

    public void Height(final int height) {
        final ViewGroup.LayoutParams params = this.view.getLayoutParams();
        params.height = length(height);
        this.view.setLayoutParams(params);
    }

    /**
     * -2 fills the parent and -1 takes the content's size; other lengths are pixels.
     */
    private static int length(final int length) {
        return length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
    }

    public String BackgroundImage() {
        return this.backgroundImage;
    }

    /**
     * Shows the asset of that name; one that can't be read leaves the canvas blank.
     */
    public void BackgroundImage(final String path) {
        this.backgroundImage = path;
        try (InputStream in = this.container.getAssets().open(path)) {
            this.view.setBackground(new BitmapDrawable(this.container.getResources(), BitmapFactory.decodeStream(in)));
        } catch (IOException e) {
            this.view.setBackground(null);
        }
    }

    /**
     * Heading is in degrees from -180 to 180, 0 to the right and 90 up.
     */
    public void Flung(final float x, final float y, final float speed, final float heading, final float xvel, final float yvel, final boolean flungSprite) {
        EventDispatcher.dispatchEvent(this, "Flung", x, y, speed, heading, xvel, yvel, flungSprite);
    }
}
