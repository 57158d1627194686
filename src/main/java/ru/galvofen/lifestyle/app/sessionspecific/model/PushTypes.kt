/*
 * Enumerates push types, with PAYMENT_SUCCESS as the only constant.
 */
package ru.galvofen.lifestyle.app.sessionspecific.model

enum class PushTypes {
    PAYMENT_SUCCESS
}
