package inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only the characters a person's name may hold (letters, spaces, hyphens, apostrophes) in
 * what is typed or pasted into a name field; the sharing forms set it on their name and surname
 * fields after a LengthFilter.
 */
class InputCharFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder(end - start)
        for (i in start until end) {
            val c = source[i]
            if (c.isLetter() || c == ' ' || c == '-' || c == '\'') kept.append(c)
        }
        // null keeps the input as typed; otherwise the disallowed characters are dropped.
        return if (kept.length == end - start) null else kept
    }
}
