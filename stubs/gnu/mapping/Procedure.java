/*
 * Stand-in for the Scheme runtime's Procedure, written from this project's callers: something that can be
 * called with any number of arguments.
 */
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public abstract class Procedure {

    /**
     * Stored but never read; there is no getProperty, unlike Kawa's Procedure.
     */
    private final Map<Object, Object> properties = new HashMap<>();

    public abstract Object applyN(final Object[] args) throws Throwable;

    public Object apply0() throws Throwable {
        return this.applyN(new Object[0]);
    }

    public Object apply1(final Object arg1) throws Throwable {
        return this.applyN(new Object[] {arg1});
    }

    public Object apply2(final Object arg1, final Object arg2) throws Throwable {
        return this.applyN(new Object[] {arg1, arg2});
    }

    public Object apply3(final Object arg1, final Object arg2, final Object arg3) throws Throwable {
        return this.applyN(new Object[] {arg1, arg2, arg3});
    }

    public Object apply4(final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        return this.applyN(new Object[] {arg1, arg2, arg3, arg4});
    }

    public void setProperty(final Object key, final Object value) {
        this.properties.put(key, value);
    }
}
