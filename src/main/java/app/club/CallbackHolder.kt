package app.club

/**
 * Hands one shared object (a repository, scope or dispatcher) to the classes built around it.
 */
class CallbackHolder(val target: Any?)
