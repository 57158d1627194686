/*
 * Runs the events screen: a month pager with previous and next arrows, filter chips, and a list of
 * events with loading, empty and error views. The view model publishes a DormeBexScreenState, and
 * the StateHolder bindings push each changed property into the matching view or adapter. User
 * actions go back through listener objects, the retry hook and the EventActionListener callbacks,
 * which open a dialog, refresh home data or start a share intent. The fromTab navigation argument
 * decides the bottom bar, the back arrow and whether results from other screens are listened for.
 */
package ru.galvofen.lifestyle.presentation.dormeBex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.core.content.ContextCompat.getColorStateList
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.resources11.StringResourceIds
import dagger.hilt.android.AndroidEntryPoint
import dialogs.handleHomeActions
import dialogs.handleUiEvent
import event.EventsAdapter
import app.ui.extensions.findNavHostChild
import androidx.fragment.app.setFragmentResultListener
import javax.inject.Inject
import monthcalendar.MonthCalendarAdapter
import app.resources3.Colors
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.routing.NavigationRouter
import ui.helpers.IntentUtils
import state.StateHolder
import events.UiEvent
import webdialogs.showDialogWithDefaults
import dormebex.MonthPageScroller
import dormebex.DormeBexBaseFragment
import dormebex.DormeBexChipsListener
import dormebex.MonthClickListener
import dormebex.DormeBexFragmentArgs
import dormebex.DormeBexResultListener
import dormebex.DormeBexViewModelFactory
import app.dormebex.WclEventUi
import app.dormebex.DormeBexScreenState
import ru.galvofen.lifestyle.databinding.FragmentDormeBexBinding
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType

/**
 * The fragment is its own EventActionListener, so the events adapter reports row clicks and share
 * taps to the two overrides below.
 */
@AndroidEntryPoint
class DormeBexFragment : DormeBexBaseFragment(), EventsAdapter.EventActionListener {

    @Inject
    lateinit var viewModelFactory: DormeBexViewModel.Factory

    @Inject
    lateinit var analyticsSender: NavigationRouter

    internal val navArgs: DormeBexFragmentArgs by navArgs()

    /**
     * Created lazily on first access by a factory that receives this fragment and its raw
     * arguments bundle.
     */
    override val viewModel: DormeBexViewModel by viewModels {
        DormeBexViewModelFactory(this, arguments, this)
    }

    /**
     * Starts empty; only the monthListData binding fills it.
     */
    private val monthAdapter = MonthCalendarAdapter().apply {
        months = emptyList()
    }

    private val eventsAdapter: EventsAdapter = EventsAdapter(this)

    override fun getStateStore() = stateStoreValue

    /**
     * Each binding runs when its property changes, and every one casts getBinding(), so state must
     * only be delivered while the view binding exists.
     */
    private val stateStoreValue: StateHolder<DormeBexScreenState> =
        StateHolder.Builder<DormeBexScreenState>().apply {
            bindProperty(DormeBexScreenState::isLoading) { isLoading ->
                (getBinding() as FragmentDormeBexBinding).progressBar.isVisible = isLoading
            }
            // The empty view follows the same list handed to the adapter, so an empty list shows
            // it and any event hides it.
            bindProperty(DormeBexScreenState::wclEventList) { wclEventList ->
                eventsAdapter.submitList(wclEventList)
                (getBinding() as FragmentDormeBexBinding).emptyContentView.isVisible = wclEventList.isEmpty()
            }
            bindProperty(DormeBexScreenState::tags) { tags ->
                (getBinding() as FragmentDormeBexBinding).filterChips.setChips(
                    tags,
                    DormeBexChipsListener(this@DormeBexFragment)
                )
            }
            bindProperty(DormeBexScreenState::monthListData) { monthsData ->
                monthAdapter.months = monthsData
                // The whole month list is replaced, so every page is rebound rather than diffed.
                monthAdapter.notifyDataSetChanged()
            }
            // Position 0 is the first month, so the previous arrow is tinted disabled there and
            // normal elsewhere.
            bindProperty(DormeBexScreenState::selectedMonthPosition) { position ->
                val colorStateList = if (position == 0) getColorStateList(
                    requireContext(),
                    Colors.greyDisabledWCL
                ) else getColorStateList(requireContext(), Colors.blackWCL)
                (getBinding() as FragmentDormeBexBinding).monthCalendarView.previousMonthImage.imageTintList = colorStateList
                val monthPager = (getBinding() as FragmentDormeBexBinding).monthCalendarView.monthPager
                // Posting defers the scroll to the pager's message queue. The last argument tells
                // whether the current page is within one page of the target: current 3, target 4
                // gives true; current 1, target 4 gives false.
                monthPager.post(
                    MonthPageScroller(
                        monthPager,
                        position,
                        position - 1 <= monthPager.currentItem
                                && monthPager.currentItem <= position + 1)
                )
            }
            // Error and loading are combined so the error view shows only after loading ends: a
            // non-null error while loading stays hidden.
            bind(StateHolder.Builder.combine(DormeBexScreenState::error, DormeBexScreenState::isLoading)) {
                (getBinding() as FragmentDormeBexBinding).errorView.isVisible = !it.isLoading && it.error != null
                (getBinding() as FragmentDormeBexBinding).errorView.showError(
                    StringResourceIds.error_dialog_common_title,
                    it.error
                )
            }
        }.build()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = FragmentDormeBexBinding.inflate(inflater, container, false)

    override fun setupView(viewBinding: ViewBinding) {
        with(viewBinding as FragmentDormeBexBinding) {
            // The bottom bar is shown only when the screen is opened from a tab.
            findNavHostChild()?.setBottomBarVisible(navArgs.fromTab)
            analyticsSender.navigate("EventsScreen")
            // Only screens pushed outside a tab get a back arrow that forwards to the activity's
            // back dispatcher.
            if (!navArgs.fromTab) {
                toolbar.navigationIcon = getDrawable(requireContext(), DrawableIds.ic_arrow_left)
                toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }

            monthCalendarView.run {
                // Swiping is disabled, so months change only through the arrow listeners, which
                // pass a step of +1 or -1.
                monthPager.isUserInputEnabled = false
                monthPager.adapter = monthAdapter
                nextMonthImage.setOnClickListener(MonthClickListener(this@DormeBexFragment, 1))
                previousMonthImage.setOnClickListener(MonthClickListener(this@DormeBexFragment, -1))
            }
            dormeBexRecycler.adapter = eventsAdapter
            errorView.setRetryListener(viewModel::onRetry)
        }
    }

    override fun onEvent(event: UiEvent) {
        // Opening an event from the view model shows the registration link dialog and then
        // triggers the home events update; any other event goes to the shared handler.
        if (event is DormeBexUiEvent.OpenEvent) {
            showDialogWithDefaults(
                viewModel,
                event.registrationLink,
                getString(StringIds.wcl_events_title),
                false,
                false
            )
            handleHomeActions(HomeActionType.UPDATE_EVENTS)
        } else handleUiEvent(event, null)
    }

    /**
     * Does the same as an OpenEvent, then reports the event's name and date with "EventPage".
     */
    override fun onEventClick(wclEvent: WclEventUi) {
        showDialogWithDefaults(
            viewModel,
            wclEvent.registrationLink,
            getString(StringIds.wcl_events_title),
            false,
            false
        )
        handleHomeActions(HomeActionType.UPDATE_EVENTS)
        analyticsSender.navigate(
            "EventPage",
            Pair("event_name", wclEvent.name),
            Pair(
                "event_date",
                wclEvent.eventDate
            )
        )
    }

    override fun onShareClick(wclEvent: WclEventUi) {
        analyticsSender.navigate(
            "ShareEvent",
            Pair("event_name", wclEvent.name),
            Pair(
                "event_date",
                wclEvent.eventDate
            )
        )
        // Reports the share first, then starts the share intent built from the event.
        startActivity(IntentUtils.createShareIntent(requireContext(), wclEvent))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The listener is registered before the view is created, and only for the tab instance.
        if (navArgs.fromTab)
            setFragmentResultListener("UPDATE_WCL_EVENTS_TAB_KEY", DormeBexResultListener(this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
