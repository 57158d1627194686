/*
 * Describes one entry of a package with display text, photo, optional duration, trainer kind and
 * entry type, compared by value across all seven fields.
 */
package app.starterpack.model

import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceEntryType

/**
 * Package item containing display data and entry classification.
 */
class PackageServiceEntry(
    val uid: String,
    val name: String,
    val description: String,
    val photo: String,
    val duration: Int?,
    val trainerKind: String,
    val entryType: PackageServiceEntryType,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PackageServiceEntry -> false
        uid != other.uid -> false
        name != other.name -> false
        description != other.description -> false
        photo != other.photo -> false
        // duration is nullable, so two entries whose durations are both null are equal on this
        // field.
        duration != other.duration -> false
        trainerKind != other.trainerKind -> false
        entryType != other.entryType -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + photo.hashCode()
        // A null duration hashes the same as a duration of 0, which keeps equal objects hashing
        // equal, though entries differing only by null versus 0 collide.
        result = 31 * result + (duration ?: 0).hashCode()
        result = 31 * result + trainerKind.hashCode()
        result = 31 * result + entryType.hashCode()
        return result
    }

    override fun toString(): String = "PackageServiceEntry(uid=$uid, name=$name, description=$description, photo=$photo, duration=$duration, trainerKind=$trainerKind, entryType=$entryType)"
}
