/*
 * Stand-in for the Scheme runtime's FString, written from this project's callers: a Scheme string.
 */
package gnu.lists;

public class FString implements CharSequence {

    /**
     * Immutable here, unlike Kawa's FString, a mutable character buffer.
     */
    private final String text;

    public FString(final CharSequence text) {
        this.text = text.toString();
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(final int index) {
        return this.text.charAt(index);
    }

    @Override
    public CharSequence subSequence(final int start, final int end) {
        return this.text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
