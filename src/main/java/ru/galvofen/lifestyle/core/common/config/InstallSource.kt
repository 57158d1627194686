package ru.galvofen.lifestyle.core.common.config

/**
 * The store the app was installed from; UNDEFINED when the installer is none of the known stores.
 */
enum class InstallSource {
    GOOGLE_PLAY,
    RU_STORE,
    HUAWEI_APP_GALLERY,
    UNDEFINED
}
