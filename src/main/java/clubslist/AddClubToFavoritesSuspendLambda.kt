/*
 * Sends the club's id through the view model's router and suspends until that flow ends, handing
 * each result to AddClubToFavoritesCollector.
 */
package clubslist

import app.club.ui.ClubUi
import app.schedule.week.ClubIdRequest
import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListViewModel

suspend fun AddClubToFavoritesSuspendLambda(viewModel: ClubsListViewModel, club: ClubUi) {
    return viewModel.router.invokeFlow(ClubIdRequest(club.clubId)).collect(
        AddClubToFavoritesCollector(
            viewModel = viewModel,
            club = club
        )
    )
}
