package textutils

/**
 * String concatenation as Kotlin's + on a nullable string: a null on either side reads "null".
 */
infix fun String?.concatStrings(other: Any?): String = this + other
