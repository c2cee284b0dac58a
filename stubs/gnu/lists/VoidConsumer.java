/*
 * Stand-in for the Scheme runtime's VoidConsumer, written from this project's callers: a Consumer that
 * discards what is written to it.
 */
package gnu.lists;

public class VoidConsumer implements Consumer {

    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(final Object value) {
    }
}
