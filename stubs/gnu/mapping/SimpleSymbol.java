/*
 * Stand-in for the Scheme runtime's SimpleSymbol, written from this project's callers: symbols are
 * interned, one object for each name.
 */
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {

    private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(final String name) {
        super(name);
    }

    /**
     * Gives the one symbol of this name, so that symbols can be compared by identity.
     */
    public Object readResolve() {
        final SimpleSymbol first = interned.putIfAbsent(this.getName(), this);
        return first == null ? this : first;
    }
}
