/*
 * Stand-in for the Scheme runtime's SlotGet, written from this project's callers: field reads the public
 * field that its second argument names.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet extends Procedure {

    public static final SlotGet field = new SlotGet();

    @Override
    public Object applyN(final Object[] args) throws Throwable {
        // Public fields only; Kawa also uses getters.
        return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
}
