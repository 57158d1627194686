/*
 * Pairs an entry uid with its ServiceEntryType, compared and hashed by both fields.
 */
package app.starterpack.model

import ru.galvofen.lifestyle.domain.service.model.ServiceEntryType

/**
 * Entry linked to a service.
 */
class ServiceEntry(
    val uid: String,
    val type: ServiceEntryType,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ServiceEntry -> false
        uid != other.uid -> false
        type != other.type -> false
        else -> true
    }

    /**
     * Two entries with the same uid but different types are unequal, so both fields feed the hash.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String = "ServiceEntry(uid=$uid, type=$type)"
}
