package app.text

/**
 * Utility function that simply returns the given string argument
 */
val StringIdentity: (String) -> String = { it }
