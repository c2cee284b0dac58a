/*
 * Tests the productos screen under Robolectric, each test starting from a fresh activity taken
 * through setup(). Flings go through Finger and the Canvas stub's gesture detector like real
 * touches, while other tests call EventDispatcher or the screen's Scheme procedures directly.
 * Results are read back from Lienzo1's background image name and from Robolectric's shadows of
 * dialogs, toasts and logs.
 */
package valvadex.ai_appsviva_mslg.Max_limpio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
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
        // The background must be a decoded bitmap, because the Canvas stub sets it to null when
        // the asset can't be opened, so a blank canvas fails here.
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
        // Starting from pro1, 180 moves forward to pro2, 0 moves back to pro1, and 0 again wraps
        // back to pro15. Then -170 moves forward and wraps to pro1, and 90, an upward fling,
        // leaves the image alone.
        final double[] headings = {180, 0, 0, -170, 90};
        for (int i = 0; i < headings.length; i++) {
            Finger.fling(this.screen.Lienzo1, headings[i]);
            shown[i] = this.screen.Lienzo1.BackgroundImage();
        }
        assertArrayEquals(new String[] {"pro2.jpg", "pro1.jpg", "pro15.jpg", "pro1.jpg", "pro1.jpg"}, shown);
    }

    @Test
    public void aFailingHandlerShowsAnAlertThatEndsTheApplication() {
        // The text "abc" as heading can't come from a touch. The test expects the handler's abs
        // call to fail to coerce it, so the runtime stub raises a Wrong type of argument error
        // that the screen shows as an alert.
        EventDispatcher.dispatchEvent(this.screen.Lienzo1, "Flung", 160f, 200f, 1f, "abc", -1f, 0f, false);
        assertEquals("pro1.jpg", this.screen.Lienzo1.BackgroundImage());
        final AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wrong type of argument", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().startsWith("abs "));
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The button click reaches its listener through a message on the main looper, so the
        // looper is idled before finish() can have run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(this.screen.isFinishing());
    }

    @Test
    public void aPermissionExceptionInAHandlerIsReportedAsDenied() {
        // Rebinding the handler's symbol is expected to change what the screen runs for Lienzo1's
        // Flung, so the next fling throws PermissionException.
        this.screen.addToFormEnvironment(productos.lienzo1FlungSym, new Procedure() {
            @Override
            public Object applyN(final Object[] args) {
                throw new PermissionException("CAMERA");
            }
        });
        Finger.fling(this.screen.Lienzo1, 180);
        // No PermissionDenied handler is registered, so the Form stub's fallback toast is
        // expected, naming the event as the function.
        assertEquals("Permission CAMERA was denied to Flung", ShadowToast.getTextOfLatestToast());
        assertEquals("pro1.jpg", this.screen.Lienzo1.BackgroundImage());
    }

    @Test
    public void theFormsProceduresReachItsMethods() throws Throwable {
        final SimpleSymbol unbound = misc.string$To$Symbol("Unbound");
        assertSame(this.screen.Lienzo1, this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1(productos.lienzo1Sym));
        assertSame(Boolean.FALSE, this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
        assertEquals("default", this.screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
        assertSame(Boolean.FALSE, this.screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
        this.screen.add$Mnto$Mnform$Mnenvironment.apply2(unbound, "value");
        assertSame(Boolean.TRUE, this.screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
        assertEquals("value", this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
        assertSame(this.screen.Lienzo1$Flung, this.screen.lookup$Mnhandler.apply2("Lienzo1", "Flung"));

        final Object[] flingLeft = {160f, 200f, 1f, 180f, -1f, 0f, false};
        // This calls the form's dispatchEvent procedure without going through EventDispatcher. It
        // returns TRUE when a handler ran, and heading 180 advances pro1 to pro2.
        assertSame(Boolean.TRUE, this.screen.dispatchEvent.apply4(this.screen.Lienzo1, "Lienzo1", "Flung", flingLeft));
        assertEquals("pro2.jpg", this.screen.Lienzo1.BackgroundImage());
        // 135 is not above 135, so the image stays
        this.screen.dispatchEvent.apply4(this.screen.Lienzo1, "Lienzo1", "Flung", new Object[] {0, 0, 1, 135, 0, 0, false});
        assertEquals("pro2.jpg", this.screen.Lienzo1.BackgroundImage());

        this.screen.process$Mnexception.apply1(new YailRuntimeError("message", "Some Error"));
        assertEquals("Some Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        this.screen.$Stdebug$Mnform$St = Boolean.TRUE;
        this.screen.android$Mnlog$Mnform.apply1("logged");
        assertEquals("logged", ShadowLog.getLogsForTag("productos").get(0).msg);

        // Lookups take a Symbol, so a String fails the argument check, and a call with no
        // arguments fails the arity of one or two.
        assertThrows(WrongType.class, () -> this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Lienzo1"));
        assertThrows(IllegalArgumentException.class, () -> this.screen.lookup$Mnin$Mnform$Mnenvironment.apply0());

        // This activity is built without setup(), so no lifecycle has run. Calling the form's
        // onCreate procedure by hand must still show the first image.
        final productos created = Robolectric.buildActivity(productos.class).get();
        created.onCreate.apply1(new Bundle());
        assertEquals("pro1.jpg", created.Lienzo1.BackgroundImage());
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        assertSame(productos.lienzo1FlungSym, productos.symbolAppend(productos.lienzo1Sym, misc.string$To$Symbol("$Flung")));
        assertThrows(WrongType.class, () -> productos.symbolAppend(productos.lienzo1Sym, "$Flung"));
    }

    @Test
    public void withTheReplFlagOnAScreensCodeAppliesToTheRunningForm() {
        Finger.fling(this.screen.Lienzo1, 180);
        Finger.fling(this.screen.Lienzo1, 180);
        assertEquals("pro3.jpg", this.screen.Lienzo1.BackgroundImage());
        final Canvas earlier = this.screen.Lienzo1;
        // The flag is static, so the finally block turns it off even if run throws, which leaves
        // later tests unaffected.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            // This productos is never created as an activity. With the flag on, its module body is
            // expected to apply to the active form, this.screen, which the runtime stub finds
            // through Form.getActiveForm.
            new productos().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The index is expected back at 1 and the old canvas's view detached, as the runtime
        // stub's addComponentWithinRepl does, before its replacement is laid out.
        assertEquals(IntNum.make(1), this.screen.global$Mnvar$Mnenvironment.get(productos.indexVarSym));
        assertNotSame(earlier, this.screen.Lienzo1);
        assertNull(earlier.getView().getParent());
        assertEquals(this.screen.findViewById(android.R.id.content).getWidth(), this.screen.Lienzo1.getView().getWidth());
        Finger.fling(this.screen.Lienzo1, 180);
        assertEquals("pro2.jpg", this.screen.Lienzo1.BackgroundImage());
        assertEquals("productos", this.screen.getTitle().toString());
    }
}
