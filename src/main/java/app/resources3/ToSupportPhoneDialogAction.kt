/*
 * Navigation action to the ResourceIds.toSupportPhoneDialog destination that passes one
 * phoneNumber string under the "phoneNumber" key; equality and hash depend on that string alone.
 */
package app.resources3

import androidx.navigation.NavDirections
import android.os.Bundle

class ToSupportPhoneDialogAction(val phoneNumber: String) : NavDirections {
    override val actionId: Int = ResourceIds.toSupportPhoneDialog

    override val arguments: Bundle get() {
        val _bundle = Bundle()
        _bundle.putString("phoneNumber", this.phoneNumber)
        return _bundle
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToSupportPhoneDialogAction) return false

        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Equals phoneNumber.hashCode(), matching equals, which compares only phoneNumber.
        var result = phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToSupportPhoneDialog(phoneNumber=$phoneNumber)"
    }
}
