/*
 * Serializable chat user payload; the one-argument constructor fills in fixed app version,
 * platform and navigation values.
 */
package ru.galvofen.lifestyle.data.net.chat

import kotlinx.serialization.Serializable

@Serializable
data class ChatUserData(

    val appVersion: String,
    val platform: String,
    val navigationType: String,
    val phone: String,

    ) {

    constructor(phone: String) : this("1.32.0", "Android", "Mobile App", phone)
}
