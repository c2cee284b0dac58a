/*
 * Stand-in for the Scheme runtime's Format, written from this project's callers: puts each argument's
 * display form at each ~A of the format.
 */
package gnu.kawa.functions;

public class Format {

    /**
     * The column matters only to directives that align text, which these formats don't use.
     */
    public static String formatToString(final int column, final String format, final Object... args) {
        final StringBuilder out = new StringBuilder();
        int start = 0;
        int next = 0;
        // Only ~A is replaced, unlike Kawa, which interprets every format directive.
        for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", start)) {
            out.append(format, start, at).append(args[next++]);
            start = at + 2;
        }
        return out.append(format.substring(start)).toString();
    }
}
