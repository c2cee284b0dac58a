/*
 * Stand-in for the Scheme runtime's LList, written from this project's callers: a Scheme list, either
 * Empty or a Pair.
 */
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Kawa's LList, this one does not implement java.util.List.
 */
public class LList {

    public static final LList Empty = new LList();

    public static Pair list1(final Object x1) {
        return new Pair(x1, Empty);
    }

    public static Pair list2(final Object x1, final Object x2) {
        return new Pair(x1, list1(x2));
    }

    public static Pair list4(final Object x1, final Object x2, final Object x3, final Object x4) {
        return new Pair(x1, new Pair(x2, list2(x3, x4)));
    }

    /**
     * Appends x1 after last, the last pair of a list, and returns the new last pair.
     */
    public static Pair chain1(final LList last, final Object x1) {
        final Pair next = new Pair(x1, Empty);
        ((Pair) last).cdr = next;
        return next;
    }

    public static Pair chain4(final LList last, final Object x1, final Object x2, final Object x3, final Object x4) {
        return chain1(chain1(chain1(chain1(last, x1), x2), x3), x4);
    }

    public static LList makeList(final Object[] values, final int offset) {
        LList list = Empty;
        for (int i = values.length - 1; i >= offset; i--) {
            list = new Pair(values[i], list);
        }
        return list;
    }

    public static LList reverseInPlace(final Object list) {
        LList reversed = Empty;
        Object rest = list;
        while (rest != Empty) {
            final Pair pair = (Pair) rest;
            rest = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    public Object[] toArray() {
        final List<Object> items = new ArrayList<>();
        // A list whose last cdr is not Empty gives a ClassCastException here, in toArray and so in
        // toString, where Kawa prints such a dotted list.
        for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr) {
            items.add(((Pair) rest).car);
        }
        return items.toArray();
    }

    @Override
    public String toString() {
        final StringBuilder text = new StringBuilder("(");
        for (final Object item : this.toArray()) {
            text.append(text.length() > 1 ? " " : "").append(item);
        }
        return text.append(')').toString();
    }
}
