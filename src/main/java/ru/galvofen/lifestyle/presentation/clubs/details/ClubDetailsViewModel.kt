package ru.galvofen.lifestyle.presentation.clubs.details

import analytics.ClearCutAnalyticSender
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import app.schedule.week.ClubIdRequest
import clubdetails.AboutSectionUi
import app.clubs.details.ClubDetailsDataUi
import clubdetails.ClubDetailsState
import app.clubs.details.ClubDetailsUi
import app.clubs.details.DepartmentUi
import app.clubs.details.SegmentUi
import app.clubs.details.SendClubInfoAnalyticsEvent
import clubdomain.ClubSpaViewModel
import clubdomain.GetClubDetailsUseCase
import clubtags.TagUi
import core.FeedbackDataSourceHolder
import app.core.ProviderHub
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mappers.buildLinks
import mappers.mapSegmentType
import mappers.mapWeekDays
import resources.R
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ContactsDataUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubScheduleDataUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubServicesDataUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi
import ru.galvofen.lifestyle.presentation.common.customview.input.ExpandableInfoView
import ru.galvofen.lifestyle.presentation.common.model.StatefulTrainersDataUi

class ClubDetailsViewModel @AssistedInject constructor(
    @Assisted private val clubId: String,
    private val repository: GetClubDetailsUseCase,
    private val feedbackHolder: FeedbackDataSourceHolder,
    private val clubSpa: ClubSpaViewModel,
    val providerHub: ProviderHub,
    private val analyticsSender: ClearCutAnalyticSender,
) : StatefulViewModel<ClubDetailsState>() {

    /**
     * Only clubId is given at runtime; Dagger injects the other constructor arguments.
     */
    @AssistedFactory
    interface ClubDetailsViewModelFactory {
        fun get(
            clubId: String,
        ): ClubDetailsViewModel
    }

    /**
     * Loading waits for initUser. invokeOnCompletion fires however that job ends (normally, by
     * exception or by cancellation), so details are requested in every case.
     */
    init {
        viewModelScope.launch {
            initUser()
        }.invokeOnCompletion { loadClubDetails() }
    }

    override fun createInitialState() = ClubDetailsState(false, null, null, 1)

    override fun getAnalytics(): ClearCutAnalyticSender = analyticsSender

    /**
     * Each stop launches a new request, so the details are reloaded and every successful reload
     * posts the analytics event again.
     */
    override fun onStop() = loadClubDetails()

    fun loadClubDetails() {
        viewModelScope.launch {
            val request = ClubIdRequest(clubId)
            repository(request)
                .onStart { updateState { copy(isLoading = true) } }
                .catch { updateState { copy(isLoading = false) } }
                .collect {
                    // Every emission is handled separately, so a flow that emits more than once
                    // rebuilds the state and posts the event each time.
                    it.onSuccess { response ->
                        val sections = response.aboutSections.map { section ->
                            AboutSectionUi(
                                section.title,
                                section.items.map { item ->
                                    ZenraNoDataUi.ExpandableText(
                                        ExpandableInfoView.ExpandableInfoData(item.title, item.text)
                                    )
                                }
                            )
                        }
                        val departments = response.departments.map { department ->
                            DepartmentUi(
                                department.title,
                                department.subtitle,
                                department.weekdayHours,
                                department.weekendHours
                            )
                        }
                        val segment = SegmentUi(response.segment.name, mapSegmentType(response.segment.type))
                        val coords = CoordsUi(response.coords.latitude, response.coords.longitude)
                        // Tag colors come without the leading '#'
                        val tags = response.tags.map { tag -> TagUi(tag.name, "#" + tag.color) }
                        val links = buildLinks(response.siteUrl, response.socialUrl)
                        // An empty notes list passes an empty string rather than null.
                        val weekDays = mapWeekDays(
                            response.workMode,
                            response.weekdayHours,
                            response.weekendHours,
                            response.notes.firstOrNull() ?: ""
                        )
                        val clubUi = ClubDetailsUi(
                            sections,
                            departments,
                            response.scheduleInfo,
                            response.weekdayHours,
                            response.description,
                            response.weekendHours,
                            segment,
                            coords,
                            tags,
                            response.isActive,
                            response.isBookable,
                            response.levelId,
                            response.notes,
                            response.address,
                            response.siteUrl,
                            response.socialUrl,
                            response.isPremium,
                            response.isFamily,
                            links,
                            response.isOpenAllDay,
                            weekDays
                        )
                        // Details and content are built from the same clubUi in one update, so
                        // they always describe the same response.
                        updateState {
                            copy(
                                clubDetails = clubUi,
                                clubContentData = buildContentState(clubUi)
                            )
                        }
                        events.post(SendClubInfoAnalyticsEvent(clubUi))
                    }.onFailure { error ->
                        showError(error)
                    }
                }
        }
    }

    private fun buildContentState(
        clubDetails: ClubDetailsUi
    ): ClubDetailsDataUi {
        val aboutItems = ArrayList<ZenraNoDataUi>()
        for (section in clubDetails.sections) {
            aboutItems.add(ZenraNoDataUi.Title(section.title))
            // Long sections show only the first three items and a link to all of them
            if (section.items.size > 3) {
                // With five items the result is Title, items 0..2 and AllItems. A section with
                // exactly three items shows all of them and no AllItems entry.
                for (i in 0 until 3) {
                    aboutItems.add(section.items[i])
                }
                aboutItems.add(ZenraNoDataUi.AllItems(section.title))
                continue
            }
            section.items.forEachIndexed { _, item ->
                aboutItems.add(item)
            }
        }
        // Only the gym list starts with the about items. The schedule, training and trainer blocks
        // follow in this fixed order.
        val gymItems = aboutItems + listOf(
            ZenraNoDataUi.Schedule(ClubScheduleDataUi(clubDetails.scheduleInfo)),
            ZenraNoDataUi.StringResTitle(R.string.club_training_title),
            ZenraNoDataUi.Training(ClubServicesDataUi { }),
            ZenraNoDataUi.StringResTitle(R.string.club_trainer_title),
            ZenraNoDataUi.Trainer(StatefulTrainersDataUi(11) { }),
        )
        // The spa list never contains about items or the schedule.
        val spaItems = listOf(
            ZenraNoDataUi.StringResTitle(R.string.club_spa_title),
            ZenraNoDataUi.Training(ClubServicesDataUi { }),
            ZenraNoDataUi.StringResTitle(R.string.club_spa_trainers_title),
            ZenraNoDataUi.Trainer(StatefulTrainersDataUi(11) { }),
        )
        // Each department becomes one contact entry. Monday to Friday use weekdayHours, and
        // Saturday and Sunday use weekendHours.
        val contacts = clubDetails.departments.map { department ->
            val schedule = listOf(
                ScheduleDataUi(R.string.club_schedule_monday, department.weekdayHours),
                ScheduleDataUi(R.string.club_schedule_tuesday, department.weekdayHours),
                ScheduleDataUi(R.string.club_schedule_wednesday, department.weekdayHours),
                ScheduleDataUi(R.string.club_schedule_thursday, department.weekdayHours),
                ScheduleDataUi(R.string.club_schedule_friday, department.weekdayHours),
                ScheduleDataUi(R.string.club_schedule_saturday, department.weekendHours),
                ScheduleDataUi(R.string.club_schedule_sunday, department.weekendHours),
            )
            ContactsDataUi(0, department.title, department.subtitle, schedule)
        }
        return ClubDetailsDataUi(gymItems, spaItems, contacts)
    }
}
