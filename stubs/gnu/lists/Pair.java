/*
 * Stand-in for the Scheme runtime's Pair, written from this project's callers: a list's first item (car)
 * and the rest of it (cdr).
 */
package gnu.lists;

public class Pair extends LList {

    Object car;

    Object cdr;

    public Pair(final Object car, final Object cdr) {
        this.car = car;
        this.cdr = cdr;
    }

    public static Pair make(final Object car, final Object cdr) {
        return new Pair(car, cdr);
    }

    public Object getCar() {
        return this.car;
    }

    public Object getCdr() {
        return this.cdr;
    }
}
