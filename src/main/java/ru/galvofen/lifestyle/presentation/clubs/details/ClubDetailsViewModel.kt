/*
 * Loads one club's details and turns them into screen state. Creating the view model runs initUser
 * first and then loadClubDetails, and onStop runs loadClubDetails again. Each load maps the use
 * case's response to a ClubDetailsUi, builds the tab content from it with buildContentState,
 * stores both in the state and posts an analytics event. Every load path clears isLoading when it
 * ends, whether it succeeds or fails.
 */
package ru.galvofen.lifestyle.presentation.clubs.details

import androidx.lifecycle.viewModelScope
import app.club.GetClubDetailsUseCase
import app.clubs.details.ClubDetailsDataUi
import app.clubs.details.ClubDetailsState
import app.clubs.details.ClubDetailsUi
import app.clubs.details.SendClubInfoAnalyticsEvent
import app.clubs.details2.initUser
import app.routing.NavigationRouter
import app.schedule.week.ClubIdRequest
import catalog.GetSelectedCityUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mapping.toClubDetailsUi
import resources.R
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ContactsDataUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubScheduleDataUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubServicesDataUi
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi
import ru.galvofen.lifestyle.presentation.common.model.StatefulTrainersDataUi
import ui.base.StatefulViewModel

/**
 * One club's details (GET gyms/{uid}) and the content of its three tabs; the user's city code comes
 * from the selected city the clubs screens share.
 */
class ClubDetailsViewModel(
    val clubId: String,
    private val repository: GetClubDetailsUseCase,
    internal val feedbackDataSourceHolder: GetSelectedCityUseCase,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<ClubDetailsState>() {

    /**
     * Only clubId is given at runtime; the other constructor arguments come from the component.
     */
    interface Factory {
        fun get(
            clubId: String,
        ): ClubDetailsViewModel
    }

    /**
     * Exposes the base class eventBus; loadClubDetails posts the analytics event through it.
     */
    val events get() = eventBus

    init {
        // The completion handler runs whether initUser returns normally, throws or is cancelled,
        // so the first load starts in every case and only after initUser has finished.
        viewModelScope.launch {
            initUser()
        }.invokeOnCompletion { loadClubDetails() }
    }

    override fun createInitialState() = ClubDetailsState(false, null, null, 1)

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Every stop refetches the details and rebuilds all tab content from scratch.
     */
    override fun onStop() = loadClubDetails()

    fun loadClubDetails() {
        viewModelScope.launch {
            val request = ClubIdRequest(clubId)
            // Errors can arrive two ways: exceptions thrown by the flow reach catch, and failures
            // the flow emits as a Result reach onFailure. Both paths clear isLoading and call
            // showError. onStart sets the loading flag before the first emission.
            repository(request)
                .onStart { updateState { copy(isLoading = true) } }
                .catch { updateState { copy(isLoading = false) }; showError(it, null) }
                .collect {
                    it.onSuccess { response ->
                        val clubUi = response.toClubDetailsUi()
                        updateState {
                            copy(
                                isLoading = false,
                                clubDetails = clubUi,
                                clubContentData = buildContentState(clubUi)
                            )
                        }
                        // The event is posted only after the state holds the new details, and it
                        // is posted once for every successful emission.
                        events.post(SendClubInfoAnalyticsEvent(clubUi))
                    }.onFailure { error ->
                        updateState { copy(isLoading = false) }
                        showError(error, null)
                    }
                }
        }
    }

    private fun buildContentState(
        clubDetails: ClubDetailsUi
    ): ClubDetailsDataUi {
        // Example: a section with 5 descriptions adds a title, the first 3 items and an AllItems
        // link, for 5 entries. A section with 3 descriptions adds a title and all 3 items. A
        // section with no descriptions adds only its title.
        val aboutItems = ArrayList<ZenraNoDataUi>()
        for (section in clubDetails.additional) {
            aboutItems.add(ZenraNoDataUi.Title(section.typeName))
            // Long sections show only the first three items and a link to all of them
            if (section.typeDescription.size > 3) {
                for (i in 0 until 3) {
                    aboutItems.add(section.typeDescription[i])
                }
                aboutItems.add(ZenraNoDataUi.AllItems(section.typeName))
                continue
            }
            section.typeDescription.forEachIndexed { _, item ->
                aboutItems.add(item)
            }
        }
        // The fixed schedule, training and trainer blocks always follow the about sections. The
        // schedule block takes clubId from the mapped details, not from the constructor argument.
        val gymItems = aboutItems + listOf(
            ZenraNoDataUi.Schedule(ClubScheduleDataUi(clubDetails.clubId)),
            ZenraNoDataUi.StringResTitle(R.string.club_training_title),
            ZenraNoDataUi.Training(ClubServicesDataUi { }),
            ZenraNoDataUi.StringResTitle(R.string.club_trainer_title),
            ZenraNoDataUi.Trainer(StatefulTrainersDataUi()),
        )
        // The spa tab does not depend on the response; its content is the same for every club.
        val spaItems = listOf(
            ZenraNoDataUi.StringResTitle(R.string.club_spa_title),
            ZenraNoDataUi.Training(ClubServicesDataUi { }),
            ZenraNoDataUi.StringResTitle(R.string.club_spa_trainers_title),
            ZenraNoDataUi.Trainer(StatefulTrainersDataUi()),
        )
        // Each department becomes one contact entry. Monday to Friday use weekdaysTime, and
        // Saturday and Sunday use holidaysTime.
        val contacts = clubDetails.departments.map { department ->
            val schedule = listOf(
                ScheduleDataUi(R.string.club_schedule_monday, department.weekdaysTime),
                ScheduleDataUi(R.string.club_schedule_tuesday, department.weekdaysTime),
                ScheduleDataUi(R.string.club_schedule_wednesday, department.weekdaysTime),
                ScheduleDataUi(R.string.club_schedule_thursday, department.weekdaysTime),
                ScheduleDataUi(R.string.club_schedule_friday, department.weekdaysTime),
                ScheduleDataUi(R.string.club_schedule_saturday, department.holidaysTime),
                ScheduleDataUi(R.string.club_schedule_sunday, department.holidaysTime),
            )
            ContactsDataUi(0, department.name, department.phone, schedule)
        }
        // The about tab receives gymItems, meaning the additional sections followed by the gym
        // blocks.
        return ClubDetailsDataUi(about = gymItems, spa = spaItems, contacts = contacts)
    }
}
