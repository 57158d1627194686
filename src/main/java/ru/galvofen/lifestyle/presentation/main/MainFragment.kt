/*
 * Hosts the bottom tab bar and a nested NavHostFragment, and acts as the TabNavigator that other
 * screens use to switch tabs or hide the bar. bindViews takes the NavController from the child
 * container, sets up the tabs, and opens the start tab. View-model state reaches the views through
 * stateBinder, which the base class gets from getStateFlow. Events from the deeplink view model's
 * event bus go to onEvent. That method either switches tabs, opens the chat activity, opens the
 * schedule or hands the event to handleFragmentEvent.
 */
package ru.galvofen.lifestyle.presentation.main

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Provider
import app.main.BaseBindingFragment
import app.main.CheckAvailableReviewDialog
import app.main.MainFragmentViewModel
import app.main.MainFragmentViewModelFactory
import app.main.MainFragmentStateViewModelFactory
import app.main.MainFragmentViewModelState
import androidx.navigation.ActionOnlyNavDirections
import app.navigation2.TabNavigator
import app.navigation3.fadeNavOptions
import app.resources3.Colors as ColorsIds
import app.resources3.DrawableIds
import app.resources3.FontIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ToScheduleContainer
import app.routing.NavigationRouter
import state.StateHolder
import app.ui.extensions.navigateToDirection
import app.ui.extensions.observeFlow
import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.Dispatchers
import app.main.MainTabsStartState
import com.redmadrobot.extensions.lifecycle.Event
import deeplink2.DeeplinkViewModel
import dialogs.handleFragmentEvent
import im.threads.ui.activities.ChatActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs
import ru.galvofen.lifestyle.databinding.FragmentMainBinding
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import ui.letter.drawable.LetterDrawable

class MainFragment : BaseBindingFragment<MainFragmentViewModel, MainFragmentViewModelState, FragmentMainBinding>(), TabNavigator {
    @Inject
    lateinit var mainViewModelFactory: Provider<DeeplinkViewModel>

    @Inject
    lateinit var stateViewModelFactory: Provider<MainFragmentViewModel>

    @Inject
    lateinit var analyticsSender: NavigationRouter

    /**
     * Assigned in bindViews. The OpenSchedule and fallback branches of onEvent read it, so an
     * event that arrives before bindViews would throw UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /**
     * Created on first access with no synchronization. The first access is the observeFlow call in
     * onCreateView.
     */
    private val mainViewModel: DeeplinkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, MainFragmentViewModelFactory(this)).get(DeeplinkViewModel::class.java)
    }

    /**
     * The JvmName renames the property's JVM getter, which would otherwise clash with the
     * getStateViewModel() override below.
     */
    @get:JvmName("lazyStateViewModel")
    private val stateViewModel: MainFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, MainFragmentStateViewModelFactory(this)).get(MainFragmentViewModel::class.java)
    }

    /**
     * Each bind pairs a state property with a lambda that writes that value into the views. The
     * base class receives this holder through getStateFlow.
     */
    private val stateBinder: StateHolder<MainFragmentViewModelState> =
        StateHolder.StateBinderBuilder<MainFragmentViewModelState>().apply {
            bind(
                MainFragmentViewModelState::isLoading
            ) {
                binding.loadingView.isVisible = it
            }
            bind(
                MainFragmentViewModelState::userProfileNameForTabBarIcon
            ) { userProfileNameForTabBarIcon ->
                val name = userProfileNameForTabBarIcon ?: getString(StringIds.main_menu_profile)
                // The drawable uses the first character of the name, for example 'A' for "Anna".
                // For an empty name, getOrNull(0) passes null.
                userProfileNameForTabBarIcon?.let {
                    val letterDrawable = LetterDrawable(ContextCompat.getColor(requireContext(), ColorsIds.blackWCL), ContextCompat.getColor(requireContext(), ColorsIds.black30), resources.getFont(FontIds.world_class_regular), it.getOrNull(0))
                    with(binding.navContainer) {
                        binding.profileTab.setTitle(name)
                        // The image and listener are set only while tabChangeListener is still
                        // null. Later names update only the tab title, and the first drawable is
                        // kept.
                        if (tabChangeListener == null) {
                            binding.profileTab.setProfileImage(letterDrawable)
                            tabChangeListener = letterDrawable
                        }
                    }
                }
            }
        }.build()

    /**
     * The activity ball view is hidden and shown together with the tab bar.
     */
    override fun setBottomBarVisible(visible: Boolean) {
        binding.navContainer.isVisible = visible
        binding.activityBallAnimation.isVisible = visible
    }

    override fun navigateToTab(tab: MainTabs, navOptions: NavOptions?) {
        binding.navContainer.selectTab(tab, navOptions)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater, container, false)
    }

    override fun bindViews(viewBinding: FragmentMainBinding) {
        // Sends a single key–value pair whose value is the state view model's remoteConfigEnabled
        // flag.
        analyticsSender.setResult("userCategory_first" to stateViewModel.remoteConfigEnabled)
        // The view with the mainContainer id must hold a NavHostFragment, or this cast throws
        // ClassCastException.
        val navHostFragment = childFragmentManager.findFragmentById(ResourceIds.mainContainer) as NavHostFragment
        navController = navHostFragment.navController
        with(viewBinding) {
            navContainer.navController = navController
            // Options for the start-tab navigation, with the graph's start destination as the
            // popUpTo target.
            val tabOptions = fadeNavOptions(popUpTo = navController.graph.findStartDestination().id)
            navContainer.apply {
                with(binding) {
                    // Home is the starting selection before any tab is selected below.
                    lastSelectedTab = homeTab
                    homeTab.iconResId = DrawableIds.ic_home
                    homeTab.titleResId = StringIds.main_menu_home
                    scheduleTab.iconResId = DrawableIds.ic_event
                    scheduleTab.titleResId = StringIds.main_menu_schedule
                    // The activity tab gets a title but no icon and no click listener here. Taps
                    // on the activity ball view are handled further down.
                    activityTab.titleResId = StringIds.main_menu_activity
                    catalogTab.iconResId = DrawableIds.ic_catalog
                    catalogTab.titleResId = StringIds.main_menu_catalog

                    // Shrink all titles when the schedule title doesn't fit into a fifth of the screen
                    val maxWidth = Resources.getSystem().displayMetrics.widthPixels
                    val scheduleTitle = scheduleTab.binding.titleText
                    if (scheduleTitle.paint.measureText(scheduleTitle.text.toString()) > (maxWidth / 5 - 30)) {
                        homeTab.setTextSize(10f)
                        scheduleTab.setTextSize(10f)
                        activityTab.setTextSize(10f)
                        catalogTab.setTextSize(10f)
                        profileTab.setTextSize(10f)
                    }

                    // Every tab starts deselected, so that only the tab chosen by selectTab below
                    // is shown as selected.
                    homeTab.deselect()
                    scheduleTab.deselect()
                    catalogTab.deselect()
                    profileTab.deselect()
                    activityTab.deselect()

                    homeTab.setOnClickListener {
                        selectTab(MainTabs.HOME, null)
                    }

                    scheduleTab.setOnClickListener {
                        selectTab(MainTabs.SCHEDULE, null)
                    }

                    catalogTab.setOnClickListener {
                        selectTab(MainTabs.CATALOG, null)
                    }

                    profileTab.setOnClickListener {
                        selectTab(MainTabs.PROFILE, null)
                    }
                }
                // MainTabsStartState.openProfileFirst chooses the start tab. The tab bar is marked
                // first, then the controller navigates to the matching destination with
                // tabOptions.
                if (MainTabsStartState.openProfileFirst) {
                    selectTab(MainTabs.PROFILE, null)
                    navController.navigateToDirection(ActionOnlyNavDirections(ResourceIds.toProfile), tabOptions)
                } else {
                    selectTab(MainTabs.HOME, null)
                    navController.navigateToDirection(ActionOnlyNavDirections(ResourceIds.toHomeContainer), tabOptions)
                }
            }
            // Posts the same navigation as the onboarding-finished result in onCreateView.
            activityBallAnimation.setOnClickListener {
                stateViewModel.postNavigation(ActionOnlyNavDirections(ResourceIds.toUserActivityStatisticsFlow))
            }
        }
    }

    override fun getCurrentTab(): MainTabs =
        binding.navContainer.lastSelectedTabName


    override fun getStateFlow(): StateHolder<MainFragmentViewModelState> {
        return stateBinder
    }

    /**
     * ChangeTab, OpenChat and OpenSchedule are handled here. Any other event goes to
     * handleFragmentEvent with navController.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is MainFragmentEvent.ChangeTab -> {
                navigateToTab(event.tab, null)
            }
            is MainFragmentEvent.OpenChat -> {
                val intent = Intent(requireActivity(), ChatActivity::class.java)
                startActivity(intent)
            }
            is MainFragmentEvent.OpenSchedule -> {
                // This branch navigates the controller directly instead of going through
                // selectTab, so it updates the tab-bar selection by hand. It resets isTabChanged,
                // deselects the previous tab, and records and selects the schedule tab. The
                // event's docId is passed as the schedule's comment.
                with(binding.navContainer) {
                    navController.navigateToDirection(
                        ToScheduleContainer(
                            ScheduleParamsUi(
                                isMainSchedule = true,
                                isEditable = true,
                                fromScreen = ScheduleParentScreen.SCHEDULE_BY_PUSH_NOTIFICATION,
                                isCancellable = true,
                                comment = event.docId
                            )
                        ),
                        null
                    )
                    tabChangeListener?.isTabChanged = false
                    lastSelectedTab.deselect()
                    lastSelectedTab = binding.scheduleTab
                    _lastSelectedTabName = MainTabs.SCHEDULE
                    binding.scheduleTab.select()
                }
            }

            else -> handleFragmentEvent(event, navController)
        }
    }

    override fun getStateViewModel(): MainFragmentViewModel = stateViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the result arrives under this key, the fragment posts the same navigation as a tap
        // on the activity ball.
        setFragmentResultListener("ONBOARDING_FINISHED_KEY") { _, _ ->
            stateViewModel.postNavigation(ActionOnlyNavDirections(ResourceIds.toUserActivityStatisticsFlow))
        }
        // Subscribes onEvent to the deeplink view model's event flow before the view exists. This
        // is also the first access that creates mainViewModel.
        observeFlow(mainViewModel.eventBus.eventFlow, ::onEvent)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the review-dialog check in lifecycleScope on the main dispatcher, so it is
        // cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            CheckAvailableReviewDialog(this@MainFragment)()
        }
    }
}
