/*
 * Serializable record of one linked account, in which all six fields are nullable and default to
 * null, so JSON without a key decodes to null for that field. Equality, hashing and the text form
 * are written out by hand over those same six fields.
 */
package ru.galvofen.lifestyle.data.net.linkedaccount.model

import kotlinx.serialization.Serializable

@Serializable
class LinkedAccountDto(
    val uid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val secondName: String? = null,
    val balance: Double? = null,
    val relateType: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LinkedAccountDto) {
            return false
        }
        // A record is unequal if any one field differs, and null against a value counts as a
        // difference.
        if (uid != other.uid ||
            firstName != other.firstName ||
            lastName != other.lastName ||
            secondName != other.secondName ||
            balance != other.balance ||
            relateType != other.relateType
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, and the running value is multiplied by 31 before the next field
        // is added, so the order of fields changes the hash.
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (secondName?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        return 31 * result + (relateType?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "LinkedAccountDto(uid=$uid, firstName=$firstName, lastName=$lastName, secondName=$secondName, balance=$balance, relateType=$relateType)"
    }
}
