/*
 * Stand-in for the Scheme runtime's CallContext, written from this project's callers: the state of the
 * call in progress on this thread, which a module's matchK fills and its applyK reads.
 */
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {

    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

    public Consumer consumer;

    public Object value1;

    public Object value2;

    public Object value3;

    public Object value4;

    public Object[] values;

    public Procedure proc;

    /**
     * Which applyK the matched call goes to: 0 to 4 for that many arguments, 5 for applyN with values.
     */
    public int pc;

    public static CallContext getInstance() {
        return current.get();
    }
}
