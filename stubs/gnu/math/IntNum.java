/*
 * Stand-in for the Scheme runtime's IntNum, written from this project's callers: an exact integer.
 */
package gnu.math;

public class IntNum extends Number {

    /**
     * A long only, so values wrap past its range, unlike Kawa's arbitrary-precision IntNum.
     */
    private final long value;

    private IntNum(final long value) {
        this.value = value;
    }

    public static IntNum make(final long value) {
        return new IntNum(value);
    }

    @Override
    public int intValue() {
        return (int) this.value;
    }

    @Override
    public long longValue() {
        return this.value;
    }

    @Override
    public float floatValue() {
        return this.value;
    }

    @Override
    public double doubleValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof IntNum && ((IntNum) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return Long.toString(this.value);
    }
}
