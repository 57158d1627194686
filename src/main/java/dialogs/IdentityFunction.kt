package dialogs

/**
 * Keeps a private lambda that returns its Any? argument unchanged.
 */
private val IDENTITY = { arg: Any? -> arg }
