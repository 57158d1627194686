/*
 * Navigation action that uses the same action id and the same "scheduleParams" key as
 * ToScheduleFlow, so navigating with either reaches the same destination with the same arguments.
 */
package app.resources3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi

public data class ToScheduleFlowV2(val scheduleParams: ScheduleParamsUi) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toScheduleFlow

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // The branch depends only on the interfaces of ScheduleParamsUi. Parcelable is used if it is
      // implemented, and Serializable otherwise.
      if (Parcelable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
        bundle.putParcelable("scheduleParams", scheduleParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
        bundle.putSerializable("scheduleParams", scheduleParams as Serializable)
      } else {
        throw UnsupportedOperationException(ScheduleParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }

  /**
   * The text starts with "ToScheduleFlow(", so it matches ToScheduleFlow's generated toString for
   * the same params. The data-class equals still checks the class, so instances of the two classes
   * are never equal.
   */
  override fun toString(): kotlin.String = "ToScheduleFlow(scheduleParams=" + scheduleParams + ")"
}
