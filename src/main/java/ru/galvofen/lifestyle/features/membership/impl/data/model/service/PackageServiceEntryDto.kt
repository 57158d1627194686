/*
 * Holds one serializable entry of a package service: identity, text, photo, duration, trainer kind
 * and nested entry type.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.service

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional and leaves
 * any absent one null.
 */
@kotlinx.serialization.Serializable
data class PackageServiceEntryDto(
    val uid: String? = null,
    val name: String? = null,
    val shortDescription: String? = null,
    val photo: String? = null,
    val duration: Int? = null,
    val trainerKind: String? = null,
    val entryType: PackageServiceEntryTypeDto? = null,
)
