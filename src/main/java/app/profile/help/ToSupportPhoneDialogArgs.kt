/*
 * Navigation direction to the support phone dialog, carrying the phone number as its only
 * argument. Equality and the hash use only phoneNumber.
 */
package app.profile.help

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds

class ToSupportPhoneDialogArgs(
    val phoneNumber: String
) : NavDirections {

    override val actionId: Int = ResourceIds.toSupportPhoneDialog

    /**
     * Each read builds a new Bundle, so callers never share or change one instance; the number is
     * stored under the "phoneNumber" key.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phoneNumber", this.phoneNumber)
            return result
        }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ToSupportPhoneDialogArgs -> false
        phoneNumber != other.phoneNumber -> false
        else -> true
    }

    override fun hashCode(): Int {
        return phoneNumber.hashCode()
    }

    override fun toString(): String {
        return "ToSupportPhoneDialog(phoneNumber=$phoneNumber)"
    }
}
