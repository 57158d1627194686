/*
 * A navigation action to the service schedule flow that carries one ScheduleParamsUi under
 * "scheduleParams". arguments builds a new Bundle on every read.
 */
package app.appointment.servicedetails

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import androidx.navigation.NavDirections

import app.resources3.ResourceIds

import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi

public data class ToServiceScheduleFlow(
  public val scheduleParams: ScheduleParamsUi,
) : NavDirections {
  public override val actionId: Int = ResourceIds.toServiceScheduleFlow
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried first, so a type that is both is stored as Parcelable. The check is on
      // the class, so every call takes the same branch.
      if (Parcelable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
        result.putParcelable("scheduleParams", this.scheduleParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
        result.putSerializable("scheduleParams", this.scheduleParams as Serializable)
      } else {
        throw UnsupportedOperationException(ScheduleParamsUi::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
