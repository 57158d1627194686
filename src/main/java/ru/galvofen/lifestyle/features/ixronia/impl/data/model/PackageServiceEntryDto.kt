/*
 * Serializable entry of a package service. Every field defaults to null, so decoding accepts input
 * where any of the keys are absent.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PackageServiceEntryDto(
    val uid: String? = null,
    val name: String? = null,
    val shortDescription: String? = null,
    val photo: String? = null,
    val duration: Int? = null,
    val trainerKind: String? = null,
    val entryType: PackageServiceEntryTypeDto? = null,
)
