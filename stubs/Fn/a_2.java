// Stand-in for Firebase's tagged logger: hands each line to Timber under the tag last set.
package Fn;

import timber.log.Timber;

public final class a_2 {
    public static final a_2 a = new a_2();

    private String tag = "";

    /** Sets the tag of the next line. */
    public void n(String tag) {
        this.tag = tag;
    }

    /** A debug line. */
    public void b(String message, Object... args) {
        Timber.tag(tag).d(message, args);
    }

    /** An error line. */
    public void l(String message, Object... args) {
        Timber.tag(tag).e(message, args);
    }
}
