/*
 * Shows a swipeable pager of banners, a dot indicator beneath it and a login button, driven by the
 * screen state of an `OnboardingViewModel`. `setupViews` connects the pager to a fragment-held
 * `BannerAdapter` and to a `PagerController`, which is both a lifecycle observer and the pager's
 * page-change callback. `onDestroyView` undoes those connections before the view goes away. State
 * changes reach the view through the `StateHolder`: the loading flag goes to the loading view and
 * the banner list is diffed into the adapter. `onPause` and `onResume` reach the per-page holders
 * through the same controller.
 */
package ru.galvofen.lifestyle.presentation.auth.onboarding

import android.view.LayoutInflater
import events5.ViewState
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import banner.OnboardingScreenState
import bannerlist.BannerAdapter
import ui.base.StatefulViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dialogs.handleCommonEvent
import events.UiEvent
import insets.InsetsHolder
import javax.inject.Inject
import onboarding.OnboardingBaseFragment
import app.onboarding.OnboardingViewModel
import app.onboarding.OnboardingViewModelFactory
import app.onboarding.PagerController
import javax.inject.Provider
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.FragmentOnboardingBinding
import state.StateHolder

class OnboardingFragment
    : OnboardingBaseFragment() {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelProvider: Provider<OnboardingViewModel>

    // Built on first access with `OnboardingViewModelFactory`. Because it goes through
    // `ViewModelProvider` scoped to this fragment, the same instance is returned across
    // configuration changes.
    private val viewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, OnboardingViewModelFactory(this)).get(OnboardingViewModel::class.java)
    }

    // The adapter and the controller are fields, so they outlive each view the fragment creates.
    // That is why `onDestroyView` detaches them from the pager.
    private val bannerAdapter: BannerAdapter = BannerAdapter(BannerAdapter.DIFF_CALLBACK)
    private val bannerTracker = PagerController()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(inflater, container, false)
    }

    override fun setupViews(binding: FragmentOnboardingBinding) {
        analyticsSender.navigate("PreloginZone")

        // The controller is handed the current pager before it is registered as an observer and
        // callback, so it refers to this view's pager when those calls arrive.
        bannerTracker.pager = binding.mediaViewPager
        lifecycle.addObserver(bannerTracker)
        binding.mediaViewPager.adapter = bannerAdapter
        binding.mediaViewPager.offscreenPageLimit = requireContext().resources.getInteger(R.integer.banners_offscreen_page_limit)
        binding.mediaViewPager.registerOnPageChangeCallback(bannerTracker.pageChangeListener)
        // The tab configuration lambda is empty, so the indicator shows one unlabeled dot per
        // page.
        TabLayoutMediator(binding.dotsIndicator, binding.mediaViewPager) { _, _ -> }.attach()

        binding.loginButton.setOnClickListener {
            LoginDeeplink().proceed(this)
        }
    }

    override val delegateAdapter: StateHolder<OnboardingScreenState> = StateHolder.Builder<OnboardingScreenState>().apply {
        observe(OnboardingScreenState::isLoading) {
            binding.loadingView.loading = it
        }
        observe(OnboardingScreenState::banners) { banners ->
            bannerAdapter.submitList(banners)
        }
    }.build()

    override fun getStatefulViewModel(): StatefulViewModel<ViewState> {
        return viewModel
    }

    override fun handleEvent(event: UiEvent) {
        handleCommonEvent(event, null)
    }

    override fun onDestroyView() {
        // Clearing the adapter and the callback keeps the longer-lived adapter and controller from
        // holding on to the destroyed pager.
        binding.mediaViewPager.adapter = null
        binding.mediaViewPager.unregisterOnPageChangeCallback(bannerTracker.pageChangeListener)
        lifecycle.removeObserver(bannerTracker)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Walks every position from 0 up to and including `itemCount`. Positions without a live
        // holder return null and are skipped.
        for (position in 0..bannerAdapter.itemCount) {
            bannerTracker.findPageHolder(position)?.pausePlayback()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the holder of the page currently shown is touched when resuming.
        bannerTracker.findPageHolder(bannerTracker.currentPage)?.releasePlayer()
    }

    override fun applyInsets(insets: InsetsHolder) {
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The top margin is forced to 0 and the given insets are not used.
            topMargin = 0
        }
    }
}
