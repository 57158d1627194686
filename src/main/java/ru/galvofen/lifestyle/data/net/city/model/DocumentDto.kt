/*
 * Holds one document entry decoded from the JSON keys nameRef, name and url.
 */
package ru.galvofen.lifestyle.data.net.city.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding requires all three keys.
 */
@Serializable
data class DocumentDto(
    @SerialName("nameRef")
    val nameRef: String,
    @SerialName("name")
    val name: String,
    @SerialName("url")
    val url: String
)
