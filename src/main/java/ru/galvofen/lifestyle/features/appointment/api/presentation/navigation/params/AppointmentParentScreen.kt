/*
 * Enum of the parent screens that is also Parcelable by hand. Each constant pairs with a deep-link
 * string, while writeToParcel and CREATOR carry a constant across a Parcel as its name, so the
 * parcel form follows the constant names, not value.
 */
package ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params

import android.os.Parcel
import android.os.Parcelable

/**
 * Screen an appointment flow was opened from. [value] is the screen as deep links name it.
 * Parcels carry the constant's name.
 */
enum class AppointmentParentScreen(val value: String) : Parcelable {
    TRAINERS("trainers"),
    TRAINERS_HOME("trainers_home"),
    CLUB_DETAILS("club_details"),
    SERVICES("services"),
    SERVICE_SET("service_set"),
    SERVICE_SET_HOME("service_set_home"),
    USER_ACTIVITY_STATISTICS("user_activity_statistics"),
    USER_ACTIVITY_HISTORY("user_activity_history"),
    USER_ACTIVITY_DETAILS("user_activity_details"),
    SCHEDULE_DETAILS("schedule_details"),
    FAVORITES_TRAINERS("favorites_trainers"),
    FAVORITES_SERVICES("favorites_services"),
    FAVORITE_TRAINERS_LIST("favorite_trainers_list"),
    FAVORITE_SERVICES_LIST("favorite_services_list"),
    BOOKING_SERVICE("booking_service"),
    RESCHEDULE("reschedule");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name rather than the ordinal keeps parcels readable after constants are
        // reordered, but renaming a constant breaks reading parcels written before.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AppointmentParentScreen> {
        override fun createFromParcel(parcel: Parcel): AppointmentParentScreen {
            // valueOf throws IllegalArgumentException for a name that no constant has, and the !!
            // throws on a null string.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AppointmentParentScreen?> {
            return arrayOfNulls(size)
        }
    }
}
