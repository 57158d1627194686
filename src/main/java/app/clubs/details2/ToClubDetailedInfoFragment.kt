/*
 * Navigation action to the destination with id ResourceIds.toClubDetailedInfoFragment.
 */
package app.clubs.details2

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi

/**
 * Navigation action carrying an array of ZenraNoDataUi under "detailedInfo", stored as a
 * Parcelable array.
 */
data class ToClubDetailedInfoFragment(val detailedInfo: Array<ZenraNoDataUi>): NavDirections {
    override val actionId: Int
        get() = ResourceIds.toClubDetailedInfoFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("detailedInfo", detailedInfo)
            return result
        }

    /**
     * Arrays compare by identity by default, so equals, hashCode and toString are written out over
     * the array contents. Two actions whose arrays hold equal elements in the same order are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToClubDetailedInfoFragment) return false

        if (!detailedInfo.contentEquals(other.detailedInfo)) return false

        return true
    }

    override fun hashCode(): Int {
        // Kept consistent with equals, so arrays with equal contents give the same hash.
        return detailedInfo.contentHashCode()
    }

    override fun toString(): String {
        return "ToClubDetailedInfoFragment(detailedInfo=${detailedInfo.contentToString()})"
    }
}
