/*
 * Navigation action to ResourceIds.toScheduleContainer carrying ScheduleParamsUi under the key
 * "scheduleParams". It shares its argument type and key with ToScheduleFlow but targets a
 * different action id.
 */
package app.resources3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi

public data class ToScheduleContainer(val scheduleParams: ScheduleParamsUi) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toScheduleContainer

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // The branch depends only on the interfaces of ScheduleParamsUi, so it is fixed for all
      // instances. Parcelable is preferred over Serializable.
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
