/*
 * Serializable enum of three terms-of-use states.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TermsOfUseTypeDto {
    @SerialName("show")
    SHOW,

    @SerialName("available")
    AVAILABLE,

    @SerialName("unavailable")
    UNAVAILABLE;
}
