/*
 * Stand-in for the Scheme runtime's WrongType, written from this project's callers: an argument of the
 * wrong type.
 */
package gnu.mapping;

public class WrongType extends IllegalArgumentException {

    public WrongType(final ClassCastException cause, final String procedureName, final int argumentNumber, final Object argument) {
        super("Argument " + argumentNumber + " to " + procedureName + " has the wrong type: " + argument, cause);
    }
}
