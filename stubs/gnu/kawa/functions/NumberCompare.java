/*
 * Stand-in for the Scheme runtime's NumberCompare, written from this project's callers: compares each
 * number with the next, true when every step has the wanted order.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class NumberCompare extends Procedure {

    /**
     * The sign that Double.compare must give for each step: -1 for <, 1 for >.
     */
    private final int order;

    public NumberCompare(final int order) {
        this.order = order;
    }

    @Override
    public Object applyN(final Object[] args) {
        for (int i = 1; i < args.length; i++) {
            // Exact integers are compared as doubles, unlike Kawa, which compares them exactly.
            if (Integer.signum(Double.compare(((Number) args[i - 1]).doubleValue(), ((Number) args[i]).doubleValue())) != this.order) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
