/*
 * Sends the club's id through the view model's resources and suspends until that flow ends,
 * handing each result to RemoveClubFromFavoritesCollector.
 */
package clubslist

import app.club.ui.ClubUi
import app.schedule.week.ClubIdRequest
import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListViewModel

suspend fun RemoveClubFromFavoritesSuspendLambda(viewModel: ClubsListViewModel, club: ClubUi) {
    return viewModel.resources.invokeFlow(ClubIdRequest(club.clubId)).collect(
        RemoveClubFromFavoritesCollector(
            viewModel = viewModel,
            club = club
        )
    )
}
