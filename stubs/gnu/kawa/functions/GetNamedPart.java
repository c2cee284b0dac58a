/*
 * Stand-in for the Scheme runtime's GetNamedPart, written from this project's callers: (obj 'name) gives a
 * procedure that calls obj's public method of that name.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {

    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object applyN(final Object[] args) {
        final Object target = args[0];
        final String name = args[1].toString();
        return new Procedure() {
            @Override
            public Object applyN(final Object[] methodArgs) throws Throwable {
                // Takes the first public method with the right argument count and converts only
                // numbers for int parameters, where Kawa chooses among overloads by argument
                // types.
                for (final Method method : target.getClass().getMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
                        return invoke(method, target, methodArgs);
                    }
                }
                throw new NoSuchMethodException(target.getClass().getName() + "." + name);
            }
        };
    }

    private static Object invoke(final Method method, final Object target, final Object[] args) throws Throwable {
        final Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            // Scheme numbers reach an int parameter as their int value
            if (types[i] == int.class && args[i] instanceof Number) {
                args[i] = ((Number) args[i]).intValue();
            }
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
