package startup

/**
 * Runs before the launcher activity's super.onCreate. This build registers no startup work, so the
 * hook returns at once.
 */
object StartupHooks {
    fun beforeCreate() {
    }
}
