/*
 * Stand-in for the Scheme runtime's Language, written from this project's callers: the language that
 * code on this thread is run in.
 */
package gnu.expr;

public abstract class Language {

    private static final ThreadLocal<Language> current = new ThreadLocal<>();

    public static void setDefaults(final Language language) {
        current.set(language);
    }
}
