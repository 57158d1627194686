/*
 * Holds a uid, name and color as a value object whose equals, hashCode and toString all use the
 * three fields in the same order.
 */
package app.club.ui

class RelevantWelbeLiaItemUi(
    val uid: String,
    val name: String,
    val color: String
) {
    /**
     * Two items with the same uid but a different name or color are not equal, because uid alone
     * does not decide equality here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelevantWelbeLiaItemUi) return false
        if (uid != other.uid) return false
        if (name != other.name) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RelevantWelbeLiaItemUi(" +
                "uid=" + uid + ", " +
                "name=" + name + ", " +
                "color=" + color + ")"
    }
}
