/*
 * Stand-in for the Scheme runtime's lists module, written from this project's callers.
 */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

public class lists extends ModuleBody {

    public static final lists $instance = new lists();

    /**
     * The selector of car, cadr, caddr and cadddr is the number of cdrs taken before the car.
     */
    public static final ModuleMethod car = new ModuleMethod($instance, 0, "car", 4097);

    public static final ModuleMethod cadr = new ModuleMethod($instance, 1, "cadr", 4097);

    public static final ModuleMethod caddr = new ModuleMethod($instance, 2, "caddr", 4097);

    public static final ModuleMethod cadddr = new ModuleMethod($instance, 3, "cadddr", 4097);

    public static final ModuleMethod cdr = new ModuleMethod($instance, 4, "cdr", 4097);

    public static Pair cons(final Object car, final Object cdr) {
        return Pair.make(car, cdr);
    }

    public static LList reverse(final LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = cons(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    /**
     * No match1 here, so any argument is matched and a non-pair fails on the Pair cast with
     * ClassCastException, unlike Kawa, which reports a WrongType error for car and cdr.
     */
    @Override
    public Object apply1(final ModuleMethod proc, final Object list) {
        if (proc == cdr) {
            return ((Pair) list).getCdr();
        }
        Object rest = list;
        for (int i = 0; i < proc.selector; i++) {
            rest = ((Pair) rest).getCdr();
        }
        return ((Pair) rest).getCar();
    }
}
