/*
 * Stand-in for the Scheme runtime's ModuleInfo, written from this project's callers: the register of
 * module instances by class.
 */
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {

    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    public static void register(final Object instance) {
        instances.put(instance.getClass(), instance);
    }
}
