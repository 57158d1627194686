package app.device

/**
 * Build and install facts the network and store screens read.
 */
interface DeviceConfig {
    val isLoggingEnabled: Boolean
    val isTestMode: Boolean
    val storeUrl: String
}
