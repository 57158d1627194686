/*
 * Case-insensitive pattern matching one or more Latin or Cyrillic letters, ë, spaces or hyphens.
 */
package validation

import java.util.regex.Pattern

internal object NamePatterns {
    val NAME_PATTERN = Pattern.compile(
        "^[A-ZА-ЯЁë -]*[A-ZА-ЯЁë -]+$",
        Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
    )
}
