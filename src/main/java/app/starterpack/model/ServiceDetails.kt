/*
 * Full description of a bookable service, covering texts, photos, tags, price, entries, objectives
 * and an optional club, compared by value over all twelve fields.
 */
package app.starterpack.model

/**
 * Full description of a service with its entries, objectives and club.
 */
class ServiceDetails(
    val uid: String,
    val name: String,
    val shortDescription: String?,
    val fullDescription: String?,
    val photos: List<String>,
    val tags: List<String>,
    val importantInfo: String?,
    val price: Double,
    val entries: List<ServiceEntry>,
    val objectives: List<ServiceObjective>,
    val serviceClub: ServiceClub?,
    val bookingAvailable: Boolean,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ServiceDetails -> false
        uid != other.uid -> false
        name != other.name -> false
        shortDescription != other.shortDescription -> false
        fullDescription != other.fullDescription -> false
        photos != other.photos -> false
        tags != other.tags -> false
        importantInfo != other.importantInfo -> false
        // Price is compared with compareTo rather than ==, so NaN counts as equal to NaN and 0.0
        // as different from -0.0, which matches Double.hashCode below.
        price.compareTo(other.price) != 0 -> false
        entries != other.entries -> false
        objectives != other.objectives -> false
        serviceClub != other.serviceClub -> false
        bookingAvailable != other.bookingAvailable -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + name.hashCode()
        // A null optional text hashes as the Int 0, so a null shortDescription, fullDescription or
        // importantInfo adds the same as any string whose hash is 0.
        result = 31 * result + (shortDescription ?: 0).hashCode()
        result = 31 * result + (fullDescription ?: 0).hashCode()
        result = 31 * result + photos.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + (importantInfo ?: 0).hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + entries.hashCode()
        result = 31 * result + objectives.hashCode()
        // A missing club adds 0, while a present club adds its own hash over id, name and both
        // flags.
        result = 31 * result + (serviceClub?.hashCode() ?: 0)
        result = 31 * result + bookingAvailable.hashCode()
        return result
    }

    override fun toString(): String = "ServiceDetails(uid=$uid, name=$name, shortDescription=$shortDescription, fullDescription=$fullDescription, photos=$photos, tags=$tags, importantInfo=$importantInfo, price=$price, entries=$entries, objectives=$objectives, serviceClub=$serviceClub, bookingAvailable=$bookingAvailable)"
}
