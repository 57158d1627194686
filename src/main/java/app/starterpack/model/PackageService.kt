/*
 * Groups service entries under a name with a quantity, type and owning club, compared by value
 * across all six fields.
 */
package app.starterpack.model

import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType

/**
 * Service category that groups multiple [PackageServiceEntry] items under a title,
 * carrying quantity and type metadata.
 */
class PackageService(
    val serviceEntries: List<PackageServiceEntry>,
    val name: String,
    val quantity: Int,
    val serviceType: PackageServiceType,
    val clubId: String,
    val clubName: String,
) {
    /**
     * Fields are checked in declaration order and the check stops at the first mismatch; entries
     * compare as lists, so their order and each PackageServiceEntry's own equals decide the
     * result.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PackageService -> false
        serviceEntries != other.serviceEntries -> false
        name != other.name -> false
        quantity != other.quantity -> false
        serviceType != other.serviceType -> false
        clubId != other.clubId -> false
        clubName != other.clubName -> false
        else -> true
    }

    /**
     * Every field compared in equals is folded into the hash, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = serviceEntries.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + serviceType.hashCode()
        result = 31 * result + clubId.hashCode()
        result = 31 * result + clubName.hashCode()
        return result
    }

    override fun toString(): String = "PackageService(serviceEntries=$serviceEntries, name=$name, quantity=$quantity, serviceType=$serviceType, clubId=$clubId, clubName=$clubName)"
}
