package push.di

import app.auth3.DeviceTokenBuilder
import dagger.internal.Factory

/**
 * Builds the device token builder that the registration client reads the device name and model from.
 */
class ConfigProviderFactory(
    val module: RegistrationModule
) : Factory<DeviceTokenBuilder> {
    override fun get(): DeviceTokenBuilder {
        return DeviceTokenBuilder()
    }
}
