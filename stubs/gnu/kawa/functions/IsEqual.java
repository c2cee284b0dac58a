/*
 * Stand-in for the Scheme runtime's IsEqual, written from this project's callers: equal? on values, where
 * strings are equal by their characters.
 */
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {

    public static boolean apply(final Object arg1, final Object arg2) {
        if (arg1 instanceof CharSequence && arg2 instanceof CharSequence) {
            return arg1.toString().equals(arg2.toString());
        }
        // Lists compare by identity here, unlike Kawa's equal?.
        return Objects.equals(arg1, arg2);
    }
}
