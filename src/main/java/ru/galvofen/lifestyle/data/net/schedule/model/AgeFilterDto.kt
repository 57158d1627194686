/*
 * Holds an optional age range; a bound missing from the input decodes as null.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class AgeFilterDto(
    val ageMin: Int? = null,
    val ageMax: Int? = null
)
