/*
 * Navigation argument holder for the schedule filters screen. fromBundle rebuilds it and throws
 * IllegalArgumentException when the key "scheduleFiltersParams" is missing or holds null.
 */
package app.schedule.filters

import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersParams

@androidx.annotation.Keep
data class ScheduleFiltersFragmentArgs(
    val scheduleFiltersParams: ScheduleFiltersParams,
) : androidx.navigation.NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): app.schedule.filters.ScheduleFiltersFragmentArgs {
            // Setting the class loader first lets the bundle unparcel the app-defined
            // ScheduleFiltersParams type.
            bundle.setClassLoader(app.schedule.filters.ScheduleFiltersFragmentArgs::class.java.getClassLoader())
            val __scheduleFiltersParams : ScheduleFiltersParams?
            if (bundle.containsKey("scheduleFiltersParams")) {
                // This is checked at run time: if ScheduleFiltersParams is neither Parcelable nor
                // Serializable, reading throws UnsupportedOperationException even though the key
                // exists.
                if (android.os.Parcelable::class.java.isAssignableFrom(ScheduleFiltersParams::class.java) || java.io.Serializable::class.java.isAssignableFrom(ScheduleFiltersParams::class.java)) {
                    __scheduleFiltersParams = bundle.get("scheduleFiltersParams") as ScheduleFiltersParams?
                } else {
                    throw java.lang.UnsupportedOperationException(ScheduleFiltersParams::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__scheduleFiltersParams == null) {
                    throw kotlin.IllegalArgumentException("Argument \"scheduleFiltersParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw kotlin.IllegalArgumentException("Required argument \"scheduleFiltersParams\" is missing and does not have an android:defaultValue")
            }
            // Reached only with a non-null value, since every other path above throws.
            return ScheduleFiltersFragmentArgs(__scheduleFiltersParams)
        }
    }
}
