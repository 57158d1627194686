package support

/**
 * The checks that the fragment component runs on what it is handed before passing it on.
 */
object Checks {
    /** A provided value may not be null: null fails here rather than later inside a view model. */
    @JvmStatic
    fun <T : Any> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
