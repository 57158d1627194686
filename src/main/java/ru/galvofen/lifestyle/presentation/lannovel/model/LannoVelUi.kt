/*
 * Parcelable club entry that also implements LannoVelItem, so one list can hold it next to
 * LannoVelTypeUi values, which implement LannoVelItem too.
 */
package ru.galvofen.lifestyle.presentation.lannovel.model

import android.os.Parcelable
import changeclubitem.LannoVelItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class LannoVelUi(
    val id: String,
    val name: String,
    val phone: String,
    val clubType: LannoVelTypeUi,
    val segmentName: String,
    val segmentType: String,
    val hasAccess: Boolean,
) : Parcelable, LannoVelItem
