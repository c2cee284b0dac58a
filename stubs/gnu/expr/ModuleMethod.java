/*
 * Stand-in for the Scheme runtime's ModuleMethod, written from this project's callers: a procedure of a
 * module, known by its selector. A call checks the count of arguments, lets the module match them, then
 * applies them as the match recorded.
 */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {

    public final ModuleBody module;

    public final int selector;

    private final Object name;

    /**
     * (max << 12) | min, the counts of arguments it takes; a max of -1 takes any number.
     */
    private final int numArgs;

    public ModuleMethod(final ModuleBody module, final int selector, final Object name, final int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object apply0() throws Throwable {
        final CallContext ctx = this.check(0);
        return this.applyMatched(this.module.match0(this, ctx), ctx);
    }

    @Override
    public Object apply1(final Object arg1) throws Throwable {
        final CallContext ctx = this.check(1);
        return this.applyMatched(this.module.match1(this, arg1, ctx), ctx, arg1);
    }

    @Override
    public Object apply2(final Object arg1, final Object arg2) throws Throwable {
        final CallContext ctx = this.check(2);
        return this.applyMatched(this.module.match2(this, arg1, arg2, ctx), ctx, arg1, arg2);
    }

    @Override
    public Object apply4(final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        final CallContext ctx = this.check(4);
        return this.applyMatched(this.module.match4(this, arg1, arg2, arg3, arg4, ctx), ctx, arg1, arg2, arg3, arg4);
    }

    @Override
    public Object applyN(final Object[] args) throws Throwable {
        switch (args.length) {
            case 0:
                return this.apply0();
            case 1:
                return this.apply1(args[0]);
            case 2:
                return this.apply2(args[0], args[1]);
            case 4:
                return this.apply4(args[0], args[1], args[2], args[3]);
            default:
                final CallContext ctx = this.check(args.length);
                return this.applyMatched(this.module.matchN(this, args, ctx), ctx, args);
        }
    }

    private CallContext check(final int count) {
        final int max = this.numArgs >> 12;
        if (count < (this.numArgs & 0xFFF) || (max >= 0 && count > max)) {
            throw new IllegalArgumentException(this.name + " called with " + count + " arguments");
        }
        return CallContext.getInstance();
    }

    private Object applyMatched(final int code, final CallContext ctx, final Object... args) throws Throwable {
        if (code < 0) {
            // The low bits of a failed match give the position of the bad argument
            final int position = code & 0xFFFF;
            throw new WrongType(null, String.valueOf(this.name), position, args[position - 1]);
        }
        switch (ctx.pc) {
            case 0:
                return this.module.apply0(this);
            case 1:
                return this.module.apply1(this, ctx.value1);
            case 2:
                return this.module.apply2(this, ctx.value1, ctx.value2);
            case 4:
                return this.module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
            default:
                return this.module.applyN(this, ctx.values);
        }
    }
}
