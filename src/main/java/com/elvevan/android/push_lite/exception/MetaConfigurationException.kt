package com.elvevan.android.push_lite.exception

/**
 * A push setting in the app's manifest meta-data that is missing or unusable.
 */
class MetaConfigurationException(message: String) : RuntimeException(message)
