package valvadex.ai_appsviva_mslg.Max_limpio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsTheFirstImageOnAFullScreenCanvas() {
        final productos screen = Robolectric.buildActivity(productos.class).setup().get();
        assertEquals("pro1.jpg", screen.Lienzo1.BackgroundImage());
        final View canvas = screen.Lienzo1.getView();
        assertEquals(48, ((BitmapDrawable) canvas.getBackground()).getBitmap().getWidth());
        final View content = screen.findViewById(android.R.id.content);
        assertTrue(content.getWidth() > 0);
        assertEquals(content.getWidth(), canvas.getWidth());
        assertEquals(content.getHeight(), canvas.getHeight());
        assertEquals("productos", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(screen.getActionBar().isShowing());
    }
}
