package ac

/**
 * Told when the backend answers 427: the service is under maintenance.
 */
interface MaintenanceNotifier {
    fun notifyMaintenance()
}
