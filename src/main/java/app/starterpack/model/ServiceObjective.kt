/*
 * Names an objective by id, name and color string, with equality, hashing and text form over all
 * three fields.
 */
package app.starterpack.model

/**
 * Objective tag attached to a service.
 */
class ServiceObjective(
    val id: String,
    val name: String,
    val color: String,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ServiceObjective -> false
        id != other.id -> false
        name != other.name -> false
        // color is a plain String, so equality compares its exact text, including case.
        color != other.color -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String = "ServiceObjective(id=$id, name=$name, color=$color)"
}
