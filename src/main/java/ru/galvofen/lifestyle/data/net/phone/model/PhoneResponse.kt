/*
 * Serializable phone response; status and retryTime are both required, with no defaults.
 */
package ru.galvofen.lifestyle.data.net.phone.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneResponse(val status: String, val retryTime: Int)
