package util

/**
 * The same as parseId, in the extension form the booking sheets call.
 */
fun String.toUidList(): List<String> = parseId(this)
