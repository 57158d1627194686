package push.di

/**
 * The push_x component's configuration module: [configurationValue] is the push server's app id
 * (Base64) handed to the push configuration; an empty string leaves it to the manifest meta-data.
 */
class PushConfigurationModule(val configurationValue: Any?)
