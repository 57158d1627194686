/*
 * Enumerates two ClubUi kinds, MAIN and AVAILABLE, each carrying the string resource id of its
 * title.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model

import androidx.annotation.StringRes

import membership.ClubUi
import app.resources14.StringResources

enum class MembershipClubTypeItem(@StringRes val titleRes: Int) : ClubUi {
    MAIN(StringResources.membership_main_club_title),
    AVAILABLE(StringResources.membership_abailable_clubs_title)
}
