/*
 * Navigation action to the card extension screen, carrying the card id as its only argument.
 * Equality and hashing use only that id.
 */
package app.membership.inject

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources14.ViewIds

class ToCardExtensionFragmentAction(
    val membershipCardId: String
) : NavDirections {
    override val actionId: Int = ViewIds.toCardExtentionFragment

    /**
     * A new bundle is built on each access, so changes made by callers never reach this action.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("membershipCardId", this.membershipCardId)
            return bundle
        }

    /**
     * Two actions are equal exactly when their card ids match, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToCardExtensionFragmentAction) return false
        return if (this.membershipCardId != other.membershipCardId) {
            false
        } else true
    }

    override fun hashCode(): Int = this.membershipCardId.hashCode();

    override fun toString(): String {
        return "ToCardExtentionFragment(membershipCardId=" + this.membershipCardId + ")"
    }
}
