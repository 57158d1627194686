/*
 * Rebuilds the container screen's navigation arguments from a Bundle and demands a non-null
 * ScheduleParamsUi under the key "scheduleParams". fromBundle checks three things in turn: that
 * the key is present, that the type can be stored in a Bundle, and that the value is non-null.
 * Each failed check throws, so a partly filled args object is never returned.
 */
package schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi

data class ScheduleContainerFragmentArgs(
    val scheduleParams: ScheduleParamsUi,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleContainerFragmentArgs {
            // Setting the class loader lets the bundle unmarshal app classes such as
            // ScheduleParamsUi when the value is read.
            bundle.setClassLoader(ScheduleContainerFragmentArgs::class.java.classLoader)
            val __scheduleParams : ScheduleParamsUi?
            if (bundle.containsKey("scheduleParams")) {
                // This is a runtime test on the declared class. If ScheduleParamsUi implements
                // neither interface, the read is refused with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ScheduleParamsUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)
                ) {
                    // A key that is present but holds null fails requireNotNull with
                    // IllegalArgumentException. A missing key throws that same exception type
                    // below.
                    __scheduleParams = bundle.get(
                        "scheduleParams",
                    ) as ScheduleParamsUi?
                    requireNotNull(__scheduleParams) {
                        "Argument \"scheduleParams\" is marked as non-null but was passed a null value."
                    }
                } else {
                    throw UnsupportedOperationException(
                        ScheduleParamsUi::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"scheduleParams\" is missing and does not have an android:defaultValue",
                )
            }
            return ScheduleContainerFragmentArgs(__scheduleParams)
        }
    }
}
