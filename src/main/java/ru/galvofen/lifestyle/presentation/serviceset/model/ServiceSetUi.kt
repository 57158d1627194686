/*
 * Describes one service set for display: visits, clubs, services, price and dates, in one
 * Parcelable value.
 */
package ru.galvofen.lifestyle.presentation.serviceset.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Dates stay plain strings and the price a Double; nothing here parses or rounds them.
 */
@Parcelize
data class ServiceSetUi(
    val uid: String,
    val name: String,
    val photo: String,
    val status: ServiceSetStatusTypeUi,

    val durations: List<Int>,
    val remainingVisits: Int,

    val reservedVisits: Int,
    val trainerCategories: String,

    val clubs: List<ServiceSetClubUi>,
    val services: List<ServiceOfServiceSetUi>,

    val amountForPayment: Double,
    val serviceSetType: ServiceSetTypeUi,
    val tags: List<String>,
    val startDate: String,
    val endDate: String,
) : Parcelable
