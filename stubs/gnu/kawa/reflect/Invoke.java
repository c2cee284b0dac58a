/*
 * Stand-in for the Scheme runtime's Invoke, written from this project's callers: make builds an object of
 * the class that its first argument names, with the rest as the constructor's arguments.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke extends Procedure {

    public static final Invoke make = new Invoke();

    @Override
    public Object applyN(final Object[] args) throws Throwable {
        final Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
        // Takes a class name only and the first constructor of that count, unlike Kawa's overload
        // resolution.
        for (final Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
            if (constructor.getParameterCount() == constructorArgs.length) {
                try {
                    return constructor.newInstance(constructorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(args[0] + " has no constructor for " + constructorArgs.length + " arguments");
    }
}
