package ru.galvofen.lifestyle.presentation.main.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.ActionOnlyNavDirections
import app.navigation3.fadeNavOptions
import app.resources3.ResourceIds
import app.resources3.ToScheduleContainer
import app.tabs.TabChangeListener
import app.ui.extensions.navigateToDirection
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs
import ru.galvofen.lifestyle.databinding.CustomNavigationBarViewBinding
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen

/**
 * Bottom navigation bar that owns the tab item views and keeps the current tab's highlight in sync
 * with the NavController destination.
 */
class CustomNavigationBarView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    val binding = CustomNavigationBarViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Reading this, or lastSelectedTabName, before a tab has been selected throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _lastSelectedTabName: MainTabs
    lateinit var lastSelectedTab: CustomNavigationItemView

    val lastSelectedTabName: MainTabs
        get() = _lastSelectedTabName

    /**
     * Must be assigned before selectTab, which reads its graph and navigates with it.
     */
    lateinit var navController: NavController

    var tabChangeListener: TabChangeListener? = null

    init {
        orientation = VERTICAL
    }

    fun selectTab(tab: MainTabs, navOptions: NavOptions?) {
        // Without explicit options, fade options anchored at the graph's start destination are
        // used.
        val navOptions = navOptions ?: fadeNavOptions(navController.graph.findStartDestination().id)
        // Each branch navigates first and then moves the highlight, so the old tab is deselected
        // before the new one is selected. isTabChanged is true only after a PROFILE switch. Tabs
        // not listed here do nothing.
        when (tab) {
            MainTabs.HOME -> {
                // navigate to home fragment
                navController.navigateToDirection(
                    ActionOnlyNavDirections(
                        ResourceIds.toHomeContainer
                    ), navOptions
                )
                // set corresponding view reference to last clicked tab
                tabChangeListener?.isTabChanged = false
                lastSelectedTab.deselect()
                lastSelectedTab = binding.homeTab
                // save tab name
                _lastSelectedTabName = MainTabs.HOME
                // mark this tab as "selected" on UI
                binding.homeTab.select()
            }
            MainTabs.CATALOG -> {
                // navigate to catalog fragment
                navController.navigateToDirection(
                    ActionOnlyNavDirections(
                        ResourceIds.toCatalog
                    ), navOptions
                )
                // set corresponding view reference to last clicked tab
                tabChangeListener?.isTabChanged = false
                lastSelectedTab.deselect()
                lastSelectedTab = binding.catalogTab
                // save tab name
                _lastSelectedTabName = MainTabs.CATALOG
                // mark this tab as "selected" on UI
                binding.catalogTab.select()
            }
            MainTabs.SCHEDULE -> {
                // navigate to schedule fragment
                navController.navigateToDirection(
                    ToScheduleContainer(
                        ScheduleParamsUi(
                            isMainSchedule = true,
                            isEditable = true,
                            isCancellable = true,
                            fromScreen = ScheduleParentScreen.SCHEDULE_TAB
                        )
                    ), navOptions
                )
                // set corresponding view reference to last clicked tab
                tabChangeListener?.isTabChanged = false
                lastSelectedTab.deselect()
                lastSelectedTab = binding.scheduleTab
                // save tab name
                _lastSelectedTabName = MainTabs.SCHEDULE
                // mark this tab as "selected" on UI
                binding.scheduleTab.select()
            }
            MainTabs.PROFILE -> {
                // navigate to profile fragment
                navController.navigateToDirection(
                    ActionOnlyNavDirections(
                        ResourceIds.toProfile
                    ), navOptions
                )
                // set corresponding view reference to last clicked tab
                lastSelectedTab.deselect()
                lastSelectedTab = binding.profileTab
                // save tab name
                _lastSelectedTabName = MainTabs.PROFILE
                // mark this tab as "selected" on UI
                binding.profileTab.select()
                // Set after the highlight moves, unlike the other tabs, which reset it before.
                tabChangeListener?.isTabChanged = true
            }
            else -> {}
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
