/*
 * Turns a loaded club list result into profile state. On success it filters the clubs by the
 * trainer's service direction, maps them to UI models, picks a default club from the last
 * selection saved in shared preferences, and hands both to the view model through a reducer. A
 * failure result goes to the view model's error display instead. The collector keeps no state of
 * its own and reads trainerParams and context from the view model on each emission.
 */
package trainers

import android.content.Context
import app.schedule.week.Club
import app.trainer.HasCategories
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import mappers.toUi
import ru.galvofen.lifestyle.data.db.club.model.ClubDataRaw
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import trainer.favorite.TrainerDataUseCase
import trainersstate.ProfileState

/** Записывает полученные клубы в состояние */
internal class ClubsCollector(
    private val viewModel: BaseTrainersViewModel<Any, HasCategories, TrainerDataUseCase<Any, HasCategories>>
) : kotlinx.coroutines.flow.FlowCollector<Result<List<Club>>> {
    override suspend fun emit(value: Result<List<Club>>) {
        value.onSuccess { clubs ->
            val list = clubs
                .filter { club ->
                    if (viewModel.trainerParams.evdeTor == EvdeTor.FITNESS) {
                        club.isFitness
                    } else {
                        true
                    }
                }
                .map {
                    ClubDataUi(
                        id = it.id,
                        name = it.name,
                        segments = it.segment.name,
                        territoryName = it.segment.territory.name,
                        location = it.location,
                        isFitness = it.isFitness,
                        categories = it.hasCategories
                    )
                }

            // Reads the JSON-encoded ClubDataRaw stored under LAST_SELECTED_CLUB; a missing or
            // empty value skips decoding and leaves this null.
            val lastUsedClubId = viewModel.context
                .getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
                ?.getString("LAST_SELECTED_CLUB", null)
                .takeIf { !it.isNullOrEmpty() }
                ?.let { Json.decodeFromString<ClubDataRaw>(it).toUi() }

            // The saved club is chosen only if it is still in the filtered list; otherwise the
            // first club is, or none when the list is empty.
            val defaultClub = list.find { club -> club.id == lastUsedClubId?.id } ?: list.firstOrNull()

            viewModel.updateState(ShowClubsReducer(list, defaultClub))
        }

        // This is independent of onSuccess above: a success result gives null here, so only one of
        // the two branches acts.
        val exception = value.exceptionOrNull()

        if (exception != null) {
            viewModel.showErrorWithDefaults(exception)
        }
    }

    /**
     * Replaces clubs with a new ArrayList holding the filtered list and sets currentClub, keeping
     * every other state field.
     */
    private class ShowClubsReducer(
        private val list: List<ClubDataUi>,
        private val clubDataUi: ClubDataUi?
    ) : Function1<ProfileState, ProfileState> {
        override fun invoke(state: ProfileState): ProfileState {
            return state.copy(
                clubs = ArrayList(list),
                currentClub = clubDataUi
            )
        }
    }
}
