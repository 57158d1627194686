package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend, in the order of the serial names of its descriptor factory.
 */
@Serializable
enum class UserActivityServiceEntryTypeDto {
    @SerialName("personal")
    PERSONAL,
    @SerialName("group")
    GROUP,
    @SerialName("course")
    COURSE,
    @SerialName("lesson")
    LESSON,
}
