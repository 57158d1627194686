/*
 * Summarises a club by id, name, favourite flag and access flag, with equality and hashing over
 * all four fields.
 */
package app.starterpack.model

/**
 * Club summary attached to [ServiceDetails].
 */
class ServiceClub(
    val id: String,
    val name: String,
    val isFavorite: Boolean,
    val hasAccess: Boolean,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ServiceClub -> false
        id != other.id -> false
        name != other.name -> false
        isFavorite != other.isFavorite -> false
        hasAccess != other.hasAccess -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // Boolean hashes feed the same 31-based chain, so two clubs differing only in one flag get
        // different hashes.
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + hasAccess.hashCode()
        return result
    }

    override fun toString(): String = "ServiceClub(id=$id, name=$name, isFavorite=$isFavorite, hasAccess=$hasAccess)"
}
