/*
 * Stand-in for the Scheme runtime's ModuleBody, written from this project's callers: the body of a
 * module, whose ModuleMethods it matches (matchK) and applies (applyK) by selector.
 */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {

    /**
     * By default a call matches whatever arguments it has and goes to applyK for their number.
     */
    public int match0(final ModuleMethod proc, final CallContext ctx) {
        return matched(proc, 0, ctx);
    }

    public int match1(final ModuleMethod proc, final Object arg1, final CallContext ctx) {
        ctx.value1 = arg1;
        return matched(proc, 1, ctx);
    }

    public int match2(final ModuleMethod proc, final Object arg1, final Object arg2, final CallContext ctx) {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        return matched(proc, 2, ctx);
    }

    public int match4(final ModuleMethod proc, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext ctx) {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        return matched(proc, 4, ctx);
    }

    public int matchN(final ModuleMethod proc, final Object[] args, final CallContext ctx) {
        ctx.values = args;
        return matched(proc, 5, ctx);
    }

    private static int matched(final ModuleMethod proc, final int pc, final CallContext ctx) {
        ctx.proc = proc;
        ctx.pc = pc;
        return 0;
    }

    /**
     * By default applyK passes its arguments on to applyN.
     */
    public Object apply0(final ModuleMethod proc) throws Throwable {
        return this.applyN(proc, new Object[0]);
    }

    public Object apply1(final ModuleMethod proc, final Object arg1) throws Throwable {
        return this.applyN(proc, new Object[] {arg1});
    }

    public Object apply2(final ModuleMethod proc, final Object arg1, final Object arg2) throws Throwable {
        return this.applyN(proc, new Object[] {arg1, arg2});
    }

    public Object apply4(final ModuleMethod proc, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        return this.applyN(proc, new Object[] {arg1, arg2, arg3, arg4});
    }

    public Object applyN(final ModuleMethod proc, final Object[] args) throws Throwable {
        throw new UnsupportedOperationException("no procedure " + proc.selector + " in " + this.getClass().getName());
    }

    /**
     * Ends a module's run: gives the context its consumer back and rethrows what the run threw.
     */
    public static void runCleanup(final CallContext ctx, final Throwable failure, final Consumer saved) {
        ctx.consumer = saved;
        if (failure != null) {
            throw ModuleBody.<RuntimeException>sneaky(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
