/*
 * Lets a host drive the productos screen from outside by running a single Robolectric test and
 * reading the image names it prints to standard output, one per line.
 */
package valvadex.ai_appsviva_mslg.Max_limpio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: starts productos as Android launches it, prints the image that Lienzo1 shows, then
 * flings Lienzo1 at each heading given in -Dheadings and prints the image after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        final productos screen = Robolectric.buildActivity(productos.class).setup().get();
        System.out.println(screen.Lienzo1.BackgroundImage());
        // An unset or blank property splits to one empty string, which is skipped below, so only
        // the first image is printed.
        for (final String heading : System.getProperty("headings", "").trim().split("\\s+")) {
            if (!heading.isEmpty()) {
                Finger.fling(screen.Lienzo1, Double.parseDouble(heading));
                System.out.println(screen.Lienzo1.BackgroundImage());
            }
        }
    }
}
