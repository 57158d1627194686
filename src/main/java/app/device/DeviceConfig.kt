package app.device

import ru.galvofen.lifestyle.core.common.config.InstallSource

/**
 * Build and install facts the network and store screens read.
 */
interface DeviceConfig {
    val isLoggingEnabled: Boolean
    val isTestMode: Boolean
    val storeUrl: String
    val installSource: InstallSource get() = InstallSource.UNDEFINED
}
