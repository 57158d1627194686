/*
 * Loads the clubs for the user's city and turns them into the flat list the picker screen shows.
 * It collects the view model's repository flow and sets isLoading when collection starts. Each
 * club becomes a selectable UI row, and the rows are grouped so that every group-type header is
 * followed by its clubs. A failed Result clears the loader and shows an error. An exception thrown
 * by the flow itself only clears the loader.
 */
package mivadex

import app.club.GetClubsParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import clubitems.ClubItem
import ru.galvofen.lifestyle.domain.club.model.ClubGroupType
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.presentation.mivadex.model.LannoVelWithSelectionUi
import ru.galvofen.lifestyle.presentation.mivadex.model.MivaDexGroupTypeUi

internal class GetClubsCoroutine(
    private val viewModel: MivaDexViewModel
) {

    /**
     * The city comes from the state as it is at call time, so the code stored by
     * ViewModelInitCoroutine is used only if that coroutine has already run.
     */
    suspend operator fun invoke() {
        // Every ClubType constant is requested, so new types are included without changes here.
        val params = GetClubsParams(
            cityCode = viewModel.getState().userCityCode,
            clubTypes = ClubType.values().toList()
        )

        viewModel.profileRepository(params)
            .onStart {
                viewModel.updateState { copy(isLoading = true) }
            }
            .catch {
                // Upstream exceptions end collection with no message shown; only the spinner is
                // reset.
                viewModel.updateState { copy(isLoading = false) }
            }
            .collect { result ->
                val clubs = result.getOrNull()
                // A Result holds either a value or an exception, so at most one of the two
                // branches below runs for each emission.
                val exception = result.exceptionOrNull()

                if (clubs != null) {
                    val clubsWithSelection = clubs.map {
                        // A club's favorite flag becomes its initial selection.
                        LannoVelWithSelectionUi(
                            id = it.id,
                            name = it.name,
                            groupType = when (it.groupType) {
                                ClubGroupType.MY_CLUB -> MivaDexGroupTypeUi.MY_CLUB
                                ClubGroupType.ONLINE -> MivaDexGroupTypeUi.ONLINE
                                ClubGroupType.STUDIO -> MivaDexGroupTypeUi.STUDIO
                                ClubGroupType.OUTDOOR -> MivaDexGroupTypeUi.OUTDOOR
                                ClubGroupType.LUXURY -> MivaDexGroupTypeUi.LUXURY
                                ClubGroupType.CLASSIC -> MivaDexGroupTypeUi.CLASSIC
                                ClubGroupType.LIGHT -> MivaDexGroupTypeUi.LIGHT
                            },
                            phone = it.phone,
                            segmentName = it.segment.name,
                            isSelected = it.favorite,
                            hasAccess = it.hasAccess
                        )
                    }
                    // groupBy keeps the order in which groups first appear, so clubs A(ONLINE),
                    // B(STUDIO), C(ONLINE) become [ONLINE, A, C, STUDIO, B].
                    val clubItems = mutableListOf<ClubItem>()
                    clubsWithSelection
                        .groupBy { it.groupType }
                        .forEach { (groupType, clubs) ->
                            clubItems.add(groupType)
                            clubItems.addAll(clubs)
                        }

                    // The items and the cleared loader are written in a single update, so the list
                    // never renders with the spinner still showing.
                    viewModel.updateState { copy(clubItems = clubItems, isLoading = false) }
                }

                if (exception != null) {
                    viewModel.updateState { copy(isLoading = false) }
                    // showErrorWithDefaults raises the error, and onEvent turns it into a dialog.
                    viewModel.showErrorWithDefaults(exception)
                }
            }
    }
}
