/*
 * Stand-in for the Scheme runtime's numbers module, written from this project's callers.
 */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.math.IntNum;

public class numbers extends ModuleBody {

    public static final numbers $instance = new numbers();

    public static final ModuleMethod abs = new ModuleMethod($instance, 1, "abs", 4097);

    @Override
    public Object apply1(final ModuleMethod proc, final Object number) {
        // Long.MIN_VALUE stays negative here, unlike Kawa.
        return number instanceof IntNum ? IntNum.make(Math.abs(((IntNum) number).longValue())) : (Object) Math.abs(((Number) number).doubleValue());
    }
}
