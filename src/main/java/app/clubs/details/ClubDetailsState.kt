/*
 * The view state, with a loading flag, nullable club details and content, and the user's city
 * code.
 */
package app.clubs.details

import events5.ViewState

data class ClubDetailsState(
    val isLoading: Boolean,
    val clubDetails: ClubDetailsUi?,
    val clubContentData: ClubDetailsDataUi?,
    val userCityCode: Int
) : ViewState
