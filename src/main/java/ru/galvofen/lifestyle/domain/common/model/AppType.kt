package ru.galvofen.lifestyle.domain.common.model

/**
 * The kind of app that registers a device; its name is sent as the request's appType.
 */
enum class AppType {
    Customer,
}
