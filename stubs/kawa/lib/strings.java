/*
 * Stand-in for the Scheme runtime's strings module, written from this project's callers.
 */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {

    public static final strings $instance = new strings();

    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

    public static FString stringAppend(final Object... args) {
        final StringBuilder joined = new StringBuilder();
        for (final Object arg : args) {
            // Appends any value's toString, where Kawa's string-append needs strings.
            joined.append(arg);
        }
        return new FString(joined);
    }

    @Override
    public Object applyN(final ModuleMethod proc, final Object[] args) {
        return stringAppend(args);
    }
}
