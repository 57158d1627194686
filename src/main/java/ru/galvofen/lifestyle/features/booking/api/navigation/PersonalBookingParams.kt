/*
 * Navigation arguments for booking a personal session, modelled as a closed Parcelable hierarchy
 * so they can travel in a Bundle. A receiver matches on the subtype: ByTrainer fixes a trainer and
 * may preset a time, service and service entry, while both ByService variants fix a service and
 * may preset a time.
 */
package ru.galvofen.lifestyle.features.booking.api.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

// Params for the personal booking screen: either by trainer or by service.
sealed class PersonalBookingParams : Parcelable {

    /**
     * Every variant carries this, so a screen can show the gym title without checking the subtype.
     */
    abstract val gymName: String

    @Parcelize
    data class ByTrainer(
        override val gymName: String,
        val gymId: String,
        val trainerUid: String,
        val trainerName: String,
        // Optional presets, applied over the user's choice after each successful options fetch.
        val dateTime: LocalDateTime? = null,
        val serviceId: String? = null,
        val serviceEntryId: String? = null,
    ) : PersonalBookingParams()

    /**
     * Matching on ByService alone gives gym, service and time; Onboard differs from Default only
     * by its required serviceEntryId.
     */
    sealed class ByService : PersonalBookingParams() {

        abstract val gymId: String
        abstract val serviceId: String
        abstract val serviceName: String
        abstract val dateTime: LocalDateTime?

        @Parcelize
        data class Default(
            override val gymName: String,
            override val gymId: String,
            override val serviceId: String,
            override val serviceName: String,
            override val dateTime: LocalDateTime? = null,
        ) : ByService()

        @Parcelize
        data class Onboard(
            val serviceEntryId: String,
            override val gymName: String,
            override val gymId: String,
            override val serviceId: String,
            override val serviceName: String,
            override val dateTime: LocalDateTime? = null,
        ) : ByService()
    }
}
