/*
 * Declares TYPE as the only key of this enum of custom parameter keys.
 */
package ru.galvofen.lifestyle.app.sessionspecific.model

enum class CustomParamsKeys {
    TYPE
}
