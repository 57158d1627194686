package ru.galvofen.lifestyle.presentation.serviceset.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vm.ListItem

/**
 * Shares ListItem with ServiceSetClubsItemTypeUi, so clubs and section headers can sit in one
 * list.
 */
@Parcelize
data class ServiceSetClubUi(
    val uid: String,
    val name: String,
    val isMain: Boolean,
) : Parcelable, ListItem
