/*
 * Section headers for a club list, as a Parcelable enum; each constant carries the string resource
 * shown as its title.
 */
package ru.galvofen.lifestyle.presentation.serviceset.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import resources.R
import vm.ListItem

@Parcelize
enum class ServiceSetClubsItemTypeUi(@StringRes val titleRes: Int) :
    Parcelable, ListItem {
    MAIN_CLUB(R.string.service_set_clubs_main),
    AVAILABLE_CLUBS(R.string.service_set_clubs_available);

}
