/*
 * Serializable body that sends a password and device token for phone confirmation.
 */
package ru.galvofen.lifestyle.data.net.phone.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneConfirmRequestBody(val password: String, val deviceToken: String)
