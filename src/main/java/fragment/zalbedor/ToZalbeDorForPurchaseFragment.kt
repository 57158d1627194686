/*
 * Navigation action to the purchase screen that packs its five arguments into a Bundle under fixed
 * string keys. Every read of arguments builds a new Bundle. The parent screen and the club are
 * stored as Parcelable or as Serializable, depending on which interface their class implements,
 * checked at runtime. A class implementing neither throws UnsupportedOperationException when the
 * Bundle is built, not when the action is created.
 */
package fragment.zalbedor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.serviceset.model.ZalbeDorParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

data class ToZalbeDorForPurchaseFragment(
    val parentScreen: ZalbeDorParentScreen,
    val serviceSetDirectionName: String,
    val selectedClub: ClubDataUi,
    val trainerId: String?,
    val selectedTab: Int
) : NavDirections {

    companion object {
        /**
         * These keys must match the names the receiving screen reads its arguments by.
         */
        private const val PARENT_SCREEN_KEY = "parentScreen"
        private const val SERVICE_SET_DIRECTION_NAME_KEY = "serviceSetDirectionName"
        private const val SELECTED_CLUB_KEY = "selectedClub"
        private const val TRAINER_ID_KEY = "trainerId"
        private const val SELECTED_TAB_KEY = "selectedTab"
    }

    /**
     * actionId is the navigation action resource that this destination is reached through.
     */
    override val actionId = ResourceIds.toZalbeDorForPurchaseFragment

    override val arguments: Bundle
        get() = Bundle().apply {
        when {
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable.
            Parcelable::class.java.isAssignableFrom(ZalbeDorParentScreen::class.java) -> {
                putParcelable(PARENT_SCREEN_KEY, parentScreen as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(ZalbeDorParentScreen::class.java) -> {
                putSerializable(PARENT_SCREEN_KEY, parentScreen as Serializable)
            }
            else -> throw UnsupportedOperationException("${ZalbeDorParentScreen::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        putString(SERVICE_SET_DIRECTION_NAME_KEY, serviceSetDirectionName)

        when {
            Parcelable::class.java.isAssignableFrom(ClubDataUi::class.java) -> {
                putParcelable(SELECTED_CLUB_KEY, selectedClub)
            }
            Serializable::class.java.isAssignableFrom(ClubDataUi::class.java) -> {
                putSerializable(SELECTED_CLUB_KEY, selectedClub as Serializable)
            }
            else -> throw UnsupportedOperationException("${ClubDataUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        // A null trainerId is stored as a null string under its key rather than being left out.
        putString(TRAINER_ID_KEY, trainerId)

        // The tab index is stored as-is, with no range check.
        putInt(SELECTED_TAB_KEY, selectedTab)
    }
}
