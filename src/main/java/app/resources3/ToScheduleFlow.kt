/*
 * Navigation action to ResourceIds.toScheduleFlow carrying ScheduleParamsUi under the key
 * "scheduleParams". It differs from ToScheduleContainer only in its action id.
 */
package app.resources3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi

public data class ToScheduleFlow(val scheduleParams: ScheduleParamsUi) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toScheduleFlow

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // Parcelable is checked first. If ScheduleParamsUi implements neither interface, every read
      // of arguments throws UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
        bundle.putParcelable("scheduleParams", scheduleParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
        bundle.putSerializable("scheduleParams", scheduleParams as Serializable)
      } else {
        throw UnsupportedOperationException(ScheduleParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
