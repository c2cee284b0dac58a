/*
 * Stand-in for the Scheme runtime's SlotSet, written from this project's callers: set-field! sets the
 * public field that its second argument names.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet extends Procedure {

    public static final SlotSet set$Mnfield$Ex = new SlotSet();

    @Override
    public Object applyN(final Object[] args) throws Throwable {
        // No conversion to the field type, unlike Kawa.
        args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
        return Values.empty;
    }
}
