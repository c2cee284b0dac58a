/*
 * Stand-in for the Scheme runtime's Symbol, written from this project's callers: a named symbol.
 */
package gnu.mapping;

public abstract class Symbol {

    private final String name;

    protected Symbol(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
