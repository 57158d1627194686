/*
 * Maps a Training into the event that opens the schedule details graph with a slide animation. The
 * training is converted to SelroToUi and stored under "trainingItem". The origin is always
 * ScheduleParentScreen.RESCHEDULE and is stored under "fromScreen". Each value goes in as a
 * Parcelable if its class implements Parcelable, else as a Serializable, and otherwise the call
 * throws UnsupportedOperationException.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import mapping.toSelroToUi
import app.mapping4.ResultMapper
import app.navigation3.slideNavOptions
import app.resources3.ResourceIds
import app.schedule.dto.Training
import events5.NavigationEvent
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import java.io.Serializable

class ScheduleDetailsNavigator : ResultMapper {
    override fun map(data: Training): NavigationEvent.NavigateToDestination {
        val trainingItem: SelroToUi = data.toSelroToUi()
        // This is a fixed origin value, so this mapper never passes any other
        // ScheduleParentScreen.
        val fromScreen = ScheduleParentScreen.RESCHEDULE
        return NavigationEvent.NavigateToDestination(
            resId = ResourceIds.schedule_details_graph,
            args = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(SelroToUi::class.java)) {
                    putParcelable("trainingItem", trainingItem)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(SelroToUi::class.java)) {
                        throw UnsupportedOperationException(
                            SelroToUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    putSerializable("trainingItem", trainingItem as Serializable)
                }
                // This is checked apart from trainingItem, so the two values may be stored with
                // different bundle methods.
                if (Parcelable::class.java.isAssignableFrom(ScheduleParentScreen::class.java)) {
                    putParcelable("fromScreen", fromScreen as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(ScheduleParentScreen::class.java)) {
                        throw UnsupportedOperationException(
                            ScheduleParentScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // No cast is needed here, so the compiler already sees ScheduleParentScreen as
                    // Serializable.
                    putSerializable("fromScreen", fromScreen)
                }
            },
            navOptions = slideNavOptions()
        )
    }
}
