/*
 * Stand-in for the Scheme runtime's Environment, written from this project's callers: named bindings of
 * symbols to values.
 */
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {

    private final String name;

    private final Map<Symbol, Object> bindings = new HashMap<>();

    private Environment(final String name) {
        this.name = name;
    }

    public static Environment make(final String name) {
        return new Environment(name);
    }

    public void put(final Symbol key, final Object value) {
        this.bindings.put(key, value);
    }

    public boolean isBound(final Symbol key) {
        return this.bindings.containsKey(key);
    }

    public Object get(final Symbol key) {
        // An unbound symbol gives null here, where Kawa's Environment.get throws.
        return this.bindings.get(key);
    }

    @Override
    public String toString() {
        return "#<environment " + this.name + ">";
    }
}
