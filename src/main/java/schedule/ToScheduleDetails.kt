/*
 * Navigation directions to the schedule details destination, carrying a training item and the
 * parent screen. The arguments getter builds a new Bundle on every read. Each value is stored as
 * Parcelable when its class allows, otherwise as Serializable, and the getter throws if neither
 * applies.
 */
package schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen

data class ToScheduleDetails(
    val trainingItem: SelroToUi,
    val fromScreen: ScheduleParentScreen,
) : NavDirections {

    /**
     * actionId names the navigation action, and the destination receives the Bundle below under
     * the keys "trainingItem" and "fromScreen".
     */
    override val actionId = R.id.toScheduleDetails

    override val arguments: Bundle
        get() = Bundle().also { bundle: Bundle ->
            if (Parcelable::class.java.isAssignableFrom(SelroToUi::class.java)) {
                bundle.putParcelable("trainingItem", this.trainingItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelroToUi::class.java)) {
                bundle.putSerializable("trainingItem", this.trainingItem as Serializable)
            } else {
                throw UnsupportedOperationException(SelroToUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // fromScreen follows the same order. Because trainingItem is written first, a failure
            // there throws before fromScreen is examined.
            if (Parcelable::class.java.isAssignableFrom(ScheduleParentScreen::class.java)) {
                bundle.putParcelable("fromScreen", this.fromScreen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ScheduleParentScreen::class.java)) {
                bundle.putSerializable("fromScreen", this.fromScreen as Serializable)
            } else {
                throw UnsupportedOperationException(ScheduleParentScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
