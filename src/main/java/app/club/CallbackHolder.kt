package app.club

/**
 * Hands one shared object (a repository or data source, told apart by kind) to the classes built
 * around it; they cast target to the type they need.
 */
class CallbackHolder(val kind: Int, val target: Any?)
