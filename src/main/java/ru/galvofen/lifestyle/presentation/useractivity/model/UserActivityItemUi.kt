/*
 * Models the rows of a user-activity list as a sealed hierarchy: single activities, grouped
 * activities that carry a service list, and day headers. Only the two activity variants are
 * Parcelable, generated by @Parcelize, so only they can be put in a Parcel or Bundle.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType

sealed class UserActivityItemUi {
    @Parcelize
    data class ActivityInfoUi(
        val uid: String,
        val club: UserActivityClubUi,
        val startDate: String,
        val endDate: String,
        val dateAndTime: UserActivityDateTimeUi,
        val name: String,
        val photo: String,
        val trainer: UserActivityTrainerUi?,
        val roomName: String?,
        val paymentStatus: PaymentStatusType,
        val canCancel: Boolean,
        val trainingType: ActivityTrainingType,
        val objectiveColors: List<String>,
        val price: Double,
        val serviceId: String?,
        val conditionsCancel: String
    ) : UserActivityItemUi(), Parcelable

    /**
     * Unlike ActivityInfoUi, this has no photo and adds serviceList. extractId returns null for
     * it.
     */
    @Parcelize
    data class GroupedActivityInfoUi(
        val uid: String,
        val club: UserActivityClubUi,
        val startDate: String,
        val endDate: String,
        val name: String,
        val dateAndTime: UserActivityDateTimeUi,
        val trainer: UserActivityTrainerUi?,
        val roomName: String?,
        val paymentStatus: PaymentStatusType,
        val canCancel: Boolean,
        val trainingType: ActivityTrainingType,
        val objectiveColors: List<String>,
        val price: Double,
        val serviceId: String?,
        val serviceList: List<ActivityServiceUi>,
        val conditionsCancel: String
    ) : UserActivityItemUi(), Parcelable

    /**
     * This is not Parcelable. extractId uses date as its id, so two headers with the same date
     * string get the same id.
     */
    data class HeaderUi(
        val date: String,
        val dayOfWeek: String,
        val isToday: Boolean
    ) : UserActivityItemUi()
}
