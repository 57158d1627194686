/*
 * A paged statistics onboarding screen. The view model's state flows through stateDelegate into
 * the pager's items, the selected page and the action button's label. The action button asks the
 * view model for the next page. A NextPageEvent becomes a fragment result only when the screen was
 * opened from a tab; all other events go to the common handler. The bottom bar is hidden while the
 * views are bound.
 */
package ru.galvofen.lifestyle.presentation.useractivity.statisticsOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import dialogs.handleCommonEvent
import events.UiEvent
import app.ui.extensions.findNavHostChild
import extensions.setFragmentResult
import javax.inject.Inject
import fragment.onboarding.BackPressCallback
import fragment.onboarding.StatisticsOnboardingFragmentArgs as StatisticsOnboardingArgs
import fragment.onboarding.StatisticsOnboardingBaseFragment
import fragment.onboarding.StatisticsOnboardingViewModel
import fragment.onboarding.StatisticsPageListener
import fragment.onboarding.ViewModelFactory
import onboarding.statistics.OnboardingDiffCallback
import onboarding.statistics.OnboardingStatisticsAdapter
import statistics.onboarding.StatisticsOnboardingState
import app.routing.NavigationRouter
import state.StateHolder as StateDelegate
import extensions.navigateBack
import ru.galvofen.lifestyle.databinding.FragmentStatisticsOnboardingBinding

class StatisticsOnboardingFragment : StatisticsOnboardingBaseFragment<FragmentStatisticsOnboardingBinding, StatisticsOnboardingState, StatisticsOnboardingViewModel>() {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelProvider: javax.inject.Provider<StatisticsOnboardingViewModel>

    /**
     * Holds the navigation arguments; handleEvent reads isShownFromTab from them.
     */
    private val onboardingViewModel by navArgs<StatisticsOnboardingArgs>()
    /**
     * Created on first use and only touched from the main thread, so no lock is taken. The
     * provider is scoped to this fragment, so repeated calls return the same view model.
     */
    private val stateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory(this)).get(StatisticsOnboardingViewModel::class.java)
    }
    private val pagerAdapter = OnboardingStatisticsAdapter(OnboardingDiffCallback())

    override fun getStatefulViewModel(): StatisticsOnboardingViewModel {
        return stateViewModel
    }

    override fun getStateStore(): StateDelegate<StatisticsOnboardingState> {
        return stateDelegate
    }

    override fun handleEvent(event: UiEvent) {
        // Both conditions must hold. A NextPageEvent on a screen not opened from a tab falls
        // through to the common handler.
        if (event is StatisticsOnboardingViewModel.NextPageEvent && onboardingViewModel.isShownFromTab) {
            setFragmentResult(
                key = "ONBOARDING_FINISHED_KEY",
                result = Bundle.EMPTY
            )
        } else {
            handleCommonEvent(event, null)
        }
    }

    override fun bindViews(binding: FragmentStatisticsOnboardingBinding) {
        findNavHostChild()?.setBottomBarVisible(false)
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(StatisticsPageListener(this))
        binding.actionButton.setOnClickListener {
            // Passes the index after the current page; for example, on page 0 it requests page 1.
            // The view model decides what the new page becomes.
            getStatefulViewModel().onNextClicked(binding.pager.currentItem + 1)
        }
        // Tying the callback to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, BackPressCallback(this)
        )
        // Links the dots indicator to the pager so there is one dot per page; the empty
        // configurator leaves the tabs without text or icons.
        TabLayoutMediator(
            binding.dotsIndicator, binding.pager
        ) { _, _ -> }.attach()
        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStatisticsOnboardingBinding =
        FragmentStatisticsOnboardingBinding.inflate(inflater, container, false)

    /**
     * Each entry reacts to one state property. The callbacks call requireBinding, so they must run
     * only while the view binding exists.
     */
    private val stateDelegate: StateDelegate<StatisticsOnboardingState> =
        StateDelegate.Builder<StatisticsOnboardingState>().apply {
            each(StatisticsOnboardingState::onboardingItems) { items ->
                pagerAdapter.submitList(items)
            }
            each(StatisticsOnboardingState::selectedPagePosition) { position ->
                with(requireBinding()) {
                    // Skipping when the pager already shows that position avoids a redundant
                    // smooth scroll to the page it is on.
                    if (pager.currentItem != position) {
                        pager.setCurrentItem(position, true)
                    }
                }
            }
            each(StatisticsOnboardingState::actionButtonTextId) { textResId ->
                requireBinding().actionButton.setText(textResId)
            }
        }.build()
}
