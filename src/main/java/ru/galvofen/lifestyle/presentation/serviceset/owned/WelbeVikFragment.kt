/*
 * Shows the user's owned service sets in a view pager with one tab per ServiceSetTypeUi value.
 * State from WelbeVikViewModel reaches the screen through stateHolder: isLoading drives the
 * loading view, and each zalbeDor value rebuilds the pager adapter and the tab mediator. bindViews
 * wires the toolbar, the purchase button and a page callback that reports the selected tab to
 * analytics. onDestroyView removes the callback and the mediator so a recreated view starts
 * without them, and a click on a service set opens its details screen.
 */
package ru.galvofen.lifestyle.presentation.serviceset.owned

import analytics.AnalyticsSender
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.serviceset.fragment.WelbeVikClickListener
import app.serviceset.fragment.WelbeVikViewModel
import app.serviceset.fragment.WelbeVikViewModelFactory
import app.serviceset.fragment.ZalbeDorBaseFragment
import app.serviceset.fragment.ZalbeDorState
import app.serviceset.fragment.ToServiceSetDetailsFragment
import app.serviceset.ui.OnServiceSetClickListener
import app.ui.extensions.findNavHostChild
import app.ui.extensions.navigateToDirection
import com.google.android.material.tabs.TabLayoutMediator
import dialogs.handleUiEvent as baseHandleEvent
import events.UiEvent
import javax.inject.Inject
import serviceset5.ServiceSetPagerAdapter
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.databinding.FragmentZalbeDorOwnedBinding
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi
import state.StateHolder
import tabs.setTabSpacing
import app.utils.DimensionUtils

class WelbeVikFragment :
    ZalbeDorBaseFragment<FragmentZalbeDorOwnedBinding, ZalbeDorState, WelbeVikViewModel>(),
    OnServiceSetClickListener {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var viewModelProvider: Provider<WelbeVikViewModel>

    /**
     * The tab titles, the page listener's analytics and the adapter's availableTabs all index this
     * one list, so a position means the same type in each.
     */
    private val serviceSetTypes = ServiceSetTypeUi.values().toList()
    private val pageChangeListener = OwnedPageChangeListener()
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val binding: FragmentZalbeDorOwnedBinding get() = getBinding()

    /**
     * Created on first access with a factory that receives this fragment;
     * LazyThreadSafetyMode.NONE skips locking, so it must only be read from one thread.
     */
    private val viewModel: WelbeVikViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, WelbeVikViewModelFactory(this)).get(WelbeVikViewModel::class.java)
    }

    /**
     * Built once when the fragment is constructed; the bind lambdas read binding when they run, so
     * they depend on a view being present at that moment.
     */
    private val stateHolder: StateHolder<ZalbeDorState> =
        StateHolder.Builder<ZalbeDorState>().apply {
            bind(ZalbeDorState::isLoading) { isLoading ->
                binding.loadingView.setLoading(isLoading)
            }

            // Each new zalbeDor value replaces the adapter and attaches a fresh mediator, so
            // tabs are rebuilt from scratch.
            bind(ZalbeDorState::zalbeDor) { zalbeDor ->
                val adapter = ServiceSetPagerAdapter(
                    fragment = this@WelbeVikFragment,
                    availableTabs = serviceSetTypes,
                    zalbeDor = zalbeDor
                )

                // Setting a new adapter discards the pages built from the previous zalbeDor value.
                with(binding.zalbeDorPager) {
                    setAdapter(adapter)
                }

                // The old mediator is detached before its replacement is attached, so on a second
                // zalbeDor value the first mediator stops driving the same TabLayout and pager.
                tabLayoutMediator?.detach()
                tabLayoutMediator = TabLayoutMediator(
                    binding.zalbeDorTabs,
                    binding.zalbeDorPager,
                ) { tab, position ->
                    tab.text = serviceSetTypes[position].title
                }.also { it.attach() }

                // Spacing is applied after attach because attaching the mediator repopulates the
                // tabs from the adapter.
                binding.zalbeDorTabs.setTabSpacing(DimensionUtils.dpToPx(24))
            }
        }.build()

    override fun getStateStore(): StateHolder<ZalbeDorState> {
        return stateHolder
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentZalbeDorOwnedBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentZalbeDorOwnedBinding) {
        findNavHostChild()?.setBottomBarVisible(false)

        analyticsSender.navigate("MyServicePackScreen")

        with(binding) {
            toolbar.setNavigationOnClickListener(WelbeVikClickListener(1, this@WelbeVikFragment))

            // Swiping is off, so pages change only through the tabs or from code.
            zalbeDorPager.setUserInputEnabled(false)
            // Paired with the unregister call in onDestroyView; without it the callback would keep
            // a reference to a destroyed pager.
            zalbeDorPager.registerOnPageChangeCallback(pageChangeListener)

            purchaseServiceSetButton.setOnClickListener(WelbeVikClickListener(25, this@WelbeVikFragment))
        }
    }

    override fun handleEvent(event: UiEvent) {
        baseHandleEvent(event, null)
    }

    override fun getStatefulViewModel(): WelbeVikViewModel {
        return viewModel
    }

    /**
     * Opens the details screen with the clicked set as its argument.
     */
    override fun onServiceSetClick(serviceSet: ServiceSetUi) {
        navigateToDirection(
            navController = findNavController(),
            direction = ToServiceSetDetailsFragment(serviceSet = serviceSet),
            null
        )
    }

    /**
     * Cleanup runs before super.onDestroyView() so it acts on this view's pager and mediator; the
     * field is nulled so a later rebuild does not detach a mediator from an old view.
     */
    override fun onDestroyView() {
        binding.zalbeDorPager.unregisterOnPageChangeCallback(pageChangeListener)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        getStatefulViewModel().onStop()
    }

    override fun onDismissed() {
        getStatefulViewModel().onStop()
    }

    /**
     * Position is used directly as an index into serviceSetTypes, the same list passed to the
     * adapter, and is sent under the key "pack_type".
     */
    inner class OwnedPageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            analyticsSender.navigate(
                "SelectServicePackType",
                "pack_type" to (serviceSetTypes[position].analyticsName)
            )
        }
    }
}
