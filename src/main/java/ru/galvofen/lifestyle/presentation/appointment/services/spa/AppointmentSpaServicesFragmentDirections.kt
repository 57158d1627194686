package ru.galvofen.lifestyle.presentation.appointment.services.spa

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources3.ResourceIds

/** The spa services screen's navigation actions. */
object AppointmentSpaServicesFragmentDirections {
    /** To the user's objectives (to create one from the empty objectives state). */
    fun toUserObjectivesFragment(): NavDirections = ActionOnlyNavDirections(ResourceIds.toUserObjectivesFlow)
}
