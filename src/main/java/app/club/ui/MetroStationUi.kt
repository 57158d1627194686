/*
 * Pairs a metro station's name with its color string as a value object. Equality and hashing cover
 * both fields, so ClubUi station lists compare by content rather than by identity.
 */
package app.club.ui

class MetroStationUi(
    val name: String,
    val color: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetroStationUi) return false
        if (name != other.name) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MetroStationUi(" +
                "name=" + name + ", " +
                "color=" + color + ")"
    }
}
