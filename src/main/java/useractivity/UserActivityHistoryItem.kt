/*
 * Models the rows of a user activity history as a sealed class whose four subtypes here are club
 * activity items, self activity items, day headers and month headers. Each subtype defines
 * equality, hash and text over its own fields, so rows compare by content. Club items turn raw id
 * strings into typed ids at construction and work out whether their data is complete.
 * HistoryItemExtensions reads a key and a start date from any row.
 */
package useractivity

import app.schedule2.TrainingId
import java.time.LocalDate
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.presentation.useractivity.history.model.UserSelfActivityLocationUi
import ru.galvofen.lifestyle.presentation.useractivity.history.model.UserSelfActivityTypeUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityObjectiveUi
import service.ServiceEntryId
import service.ServiceId
import useractivity3.ActivityClub
import useractivity3.ActivityPlace
import useractivity3.ActivityTrainer

sealed class UserActivityHistoryItem {
    /**
     * Takes ids as plain strings and objectives as an ArrayList, and exposes typed ids and a
     * read-only List. A null service id or entry id stays null rather than being wrapped.
     */
    class ClubActivityItem(
        docId: String, photo: String, type: ActivityTrainingType,
        place: ActivityPlace?, club: ActivityClub?, name: String, trainer: ActivityTrainer?,
        serviceId: String?, startDate: LocalDate, serviceEntryId: String?,
        objectives: ArrayList<UserActivityObjectiveUi>, canRepeatEnroll: Boolean
    ) : UserActivityHistoryItem() {
        /**
         * Wraps the docId string. The serviceId extension in HistoryItemExtensions returns this
         * value for club rows, not the serviceId field below.
         */
        val docId: TrainingId
        val photo: String
        val type: ActivityTrainingType
        val place: ActivityPlace?
        val club: ActivityClub?
        val name: String
        val trainer: ActivityTrainer?
        val serviceId: ServiceId?
        val startDate: LocalDate
        val serviceEntryId: ServiceEntryId?
        val objectives: List<UserActivityObjectiveUi>
        val canRepeatEnroll: Boolean
        /**
         * Derived once in init and left out of equals, hashCode and toString. It follows from
         * club, serviceId, trainer, serviceEntryId and type, all of which equals compares, so
         * equal items still agree on it. Example: with club set, serviceId "s1", type GROUP and
         * trainer null, it is true. With any other type it is false until both trainer and
         * serviceEntryId are set.
         */
        val hasCompleteData: Boolean

        /**
         * Fields are assigned here because docId, serviceId and serviceEntryId change type from
         * their constructor parameters. hasCompleteData comes last because it reads fields set
         * before it.
         */
        init {
            this.docId = TrainingId(docId)
            this.photo = photo
            this.type = type
            this.place = place
            this.club = club
            this.name = name
            this.trainer = trainer
            this.serviceId =
                if (serviceId == null) null else ServiceId(
                    serviceId
                )
            this.startDate = startDate
            this.serviceEntryId =
                if (serviceEntryId == null) null else ServiceEntryId(
                    serviceEntryId
                )
            // The caller's ArrayList is stored as given, not copied. Later changes the caller
            // makes show through objectives and change equals and hashCode.
            this.objectives = objectives
            this.canRepeatEnroll = canRepeatEnroll
            // Club and service are always required; group trainings need no trainer or service entry
            this.hasCompleteData = this.club != null && this.serviceId != null &&
                (this.trainer != null && this.serviceEntryId != null || this.type == ActivityTrainingType.GROUP)
        }

        /**
         * Compares all twelve constructor values. Ids are compared through their wrapper types and
         * objectives as lists. Only another ClubActivityItem can be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserActivityHistoryItem.ClubActivityItem) return false
            val clubActivityItem = other
            return ((((((((this.docId == clubActivityItem.docId) && (this.photo == clubActivityItem.photo)) && (this.type == clubActivityItem.type)) && (this.place == clubActivityItem.place)) && (this.club == clubActivityItem.club)) && (this.name == clubActivityItem.name)) && (this.trainer == clubActivityItem.trainer)) && (this.serviceId == clubActivityItem.serviceId)) && (this.startDate == clubActivityItem.startDate) && (this.serviceEntryId == clubActivityItem.serviceEntryId) && (this.objectives == clubActivityItem.objectives) && (this.canRepeatEnroll == clubActivityItem.canRepeatEnroll)
        }

        override fun hashCode(): Int {
            // Folds the same twelve fields in the same order with multiplier 31, with null fields
            // counting as 0. Items that are equal under equals therefore get equal hashes; for two
            // fields a then b the result would be a.hashCode() * 31 + b.hashCode().
            return ((((((((((this.docId.hashCode() * 31 + this.photo.hashCode()) * 31 + this.type.hashCode()) * 31 + (if (this.place != null) this.place.hashCode() else 0)) * 31 + (if (this.club != null) this.club.hashCode() else 0)) * 31 + this.name.hashCode()) * 31 + (if (this.trainer != null) this.trainer.hashCode() else 0)) * 31 + (if (this.serviceId == null) 0 else this.serviceId.hashCode())) * 31 + this.startDate.hashCode()) * 31 + (if (this.serviceEntryId == null) 0 else this.serviceEntryId.hashCode())) * 31 + this.objectives.hashCode()) * 31 + java.lang.Boolean.hashCode(
                this.canRepeatEnroll
            )
        }

        override fun toString(): String {
            return "UserClubActivityHistoryUi(docId=" + this.docId + ", photo=" + this.photo + ", type=" + this.type + ", place=" + this.place + ", club=" + this.club + ", name=" + this.name + ", trainer=" + this.trainer + ", serviceId=" + (if (this.serviceId == null) "null" else this.serviceId.toString()) + ", startDate=" + this.startDate + ", serviceEntryId=" + (if (this.serviceEntryId != null) this.serviceEntryId.toString() else "null") + ", objectives=" + this.objectives + ", canRepeatEnroll=" + this.canRepeatEnroll + ")"
        }
    }

    /**
     * Only uid and durationInMinutes are required. Location, type, distance and startDate may be
     * null, so this row's startDate, and the startDate extension for it, can be null.
     */
    class SelfActivityItem(
        uid: String, location: UserSelfActivityLocationUi?,
        type: UserSelfActivityTypeUi?, durationInMinutes: Int, distanceInMeters: Int?,
        startDate: LocalDate?, objectives: ArrayList<UserActivityObjectiveUi>
    ) : UserActivityHistoryItem() {
        val uid: String
        val location: UserSelfActivityLocationUi?
        val type: UserSelfActivityTypeUi?
        val durationInMinutes: Int
        val distanceInMeters: Int?
        val startDate: LocalDate?
        val objectives: List<UserActivityObjectiveUi>

        init {
            this.uid = uid
            this.location = location
            this.type = type
            this.durationInMinutes = durationInMinutes
            this.distanceInMeters = distanceInMeters
            this.startDate = startDate
            // Stores the caller's ArrayList without copying it, as ClubActivityItem does.
            this.objectives = objectives
        }

        /**
         * Compares all seven fields. Only another SelfActivityItem can be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserActivityHistoryItem.SelfActivityItem) return false
            val selfActivityItem = other
            return ((((this.uid == selfActivityItem.uid) && (this.location == selfActivityItem.location)) && (this.type == selfActivityItem.type)) && (this.durationInMinutes == selfActivityItem.durationInMinutes) && (this.distanceInMeters == selfActivityItem.distanceInMeters) && (this.startDate == selfActivityItem.startDate) && (this.objectives == selfActivityItem.objectives))
        }

        override fun hashCode(): Int {
            // Uses the same 31-based fold over the seven fields that equals compares. A null
            // location, type, distance or startDate adds 0.
            return (((((this.uid.hashCode() * 31 + (if (this.location != null) this.location.hashCode() else 0)) * 31 + (if (this.type != null) this.type.hashCode() else 0)) * 31 + Integer.hashCode(
                this.durationInMinutes
            )) * 31 + (if (this.distanceInMeters != null) this.distanceInMeters.hashCode() else 0)) * 31 + this.startDate.hashCode()) * 31 + this.objectives.hashCode()
        }

        override fun toString(): String {
            return "UserSelfActivityHistoryUi(uid=" + this.uid + ", location=" + this.location + ", type=" + this.type + ", durationInMinutes=" + this.durationInMinutes + ", distanceInMeters=" + this.distanceInMeters + ", startDate=" + this.startDate + ", objectives=" + this.objectives + ")"
        }
    }

    /**
     * A header row for one day. date is the text the serviceId extension returns as the row's key,
     * while startDate is the value the startDate extension returns.
     */
    class DayHeaderItem(
        val startDate: LocalDate,
        val date: String,
        val dayOfWeek: String,
        val isToday: Boolean
    ) : UserActivityHistoryItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserActivityHistoryItem.DayHeaderItem) return false
            val dayHeaderItem = other
            // All four fields take part, so two headers with the same startDate differ if their
            // isToday values differ.
            return ((((this.startDate == dayHeaderItem.startDate) && (this.date == dayHeaderItem.date)) && (this.dayOfWeek == dayHeaderItem.dayOfWeek)) && (this.isToday == dayHeaderItem.isToday))
        }

        override fun hashCode(): Int {
            return (((this.startDate.hashCode() * 31 + this.date.hashCode()) * 31 + this.dayOfWeek.hashCode()) * 31 + java.lang.Boolean.hashCode(
                this.isToday
            ))
        }

        override fun toString(): String {
            return "DayHeaderUi(startDate=" + this.startDate + ", date=" + this.date + ", dayOfWeek=" + this.dayOfWeek + ", isToday=" + this.isToday + ")"
        }
    }

    /**
     * A header row identified only by startDate. equals and hashCode use that field alone, and the
     * serviceId extension returns null for this row.
     */
    class MonthHeaderItem(val startDate: LocalDate) : UserActivityHistoryItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserActivityHistoryItem.MonthHeaderItem) return false
            val monthHeaderItem = other
            return this.startDate == monthHeaderItem.startDate
        }

        override fun hashCode(): Int {
            return this.startDate.hashCode()
        }

        override fun toString(): String {
            return "MonthHeaderUi(startDate=" + this.startDate + ")"
        }
    }
}
