/*
 * Screen state: city code, loading flags and the flat list of headers and clubs.
 */
package mivadex

import clubitems.ClubItem
import events5.ViewState

data class MivaDexState(
    val userCityCode: Int,
    val isLoading: Boolean,
    val isSavingClubsInProgress: Boolean,
    val clubItems: List<ClubItem>
) : ViewState
