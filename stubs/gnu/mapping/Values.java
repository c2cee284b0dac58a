/*
 * Stand-in for the Scheme runtime's Values, written from this project's callers: the result of a
 * procedure, where empty stands for no value at all.
 */
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {

    public static final Values empty = new Values();

    private Values() {
    }

    /**
     * Writes the value to out; empty writes nothing.
     */
    public static void writeValues(final Object value, final Consumer out) {
        // Kawa also splits multiple values into separate writes.
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
