/*
 * Fetches the clubs of the current city across every club type and stores the result as the
 * selected club in the view-model state, raising the loading flag for the duration of the request.
 * The city code comes from the interactor, and each result emitted by the repository flow either
 * becomes a ClubDataUi or shows an error, and both paths clear the loading flag.
 */
package fragment.zalbedor

import app.club.GetClubsParams
import citydata.CityPrimaryData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.presentation.serviceset.directions.ZalbeDorDirectionsViewModel
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

/**
 * Loads the first available club of the current city (of any club type) and puts it into the state.
 */
suspend fun ZalbeDorDirectionsViewModel.loadFirstAvailableClub() {
    // If the interactor returns null, the city code falls back to 0 and the request still runs
    // with that value.
    val cityCode =
        (interactor.execute(Unit) as CityPrimaryData?)?.code ?: 0
    val params = GetClubsParams(cityCode = cityCode, clubTypes = ClubType.values().toList())

    repository(params)
        .onStart {
            // onStart runs before the flow's first emission, so loading is shown while the
            // repository works.
            updateState { copy(isLoading = true) }
        }
        .catch {
            // An exception thrown by the flow only clears the loading flag here, and no error is
            // shown, unlike the onFailure branch below.
            updateState {
                copy(
                    isLoading = false
                )
            }
        }
        .collect { result ->
            result.onSuccess { clubs ->

                val club = clubs?.let { clubList ->
                    ClubDataUi(
                        id = clubList.id,
                        clubName = clubList.name,
                        clubSquareCode = clubList.segment.name,
                        clubSegment = clubList.segment.type.name,
                        phone = clubList.phone,
                        hasAccess = clubList.hasAccess,
                        isClubActive = clubList.isActive
                    )
                }

                // A null success value sets selectedClub to null, which replaces any club chosen
                // earlier.
                updateState {
                    copy(selectedClub = club, isLoading = false)
                }
            }
            result.onFailure { error ->
                updateState { copy(isLoading = false) }
                showErrorWithDefaults(error)
            }
        }
}
