/*
 * Stand-in for the Scheme runtime's misc module, written from this project's callers.
 */
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import kawa.lang.Promise;

public class misc {

    public static SimpleSymbol string$To$Symbol(final CharSequence name) {
        return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
    }

    public static String symbol$To$String(final Symbol symbol) {
        return symbol.getName();
    }

    /**
     * The value of a Promise; anything else is its own value.
     */
    public static Object force(final Object value) throws Throwable {
        return value instanceof Promise ? ((Promise) value).force() : value;
    }
}
