/*
 * Defines the closed set of navigation requests posted through GlobalNavigation, grouped into
 * sealed families by the main tab they target. Each family fixes `tab` once for all its members,
 * and dialog events carry a null tab, so consumers can route or filter by tab without matching
 * every subtype. The mutable `handled` flag on the base lets a consumer mark one event instance as
 * consumed.
 */
package app.navigation2

import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs

sealed class GlobalNavigationEvent {

    /**
     * Starts false for every new instance and is not a constructor property, so data-class equals,
     * hashCode and toString ignore it, and copy() gives an unhandled event whatever the source's
     * flag.
     */
    var handled: Boolean = false

    /**
     * Null means the event targets no tab; only DialogEvent uses that, while each other family
     * fixes one MainTabs value for all its subtypes.
     */
    abstract val tab: MainTabs?


    sealed class HomeEvent : GlobalNavigationEvent() {
        // Fixed for the whole family, not per screen: Profile, Schedule and Catalog below still
        // report HOME, not PROFILE, SCHEDULE or CATALOG.
        override val tab: MainTabs = MainTabs.HOME

        // Parameterless events are plain classes rather than objects, so each post creates a new
        // instance with its own handled flag, and two instances never compare equal.
        class Open : HomeEvent()
        class Back : HomeEvent()
        class Root : HomeEvent()

        class Catalog : HomeEvent()

        class Schedule : HomeEvent()

        class Feed : HomeEvent()

        // Two Events with the same eventUid are equal and share a hash, yet each keeps its own
        // handled flag.
        data class Events(val eventUid: String) : HomeEvent()

        class Profile : HomeEvent()

        class Settings : HomeEvent()

        data class UserActivity(
            val showPaymentMessage: Boolean = false,
            val isRescheduleSuccessful: Boolean = false
        ) : HomeEvent() {
            /**
             * Gives the same text as the generated data-class toString; handled never appears in
             * it.
             */
            override fun toString(): String =
                "UserActivity(showPaymentMessage=$showPaymentMessage, isRescheduleSuccessful=$isRescheduleSuccessful)"
        }

        class Gyms : HomeEvent()

        class Support : HomeEvent()

        data class ClipCardDetails(
            val uidPackage: String
        ) : HomeEvent(){
            override fun toString(): String
            = "ClipCardDetails(uidPackage=$uidPackage)"
        }

    }

    sealed class ProfileEvent : GlobalNavigationEvent() {
        override val tab: MainTabs = MainTabs.PROFILE

        class Root : ProfileEvent()

        data class Club(val id: String) : ProfileEvent() {
            override fun toString(): String = "Club(id=$id)"
        }

        class Edit : ProfileEvent()
    }

    sealed class ScheduleEvent : GlobalNavigationEvent() {
        override val tab: MainTabs = MainTabs.SCHEDULE

        /**
         * The default of false makes Root() equal to Root(false) but not to Root(true).
         */
        data class Root(val isRescheduleSuccessful: Boolean = false) : ScheduleEvent() {
            override fun toString(): String = "Root(isRescheduleSuccessful=$isRescheduleSuccessful)"
        }

        data class Gym(
            val gymUid: String
        ) : ScheduleEvent() {
            override fun toString(): String = "Gym(gymUid=$gymUid)"
        }

        data class Details(val docId: String) : ScheduleEvent() {
            override fun toString(): String = "Details(docId=$docId)"
        }
    }

    sealed class ActivityEvent : GlobalNavigationEvent() {
        override val tab: MainTabs = MainTabs.ACTIVITY

        class Root : ActivityEvent()
    }

    sealed class CatalogEvent : GlobalNavigationEvent() {
        override val tab: MainTabs = MainTabs.CATALOG

        data class Service(
            val serviceUids: List<String>,
            val gymId: String,
            val direction: String,
            val name: String,
            val canAppoint: Boolean,
            val fromScreen: String
        ) : CatalogEvent() {
            override fun toString(): String =
                "Service(serviceUids=$serviceUids, gymId=$gymId, direction=$direction, name=$name, canAppoint=$canAppoint, fromScreen=$fromScreen)"
        }

        data class TrainerDetails(
            val id: String,
            val gymId: String,
            val direction: String
        ) : CatalogEvent() {
            override fun toString(): String =
                "TrainerDetails(id=$id, gymId=$gymId, direction=$direction)"
        }

        data class UserActivities(
            val showPaymentMessage: Boolean = false,
            val isRescheduleSuccessful: Boolean = false
        ) : CatalogEvent() {
            override fun toString(): String =
                "UserActivities(showPaymentMessage=$showPaymentMessage, isRescheduleSuccessful=$isRescheduleSuccessful)"
        }

        class Root : CatalogEvent()

        /**
         * Opens the catalog on the given services of a club (the booking's service sheet).
         */
        data class CatalogService(
            val serviceIds: List<String>,
            val gymId: String,
            val sportType: ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor,
            val activityTitle: String,
            val isRent: Boolean,
            val parentScreen: ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
        ) : CatalogEvent()
    }

    sealed class DialogEvent : GlobalNavigationEvent() {
        /**
         * This is the only null tab, so a filter that matches one specific tab, such as
         * TabFlowFilter, never passes a DialogEvent.
         */
        override val tab: MainTabs? = null

        class Root : DialogEvent()

        data class PhoneDialog(
            val phoneNumber: String
        ) : DialogEvent() {
            override fun toString(): String = "PhoneDialog(phoneNumber=$phoneNumber)"
        }
    }
}
