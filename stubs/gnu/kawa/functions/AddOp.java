/*
 * Stand-in for the Scheme runtime's AddOp, written from this project's callers: $Pl adds numbers, exactly
 * while all of them are IntNum.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp extends Procedure {

    public static final AddOp $Pl = new AddOp();

    /**
     * Exact sums wrap on long overflow, and Kawa's IntNum arithmetic never overflows.
     */
    @Override
    public Object applyN(final Object[] args) {
        long exact = 0;
        double inexact = 0;
        boolean allExact = true;
        for (final Object arg : args) {
            final Number number = (Number) arg;
            allExact &= number instanceof IntNum;
            exact += number.longValue();
            inexact += number.doubleValue();
        }
        return allExact ? IntNum.make(exact) : (Object) inexact;
    }
}
