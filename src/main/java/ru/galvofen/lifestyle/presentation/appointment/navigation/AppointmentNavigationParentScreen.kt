/*
 * Lists the screens an appointment flow can start from. Each one carries a route string and is
 * Parcelable, so it can travel inside navigation arguments.
 */
package ru.galvofen.lifestyle.presentation.appointment.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AppointmentNavigationParentScreen(val route: String) : Parcelable {
    USER_ACTIVITIES("my_plan"),
    USER_ACTIVITY_STATISTICS("activity_statistics"),
    TRAINERS("specialist_list"),
    TRAINER_DETAILS("specialist_details"),
    SERVICE_DETAILS("service_details"),
    HOME("home"),
    FAVORITES_LIST("favorites_list"),
    FAVORITE_TRAINERS_LIST("favorite_trainers_list")
}
