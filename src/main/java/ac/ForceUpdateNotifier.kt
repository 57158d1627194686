package ac

/**
 * Told when the backend answers 428: this app version must be updated.
 */
interface ForceUpdateNotifier {
    fun notifyForceUpdate()
}
