/*
 * Stand-in for the Scheme runtime's PairWithPosition, written from this project's callers: a Pair that
 * knows where in the source it was read.
 */
package gnu.lists;

public class PairWithPosition extends Pair {

    /**
     * Kept but never read; Kawa exposes them as a source location.
     */
    private final String filename;

    private final int position;

    private PairWithPosition(final Object car, final Object cdr, final String filename, final int position) {
        super(car, cdr);
        this.filename = filename;
        this.position = position;
    }

    public static PairWithPosition make(final Object car, final Object cdr, final String filename, final int position) {
        return new PairWithPosition(car, cdr, filename, position);
    }
}
