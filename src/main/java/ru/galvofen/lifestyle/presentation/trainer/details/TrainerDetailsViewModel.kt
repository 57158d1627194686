package ru.galvofen.lifestyle.presentation.trainer.details

import androidx.lifecycle.viewModelScope
import app.core.SessionsRemoteSource
import app.remoteconfig.RemoteConfigSource
import app.routing.NavigationRouter
import app.trainer.details.LoadTrainerInfo
import app.trainer.details.TrainerDetailsState
import booking.PersonalBookingFactory
import catalog.GetSelectedCityUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import documents.DocumentsProvider
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.booking.api.navigation.BookingParentScreen
import ru.galvofen.lifestyle.features.booking.api.navigation.PersonalBookingParams
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import trainer.favorite.GetTrainerInfoUseCase
import ui.base.StatefulViewModel

class TrainerDetailsViewModel @AssistedInject constructor(
    @Assisted private val gymId: String,
    @Assisted private val appointmentParams: AppointmentParamsUi?,
    val contextProvider: GetTrainerInfoUseCase,
    val bookingRepository: GetSelectedCityUseCase,
    val remoteConfigManager: RemoteConfigSource,
    val availabilityChecker: SessionsRemoteSource,
    val sessionStore: DocumentsProvider,
    private val personalBookingEntryPoint: PersonalBookingFactory,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<TrainerDetailsState>() {

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        // The first load uses the club from the incoming params; a null id is passed on when there
        // are no params or no club.
        loadTrainersInfo(appointmentParams?.club?.id)
    }

    override fun createInitialState(): TrainerDetailsState {
        return TrainerDetailsState(true, null, false, null, emptyList(), emptyList(), emptyList(), null, true)
    }

    /**
     * Returns null when no params were given. Otherwise club and trainer are replaced from the
     * current state, and each becomes null while state lacks it.
     */
    fun buildAppointmentParams(): AppointmentParamsUi? {
        return appointmentParams?.copy(
            club = state.selectedClub?.let {
                ClubDataUi(
                    id = it.id, name = it.name, hasAccess = it.hasAccess
                )
            },
            trainer = state.trainerInfo?.let {
                TrainerDataUi(
                    it.id,
                    it.firstName,
                    it.lastName,
                    it.photos.firstOrNull().orEmpty(),
                    emptyList(),
                    it.objectives.map { objectiveUi ->
                        ShortWelbeLiaDataUi(
                            objectiveUi.uid,
                            objectiveUi.name,
                            "",
                            objectiveUi.color
                        )
                    },
                    emptyList(),
                    it.isFavorite,
                    bookingAvailable = it.bookingAvailable
                )
            }
        )
    }

    override fun onStop() {
        // Reloads for the currently selected club, so a later return shows data for the latest
        // selection.
        loadTrainersInfo(state.selectedClub?.id)
    }

    private fun loadTrainersInfo(clubId: String?) {
        viewModelScope.launch(block = LoadTrainerInfo(this, clubId))
    }

    fun onBookingClicked() {
        val trainerInfo = state.trainerInfo
        // With no params or no direction, booking is treated as SPA.
        val direction = appointmentParams?.evdeTor ?: EvdeTor.SPA

        if (trainerInfo == null) {
            postThrowableError(Exception("onBookingClicked: trainerInfo is null"), null)
            return
        }

        val availableForBooking = trainerInfo.bookingAvailable

        // SPA opens personal booking only when it is available. FITNESS always opens the selector
        // and passes the availability flag. Any other case does nothing.
        if (direction == EvdeTor.SPA && availableForBooking) {
            onPersonalBookingClick()
        } else if (direction == EvdeTor.FITNESS) {
            postEvent(TrainerDetailsAction.OpenBookingSelector(availableForBooking))
        }
    }

    fun onPersonalBookingClick() {
        val clubId = state.selectedClub?.id
        // A null or empty selected club id posts an error and books nothing.
        if (!clubId.isNullOrEmpty()) {
            val clubName = state.selectedClub?.name.orEmpty()
            val trainerName = state.trainerInfo?.fullName.orEmpty()
            // Missing club or trainer names are sent as empty strings.
            val params = PersonalBookingParams.ByTrainer(clubName, clubId, gymId, trainerName)
            postEvent(
                personalBookingEntryPoint.create(
                    params = params,
                    parentScreen = BookingParentScreen.APPOINTMENT_TRAINERS
                )
            )
            return
        }
        postThrowableError(Exception("onPersonalBookingClick: gymId"), null)
    }

    @AssistedFactory
    interface Factory {
        fun create(gymId: String, params: AppointmentParamsUi): TrainerDetailsViewModel
    }
}
