/*
 * Holds the package items, gifts and club names, with equality, hashing and text form over all
 * three lists.
 */
package app.starterpack.model

class IxroNiaInfo(
    val packageItems: List<PackageService>,
    val gifts: List<TeltaFen>,
    val clubNames: List<String>,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is IxroNiaInfo -> false
        packageItems != other.packageItems -> false
        gifts != other.gifts -> false
        clubNames != other.clubNames -> false
        else -> true
    }

    /**
     * Combines the list hashes with multiplier 31, so equal lists in the same order give equal
     * hashes; order matters for both equality and hash.
     */
    override fun hashCode(): Int {
        var result = packageItems.hashCode()
        result = 31 * result + gifts.hashCode()
        result = 31 * result + clubNames.hashCode()
        return result
    }

    override fun toString(): String = "IxroNiaInfo(packageItems=$packageItems, gifts=$gifts, clubNames=$clubNames)"
}
