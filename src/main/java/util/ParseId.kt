package util

/**
 * The ids that a link's id parameter lists, comma-separated (one id gives a list of one).
 */
fun parseId(id: String): List<String> = id.split(',').map { it.trim() }.filter { it.isNotEmpty() }
