/*
 * Loads one trainer's details from the view model's contextProvider flow and turns the result into
 * screen state. The chain code comes from bookingRepository. onStart sets isLoading, and either
 * catch or collect clears it. A non-null value builds the club, objective and presentation lists,
 * picks the active club and presentation, decides whether booking is allowed and sends an
 * analytics event. A failed Result goes to showErrorWithDefaults, and every state change is an
 * updateState copy.
 */
package app.trainer.details

import app.club.ui.RelevantWelbeLiaItemUi
import app.trainer.TrainerId
import app.trainer.TrainerInfoParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsViewModel
import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi

class LoadTrainerInfo(
    private val viewModel: TrainerDetailsViewModel,
    private val clubId: String?,
) {

    suspend operator fun invoke() {
        // When this returns null, the chain code in the params falls back to 1.
        val cityData = viewModel.bookingRepository.runSuspended(Unit)
        viewModel.contextProvider(
            TrainerInfoParams(
                trainerId = viewModel.gymId,
                gymUid = clubId,
                chainCode = cityData?.code ?: 1
            )
        )
            .onStart {
                viewModel.updateState { copy(isLoading = true) }
            }
            .catch {
                // An upstream exception clears the loading flag here; a delivered Result clears it in
                // collect.
                viewModel.updateState { copy(isLoading = false) }
            }
            .collect { result ->
                viewModel.updateState { copy(isLoading = false) }
                val trainerInfo = result.getOrNull()
                if (trainerInfo != null) {
                    val seededClub = viewModel.appointmentParams?.club
                    // Only the club matching the appointment's club id, else the first club in server
                    // order, is marked active; the sort is stable, so equal hasAccess values keep that order.
                    val selectedIndex = trainerInfo.clubs.indexOfFirst { it.uid == seededClub?.id }.coerceAtLeast(0)
                    // Indexes are taken in server order before sorting, so isSelected follows
                    // selectedIndex and not the sorted position. With clubs [A, B, C] and a seeded
                    // id matching C, selectedIndex is 2. With no match, indexOfFirst gives -1,
                    // which is raised to 0, so A is marked.
                    val clubUiList = trainerInfo.clubs.mapIndexed { index, club ->
                        TrainerClubDataUi(
                            name = club.name,
                            id = club.uid,
                            hasAccess = club.hasAccess,
                            isSelected = index == selectedIndex
                        )
                    }.sortedWith(ItemComparator(0))
                    // Repeats the match-or-first rule on the unsorted clubs but builds a copy with
                    // isSelected false. It is null only when there are no clubs.
                    val activeClub =
                        (trainerInfo.clubs.firstOrNull { it.uid == seededClub?.id } ?: trainerInfo.clubs.firstOrNull())
                            ?.let {
                                TrainerClubDataUi(
                                    name = it.name,
                                    id = it.uid,
                                    hasAccess = it.hasAccess,
                                    isSelected = false
                                )
                            }
                    val objectiveUiList =
                        trainerInfo.objectives.map { RelevantWelbeLiaItemUi(it.uid, it.name, it.color) }
                    val presentationList = trainerInfo.presentation
                    // Picks the presentation whose section equals this fixed label, else the first
                    // one, and null when the list is empty.
                    val activePresentation = trainerInfo.presentation.find {
                        it.section == "Категория"
                    } ?: presentationList.firstOrNull()
                    // Removes the chosen presentation from the tab list. filterNot compares with
                    // equals, so any entry equal to it is dropped as well.
                    val nonActiveTabs = presentationList.filterNot { it == activePresentation }
                    // Without appointment params the direction defaults to SPA.
                    val evdeTor = viewModel.appointmentParams?.evdeTor
                        ?: EvdeTor.SPA
                    // SPA can book only when the trainer reports bookingAvailable, FITNESS always
                    // can, and any other EvdeTor value cannot.
                    val canBook = (evdeTor == EvdeTor.SPA && trainerInfo.bookingAvailable) ||
                        evdeTor == EvdeTor.FITNESS
                    viewModel.updateState {
                        copy(
                            trainerInfo = trainerInfo,
                            selectedClub = activeClub,
                            clubs = clubUiList,
                            objectives = objectiveUiList,
                            presentations = nonActiveTabs,
                            selectedPresentation = activePresentation,
                            isBookingAvailable = canBook
                        )
                    }
                    // services_types uses the raw appointment direction, so it is null when no
                    // params are set, unlike the SPA default used for canBook.
                    viewModel.analyticsSender.send(
                        "AboutSpecialist",
                        "specialist_name" to trainerInfo.fullName,
                        "services_types" to viewModel.appointmentParams?.evdeTor?.name,
                        "specialist_id" to trainerInfo.id.value,
                        "available_booking" to canBook
                    )
                }
                // Checked apart from the value branch, so a failed Result changes only isLoading
                // in state before the error is shown.
                result.exceptionOrNull()?.let {
                    viewModel.showErrorWithDefaults(it)
                }
            }
    }


}
