/*
 * Keeps the trainer details screen state and turns its clicks into state updates, events and
 * navigation. Trainer data loads through LoadTrainerInfo in viewModelScope. The first load starts
 * at creation with the club from the appointment params, and later loads run on onStop and
 * initStates with the selected club. Favourite clicks run RemoveFavorite or UpdateFavorite in the
 * same scope. A booking click branches on the direction in the appointment params. SPA with
 * booking available builds personal booking params, and FITNESS opens the booking selector.
 * buildAppointmentParams merges the selected club and loaded trainer back into the original
 * params.
 */
package ru.galvofen.lifestyle.presentation.trainer.details

import androidx.lifecycle.viewModelScope
import app.remoteconfig.RemoteConfigSource
import app.routing.NavigationRouter
import app.trainer.details.LoadTrainerInfo
import app.trainer.details.RemoveFavorite
import app.trainer.details.ToObriVio
import app.trainer.details.ToggleContentVisibility
import app.trainer.details.TrainerPromotion
import app.trainer.details.UpdateFavorite
import app.trainer.details.TrainerDetailsState
import booking.PersonalBookingFactory
import catalog.GetSelectedCityUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.booking.api.navigation.BookingParentScreen
import ru.galvofen.lifestyle.features.booking.api.navigation.PersonalBookingParams
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import trainer.favorite.AddTrainerToFavoritesUseCase
import trainer.favorite.GetTrainerInfoUseCase
import trainer.favorite.RemoveTrainerFromFavoritesUseCase
import ui.base.StatefulViewModel

/**
 * gymId and appointmentParams come from the assisted Factory; the other dependencies are injected.
 */
class TrainerDetailsViewModel @AssistedInject constructor(
    @Assisted val gymId: String,
    @Assisted val appointmentParams: AppointmentParamsUi?,
    val contextProvider: GetTrainerInfoUseCase,
    val bookingRepository: GetSelectedCityUseCase,
    val remoteConfigManager: RemoteConfigSource,
    val availabilityChecker: AddTrainerToFavoritesUseCase,
    val sessionStore: RemoveTrainerFromFavoritesUseCase,
    private val personalBookingEntryPoint: PersonalBookingFactory,
    val analyticsSender: NavigationRouter
) : StatefulViewModel<TrainerDetailsState>() {

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        // Uses the club from the appointment params, or loads without a club when there are no
        // params or no club.
        loadTrainersInfo(appointmentParams?.club?.id)
    }

    override fun createInitialState(): TrainerDetailsState {
        return TrainerDetailsState(true, null, false, null, emptyList(), emptyList(), emptyList(), null, true)
    }

    fun buildAppointmentParams(): AppointmentParamsUi? {
        // Returns null when the view model was created without params. Otherwise it returns a copy
        // in which club is null if no club is selected and trainer is null if no trainer is loaded
        // yet.
        return appointmentParams?.copy(
            club = state.selectedClub?.let {
                ClubDataUi(
                    id = it.id, name = it.name, hasAccess = it.hasAccess
                )
            },
            trainer = state.trainerInfo?.let {
                TrainerDataUi(
                    it.id.value,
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
        // Each stop starts another load for the club selected at that moment.
        loadTrainersInfo(state.selectedClub?.id)
    }

    private fun loadTrainersInfo(clubId: String?) {
        // The launched load is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch { LoadTrainerInfo(this@TrainerDetailsViewModel, clubId)() }
    }

    fun onBookingClicked() {
        val trainerInfo = state.trainerInfo
        // With no params, or no direction in them, the click is handled as SPA.
        val direction = appointmentParams?.evdeTor ?: EvdeTor.SPA

        if (trainerInfo == null) {
            postThrowableError(Exception("onBookingClicked: trainerInfo is null"), null)
            return
        }

        val availableForBooking = trainerInfo.bookingAvailable

        // SPA with booking available opens personal booking. FITNESS always opens the selector,
        // passing the flag. SPA without booking, or any other direction, does nothing.
        if (direction == EvdeTor.SPA && availableForBooking) {
            onPersonalBookingClick()
        } else if (direction == EvdeTor.FITNESS) {
            postEvent(TrainerDetailsAction.OpenBookingSelector(availableForBooking))
        }
    }

    fun onPersonalBookingClick() {
        val clubId = state.selectedClub?.id
        // Personal booking needs a selected club with a non-empty id; otherwise an error is posted
        // instead.
        if (!clubId.isNullOrEmpty()) {
            val clubName = state.selectedClub?.name.orEmpty()
            val trainerName = state.trainerInfo?.fullName.orEmpty()
            // A missing club name or trainer name becomes an empty string.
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

    /** The trainer packs promotion under the details: shown while the remote config enables it. */
    val promotion = TrainerPromotion(remoteConfigManager)

    /** Reloads the trainer for the selected club (after a club was picked on the clubs screen). */
    fun initStates() {
        loadTrainersInfo(state.selectedClub?.id)
    }

    fun onExpandClicked() {
        updateState(ToggleContentVisibility)
    }

    fun onBackClicked() {
        postBack()
    }

    /** An existing favourite is removed, otherwise the trainer is added; nothing without a trainer. */
    fun onFavoriteClicked() {
        val trainerInfo = state.trainerInfo ?: return
        if (trainerInfo.isFavorite) {
            viewModelScope.launch { RemoveFavorite(this@TrainerDetailsViewModel, trainerInfo)() }
        } else {
            viewModelScope.launch { UpdateFavorite(this@TrainerDetailsViewModel, trainerInfo)() }
        }
    }

    fun onAppointmentButtonClicked() {
        onBookingClicked()
    }

    /** Opens the list of the trainer's clubs to pick another one. */
    fun onBookingClubClicked() {
        // The clubs go as an array in the navigation arguments. ObriVioFragment returns the picked
        // club under KEY_TRAINER_CLUB, marked as selected.
        postNavigation(ToObriVio(state.clubs.toTypedArray()), false)
    }

    /** The promotion's button: buy a trainer pack in the selected club. */
    fun onPromotionButtonClick() {
        // The analytics event is sent before the purchase action is posted.
        analyticsSender.trackEvent("PlusButtonToShowPack")
        postEvent(
            TrainerDetailsAction.MoveToPurchaseZalbeDor(
                state.selectedClub?.let { ClubDataUi(id = it.id, name = it.name, hasAccess = it.hasAccess) },
                gymId
            )
        )
    }

    /**
     * Creates the view model with the two assisted values; everything else is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(gymId: String, params: AppointmentParamsUi?): TrainerDetailsViewModel
    }
}
