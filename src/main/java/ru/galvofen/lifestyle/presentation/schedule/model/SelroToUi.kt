/*
 * Holds one schedule entry for the UI and passes it between Android components as a Parcelable.
 * enrollmentType derives a single enrollment state from flags, status, club access and free
 * places, and hasPrice tests the price. writeToParcel writes every field in constructor order and
 * passes nested objects to their own writeToParcel, and CREATOR reads the same sequence back.
 * Adding, removing or reordering a field needs matching edits in both. isEventPush is the only
 * var, so it can change after construction.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.galvofen.lifestyle.domain.schedule.model.ScheduleItemStatus
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleType
import ru.galvofen.lifestyle.domain.schedule.model.StudentLevel
import ru.galvofen.lifestyle.presentation.common.model.AgeRestrictionUi
import ru.galvofen.lifestyle.presentation.common.model.EnrollmentType
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

data class SelroToUi(
    val trainingId: String,
    val name: String,
    val paymentStatus: PaymentStatusType,
    val trainer: ScheduleEmployeeUi,
    val photo: String,
    val startDate: String,
    val endDate: String,
    val place: String,
    val enrolled: Boolean,
    val price: Double,
    val canEnroll: Boolean,
    val canCancel: Boolean,
    val availablePlaces: Int,
    val type: ScheduleType,
    val club: ClubDataUi,
    val tags: List<String>,
    val userObjectives: List<ShortWelbeLiaDataUi>,
    val ageRestriction: AgeRestrictionUi,
    val description: String,
    val docId: String,
    val onlyMembers: Boolean,
    val onlyWithParents: Boolean,
    val serviceKindName: String?,
    val studentLevel: StudentLevel,
    val isEnrollmentInProgress: Boolean,
    val status: ScheduleItemStatus,
    val onlineRefs: List<OnlineBroadcastReferenceUi>,
    val service: ScheduleShortServiceUi,
    var isEventPush: Boolean,
    val conditionsCancel: String,
) : Parcelable {

    /**
     * Branches are tried top to bottom and the first match wins, so an enrollment in progress
     * hides every other state. Example: enrolled true with status STARTED yields TRAINING_STARTED,
     * not ENROLLED.
     */
    val enrollmentType: EnrollmentType
        get() = when {
            isEnrollmentInProgress -> EnrollmentType.IN_PROGRESS
            !club.hasAccess -> EnrollmentType.NO_ACCESS
            status == ScheduleItemStatus.STARTED -> EnrollmentType.TRAINING_STARTED
            status == ScheduleItemStatus.ENDED -> EnrollmentType.TRAINING_ENDED
            this.enrolled -> EnrollmentType.ENROLLED

            // Any nonzero count, including a negative one, counts as free places. With enrolled
            // false and availablePlaces 0, the next line yields NO_PLACES whatever canEnroll is.
            this.canEnroll && this.availablePlaces != 0 -> EnrollmentType.CAN_ENROLL
            !this.canEnroll && this.availablePlaces != 0 -> EnrollmentType.ENROLLMENT_NOT_STARTED
            this.availablePlaces == 0 -> EnrollmentType.NO_PLACES

            else -> EnrollmentType.WITHOUT_TYPE
        }

    /**
     * Zero or a negative price counts as no price: 0.0 gives false, 0.01 gives true.
     */
    val hasPrice: Boolean
        get() = price > 0


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trainingId)
        parcel.writeString(name)
        // Enums are stored by name and rebuilt with valueOf, which throws IllegalArgumentException
        // for a name that matches no constant.
        parcel.writeString(paymentStatus.name)
        trainer.writeToParcel(parcel, flags)
        parcel.writeString(photo)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(place)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (enrolled) 1 else 0)
        parcel.writeDouble(price)
        parcel.writeInt(if (canEnroll) 1 else 0)
        parcel.writeInt(if (canCancel) 1 else 0)
        parcel.writeInt(availablePlaces)
        parcel.writeString(type.name)
        club.writeToParcel(parcel, flags)
        // This call is paired with createStringArrayList on the read side.
        parcel.writeStringList(tags)
        // Objectives, and later onlineRefs, are written as a count followed by each item, to match
        // the buildList and repeat reads in CREATOR.
        parcel.writeInt(userObjectives.size)
        userObjectives.forEach { welbeLia ->
            welbeLia.writeToParcel(parcel, flags)
        }
        ageRestriction.writeToParcel(parcel, flags)
        parcel.writeString(description)
        parcel.writeString(docId)
        parcel.writeInt(if (onlyMembers) 1 else 0)
        parcel.writeInt(if (onlyWithParents) 1 else 0)
        // serviceKindName may be null and is read back without !!. For the other strings, a stored
        // null would throw NullPointerException.
        parcel.writeString(serviceKindName)
        parcel.writeString(studentLevel.name)
        parcel.writeInt(if (isEnrollmentInProgress) 1 else 0)
        parcel.writeString(status.name)
        parcel.writeInt(onlineRefs.size)
        onlineRefs.forEach { onlineRef ->
            onlineRef.writeToParcel(parcel, flags)
        }
        service.writeToParcel(parcel, flags)
        // The current value of the var is written, so a change made after construction survives
        // the round trip.
        parcel.writeInt(if (isEventPush) 1 else 0)
        parcel.writeString(conditionsCancel)
    }

    companion object CREATOR : Parcelable.Creator<SelroToUi> {
        /**
         * Arguments are positional and must follow the exact write order above. Each nested
         * creator consumes its own slice of the parcel, so one mismatch shifts every read after
         * it.
         */
        override fun createFromParcel(parcel: Parcel) = SelroToUi(
            parcel.readString()!!,
            parcel.readString()!!,
            PaymentStatusType.valueOf(parcel.readString()!!),
            ScheduleEmployeeUi.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            ScheduleType.valueOf(parcel.readString()!!),
            ClubDataUi.CREATOR.createFromParcel(parcel),
            parcel.createStringArrayList()!!,
            buildList { repeat(parcel.readInt()) { add(parcelableCreator<ShortWelbeLiaDataUi>().createFromParcel(parcel)) } },
            parcelableCreator<AgeRestrictionUi>().createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            StudentLevel.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            ScheduleItemStatus.valueOf(parcel.readString()!!),
            buildList { repeat(parcel.readInt()) { add(OnlineBroadcastReferenceUi.CREATOR.createFromParcel(parcel)) } },
            ScheduleShortServiceUi.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SelroToUi?> {
            return arrayOfNulls(size)
        }
    }
}
