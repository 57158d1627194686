/*
 * Serializable service entry whose fields are all nullable with null defaults, so keys missing
 * from the input still decode.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

@Serializable
data class ConstructorServiceEntryDto(
    val uid: String? = null,
    val name: String? = null,
    val shortDescription: String? = null,
    val entryType: ConstructorServiceEntryTypeDto? = null,
    val duration: Double? = null,
    val employeeKind: String? = null,
    val photo: String? = null
)

@Serializable
enum class ConstructorServiceEntryTypeDto {
    /**
     * Constant names are lowercase and no SerialName overrides them, so these names are the
     * serialized values.
     */
    personal,
    group,
    course,
    lesson
}
