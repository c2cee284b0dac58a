/*
 * Stand-in for the Scheme runtime's Consumer, written from this project's callers: where a module's
 * values are written.
 */
package gnu.lists;

public interface Consumer {

    /**
     * Kawa's Consumer has many more write methods.
     */
    void writeObject(Object value);
}
