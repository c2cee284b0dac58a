package valvadex.ai_appsviva_mslg.Max_limpio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;

import gnu.mapping.Procedure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class productosTest {

    private productos screen;

    @Before
    public void start() {
        this.screen = Robolectric.buildActivity(productos.class).setup().get();
    }

    @Test
    public void startShowsTheFirstImageOnAFullScreenCanvas() {
        assertEquals("pro1.jpg", this.screen.Lienzo1.BackgroundImage());
        final View canvas = this.screen.Lienzo1.getView();
        assertEquals(48, ((BitmapDrawable) canvas.getBackground()).getBitmap().getWidth());
        final View content = this.screen.findViewById(android.R.id.content);
        assertTrue(content.getWidth() > 0);
        assertEquals(content.getWidth(), canvas.getWidth());
        assertEquals(content.getHeight(), canvas.getHeight());
        assertEquals("productos", this.screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, this.screen.getRequestedOrientation());
        assertTrue((this.screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(this.screen.getActionBar().isShowing());
    }

    @Test
    public void flingsStepThroughTheImagesAndWrapAround() {
        final String[] shown = new String[5];
        final double[] headings = {180, 0, 0, -170, 90};
        for (int i = 0; i < headings.length; i++) {
            Finger.fling(this.screen.Lienzo1, headings[i]);
            shown[i] = this.screen.Lienzo1.BackgroundImage();
        }
        assertArrayEquals(new String[] {"pro2.jpg", "pro1.jpg", "pro15.jpg", "pro1.jpg", "pro1.jpg"}, shown);
    }

    @Test
    public void aFailingHandlerShowsAnAlertThatEndsTheApplication() {
        EventDispatcher.dispatchEvent(this.screen.Lienzo1, "Flung", 160f, 200f, 1f, "abc", -1f, 0f, false);
        assertEquals("pro1.jpg", this.screen.Lienzo1.BackgroundImage());
        final AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wrong type of argument", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().startsWith("abs "));
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(this.screen.isFinishing());
    }

    @Test
    public void aPermissionExceptionInAHandlerIsReportedAsDenied() {
        this.screen.addToFormEnvironment(productos.lienzo1FlungSym, new Procedure() {
            @Override
            public Object applyN(final Object[] args) {
                throw new PermissionException("CAMERA");
            }
        });
        Finger.fling(this.screen.Lienzo1, 180);
        assertEquals("Permission CAMERA was denied to Flung", ShadowToast.getTextOfLatestToast());
        assertEquals("pro1.jpg", this.screen.Lienzo1.BackgroundImage());
    }
}
