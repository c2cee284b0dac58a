/*
 * Stand-in for the Scheme runtime's Scheme language, written from this project's callers: the language
 * and the standard procedures that the screen calls.
 */
package kawa.standard;

import gnu.expr.Language;
import gnu.kawa.functions.NumberCompare;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {

    private static final Scheme instance = new Scheme();

    /**
     * (apply proc arg ... list) calls proc with the args and then the items of the list.
     */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(final Object[] args) throws Throwable {
            final List<Object> spread = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
            spread.addAll(Arrays.asList(((LList) args[args.length - 1]).toArray()));
            return ((Procedure) args[0]).applyN(spread.toArray());
        }
    };

    /**
     * (proc arg ...) calls proc with the args.
     */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(final Object[] args) throws Throwable {
            // The first argument must be a Procedure here; Kawa's applyToArgs also accepts other
            // callables, such as a class to construct.
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static final NumberCompare numLss = new NumberCompare(-1);

    public static final NumberCompare numGrt = new NumberCompare(1);

    public static Scheme getInstance() {
        return instance;
    }
}
