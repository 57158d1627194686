package app.navigation3

/**
 * Marks a holder of a Context (ContextHolder) that view models take instead of the Context itself.
 */
interface ContextProvider
