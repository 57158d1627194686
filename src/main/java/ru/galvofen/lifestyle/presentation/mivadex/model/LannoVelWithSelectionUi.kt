/*
 * Parcelable club entry with a selection flag that implements ClubItem, so one list can mix it
 * with MivaDexGroupTypeUi values.
 */
package ru.galvofen.lifestyle.presentation.mivadex.model

import android.os.Parcelable
import clubitems.ClubItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class LannoVelWithSelectionUi(
    val id: String,
    val name: String,
    val groupType: MivaDexGroupTypeUi,
    val phone: String,
    val segmentName: String,
    val isSelected: Boolean,
    val hasAccess: Boolean,
) : Parcelable, ClubItem {

    /**
     * These getters are computed aliases of id and name, so Parcelize does not write them into the
     * parcel.
     */
    val clubId: String get() = id

    val clubName: String get() = name
}
