/*
 * One entry in a package service: identity, display text, photo, optional duration, trainer kind
 * and entry type.
 */
package packageservice

import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceEntryType

data class PackageServiceEntry(
        val uid: String,
        val name: String,
        val description: String,
        val photo: String,
        val duration: Int?,
        val trainerKind: String,
        val entryType: PackageServiceEntryType,
)
