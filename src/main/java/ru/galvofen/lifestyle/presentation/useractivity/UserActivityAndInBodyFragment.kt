/*
 * Shows tabs over a ViewPager2 whose pages come from UserActivityPagerAdapter, and passes this
 * screen's user visibility on to that adapter. Visibility comes in through onToggled and is
 * applied again in each onResume. onResume and onDestroyView also switch the view model's
 * notificationsEnabled on and off. An InBodyNotificationEvent only marks a refresh as pending, and
 * dispatchPendingEvent carries it out once the screen is visible. applyUserVisibility reads the
 * lateinit pagerAdapter, so it throws if it runs before bindViews.
 */
package ru.galvofen.lifestyle.presentation.useractivity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.redmadrobot.extensions.lifecycle.Event
import javax.inject.Provider
import dialogs.handleUiEvent
import app.ui.extensions.findNavHostChild
import app.inbody2.InBodyHistoryFragment
import javax.inject.Inject
import pager.UserActivityPagerAdapter
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.FragmentUserActivityContainerBinding
import state.StateHolder
import androidx.navigation.fragment.findNavController
import app.navigation3.fadeActivityNavOptions
import app.hilt.useractivity.ToUserActivityStatisticsOnboardingFlow
import app.hilt.useractivity.AnalysisTabSelectedListener
import app.hilt.useractivity.FragmentViewModelFactory
import app.hilt.useractivity.HiltUserActivityBase
import app.hilt.useractivity.InBodyNotificationEvent
import app.hilt.useractivity.InBodyNotificationHandler
import app.hilt.useractivity.ToggleListener
import app.hilt.useractivity.UserActivityAndInBodyViewModel

class UserActivityAndInBodyFragment : HiltUserActivityBase<ViewBinding, events5.ViewState, UserActivityAndInBodyViewModel>(), ToggleListener {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelProvider: Provider<UserActivityAndInBodyViewModel>

    /**
     * Built on first access with no locking, so it must be read on the main thread only;
     * FragmentViewModelFactory supplies it, scoped to this fragment.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, FragmentViewModelFactory(this))
            .get(UserActivityAndInBodyViewModel::class.java)
    }

    var pageIndex = 0
    private lateinit var pagerAdapter: UserActivityPagerAdapter
    /**
     * Starts false, so any refresh requested before the first onToggled(true) stays pending.
     */
    private var userVisible = false
    private var pendingRefresh = false

    /**
     * Visibility must be stored before dispatchPendingEvent checks it; for example, an event
     * received while visible was false is carried out here on onToggled(true).
     */
    override fun onToggled(visible: Boolean) {
        userVisible = visible
        applyUserVisibility()
        dispatchPendingEvent()
    }

    private val store = StateHolder<events5.ViewState>(ArrayList(), HashMap())

    override fun getStateStore() = store

    override fun getStatefulViewModel() = viewModel

    @SuppressLint("NotifyDataSetChanged")
    private fun applyUserVisibility() {
        // The adapter gets the flag first. notifyDataSetChanged is posted to the pager's queue, so
        // it runs on a later main-thread pass rather than inside this call.
        pagerAdapter.userVisible = userVisible
        (getBinding() as FragmentUserActivityContainerBinding).viewPager.post { pagerAdapter.notifyDataSetChanged() }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is InBodyNotificationEvent -> {
                pendingRefresh = true;
                dispatchPendingEvent()
            }

            else -> handleUiEvent(event, null)
        }
    }

    /**
     * This does nothing unless a notification is pending and the screen is user-visible. A skipped
     * refresh stays pending until the screen becomes user-visible (onToggled) or the next
     * InBodyNotificationEvent arrives.
     */
    private fun dispatchPendingEvent() {
        if (!pendingRefresh || !userVisible) return
        (getBinding() as FragmentUserActivityContainerBinding).viewPager.setCurrentItem(1, true)
        // Only the first InBodyHistoryFragment among the direct child fragments is refreshed. If
        // none is attached, the flag is still cleared below and the refresh is lost.
        childFragmentManager.fragments
            .filterIsInstance<InBodyHistoryFragment>()
            .firstOrNull()?.also { f ->
                f.getStatefulViewModel().inBodyIfNeedsRefresh(true, true, true)
            }
        pendingRefresh = false
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return FragmentUserActivityContainerBinding.inflate(inflater, parent, false)
    }

    override fun bindViews(binding: ViewBinding) {
        with(binding as FragmentUserActivityContainerBinding) {
            // The adapter gets userVisible as it stands at bind time; later changes reach it
            // through applyUserVisibility.
            pagerAdapter = UserActivityPagerAdapter(
                this@UserActivityAndInBodyFragment,
                loadingView,
                userVisible
            )

            // Back opens the tab the user is on again, at its first screen (the first commit's
            // listener, DispatchingClickListener kind 3); the toolbar's menu opens the statistics onboarding.
            val tabNavigator = findNavHostChild()
            // tabNavigator is looked up once, at bind time; if it was null, the navigation click
            // does nothing.
            toolbar.setNavigationOnClickListener { tabNavigator?.navigateToTab(tabNavigator.getCurrentTab(), fadeActivityNavOptions()) }
            toolbar.setOnMenuItemClickListener {
                findNavController().navigate(ToUserActivityStatisticsOnboardingFlow())
                // Returning true marks every menu item click as handled.
                true
            }
            viewPager.adapter = pagerAdapter

            // Без зависимости от жестов
            viewPager.isUserInputEnabled = false

            TabLayoutMediator(
                layoutTabs,
                viewPager
            ) { tab, position ->
                // position indexes user_activity_tabs, so the pages must not outnumber its entries.
                tab.text = resources.getStringArray(ru.galvofen.lifestyle.R.array.user_activity_tabs)[position]
            }.attach()
            layoutTabs.addOnTabSelectedListener(
                AnalysisTabSelectedListener(this@UserActivityAndInBodyFragment)
            )
        }
    }

    /**
     * Notifications are switched off only here, not on pause, so they stay on from onResume until
     * the view is destroyed. The InBody push is removed before the base class tears down the view.
     */
    override fun onDestroyView() {
        viewModel.notificationsEnabled = false
        viewModel.removeInBodyPush()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.notificationsEnabled = true
        applyUserVisibility()
    }
}
