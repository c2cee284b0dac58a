/*
 * Sends a straight swipe of seven synthetic touch events to a canvas's view, one down, five moves
 * and one up, so that the Canvas stub's gesture detector sees a fling.
 */
package valvadex.ai_appsviva_mslg.Max_limpio;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.appinventor.components.runtime.Canvas;

/**
 * Touches a canvas as a finger would: down, moves, up.
 */
final class Finger {

    /**
     * Flings from the middle of the canvas towards heading, in degrees with 0 to the right and 90 up.
     */
    static void fling(final Canvas canvas, final double heading) {
        final View view = canvas.getView();
        final long start = SystemClock.uptimeMillis();
        // Each step moves 30 px along the heading, with y negated because screen y grows
        // downwards: heading 90 gives stepX 0 and stepY -30, which moves up.
        final float stepX = (float) (30 * Math.cos(Math.toRadians(heading)));
        final float stepY = (float) (-30 * Math.sin(Math.toRadians(heading)));
        for (int step = 0; step <= 6; step++) {
            final int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            final MotionEvent event = MotionEvent.obtain(start, start + 10L * step, action, 160 + stepX * step, 200 + stepY * step, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
