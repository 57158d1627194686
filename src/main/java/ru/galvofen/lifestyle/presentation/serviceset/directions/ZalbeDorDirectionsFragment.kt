/*
 * Shows service-set directions as tabs over a ViewPager2, one page per ServiceSetDirectionTypeUi
 * value, for the club held in DirectionsViewModel state. The state store is bound to isLoading and
 * selectedClub. Each time a non-null club arrives, it rebuilds the pager adapter and the tab
 * mediator. Page changes are written back to state. A direction click goes to the view model, and
 * handleEvent turns the resulting ServiceSetDirectionClickedEvent into navigation to the purchase
 * screen. Club changes arrive through onClubSelected, while onDismissed and taps on the club label
 * reload the first available club.
 */
package ru.galvofen.lifestyle.presentation.serviceset.directions

import app.routing.NavigationRouter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import lannovel.LannoVelListener
import com.google.android.material.tabs.TabLayoutMediator
import app.utils.dp
import dialogs.handleUiEvent
import javax.inject.Inject
import app.ui.extensions.findNavHostChild as findTabNavigator
import app.ui.extensions.navigateToDirection as navigateSafely
import ru.galvofen.lifestyle.databinding.FragmentZalbeDorDirectionsBinding
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi
import ru.galvofen.lifestyle.presentation.serviceset.directions.model.ServiceSetDirectionTypeUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import fragment.zalbedor.ServiceSetDirectionClickedEvent
import fragment.zalbedor.ZalbeDorDirectionsBaseFragment
import fragment.zalbedor.ZalbeDorDirectionsFragmentArgs
import fragment.zalbedor.ToZalbeDorForPurchaseFragment
import fragment.zalbedor.ZalbeDorDirectionsState
import evdetor.EvdeTorListener
import serviceset.directions.ZalbeDorDirectionsPagerAdapter
import app.serviceset.ServiceSetDirection
import state.StateHolder
import events.UiEvent
import tabs.setTabSpacing

class ZalbeDorDirectionsFragment :
    ZalbeDorDirectionsBaseFragment<FragmentZalbeDorDirectionsBinding, ZalbeDorDirectionsState, DirectionsViewModel>(),
    EvdeTorListener,
    LannoVelListener {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: DirectionsViewModel.DirectionsViewModelFactory

    private val navArgs: ZalbeDorDirectionsFragmentArgs by navArgs()

    /**
     * The view model is built from the navigation args, and the key and SavedStateHandle are
     * ignored. The cast is unchecked because the factory always returns a DirectionsViewModel.
     */
    val viewModel: DirectionsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@ZalbeDorDirectionsFragment, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(
                    navArgs.purchaseParams.club,
                    // The second value is the trainer the sets are for (the event hands it on as trainerId).
                    navArgs.purchaseParams.trainerId
                ) as T
            }
        }
    }

    /**
     * Pager positions index into this list, so page order, tab titles and the service_type codes
     * all follow the enum's declaration order.
     */
    private val directionTypes = ServiceSetDirectionTypeUi.values().toList()

    private val binding: FragmentZalbeDorDirectionsBinding get() = getBinding()
    /**
     * Kept so the old mediator can be detached before a new one is attached, and again in
     * onDestroyView.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val pageChangeListener = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Storing the position lets the tab be reapplied after a club change and passed on
            // when navigating to purchase.
            viewModel.updateState { copy(selectedTab = position) }
            analyticsSender.navigate("SelectServiceType", "service_type" to directionTypes[position].code)
        }
    }

    private val stateStore = StateHolder.Builder<ZalbeDorDirectionsState>().apply {
        bind(ZalbeDorDirectionsState::isLoading) {
            binding.loadingView.setLoading(it)
        }

        bind(ZalbeDorDirectionsState::selectedClub) { selectedClub ->
            binding.clubText.isVisible = selectedClub != null
            binding.clubText.text = selectedClub?.name
            if (selectedClub != null) {
                val trainerId = navArgs.purchaseParams.trainerId
                // A fresh adapter is made for each club, because its pages are built for one
                // specific club and trainer.
                binding.directionsPager.adapter = ZalbeDorDirectionsPagerAdapter(
                    this@ZalbeDorDirectionsFragment,
                    directionTypes,
                    selectedClub,
                    trainerId
                )
                // Detaching first means only the new mediator links the tabs to the new adapter.
                tabLayoutMediator?.detach()
                tabLayoutMediator = TabLayoutMediator(binding.directionsTabs, binding.directionsPager) { tab, position ->
                    tab.text = getString(directionTypes[position].titleRes)
                }.also { it.attach() }
                // Reapplies the tab kept in state; for example, selectedTab 2 selects the third
                // direction tab after the pager is rebuilt.
                val initialIndex: Int = viewModel.getState().selectedTab
                binding.directionsTabs.selectTab(binding.directionsTabs.getTabAt(initialIndex), true)

                // Runs after each rebuild because attaching the mediator recreates the tabs.
                binding.directionsTabs.setTabSpacing(24.dp())
            }
        }
    }.build()

    override fun onItemSelected(direction: ServiceSetDirection) {
        viewModel.onServiceSetDirectionClicked(direction.name)
    }

    override fun getStateStore() = stateStore

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentZalbeDorDirectionsBinding {
        return FragmentZalbeDorDirectionsBinding.inflate(inflater, group, false)
    }

    override fun bindViews(binding: FragmentZalbeDorDirectionsBinding) {
        // Hides the bottom bar only when a tab navigator host is found; otherwise the call is
        // skipped.
        findTabNavigator()?.setBottomBarVisible(false)
        analyticsSender.navigate("ServicePackDirectionScreen")

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // With swiping off, pages change only through tab selection, which the mediator forwards
        // to the pager.
        binding.directionsPager.isUserInputEnabled = false
        binding.directionsPager.registerOnPageChangeCallback(pageChangeListener)
        binding.clubText.setOnClickListener { viewModel.onLannoVelClicked() }
    }

    override fun onDismissed() {
        viewModel.onLannoVelClicked()
    }

    override fun getStatefulViewModel() = viewModel

    override fun handleEvent(event: UiEvent) {
        // Events other than a direction click fall through to the shared handleUiEvent.
        when (event) {
            is ServiceSetDirectionClickedEvent -> {
                analyticsSender.navigate(
                    "SelectServicePackDirection",
                    "pack_direction" to event.serviceSetDirectionName
                )
                // selectedTab is read at click time so the purchase screen receives the tab
                // currently shown.
                findNavController().navigateSafely(
                    ToZalbeDorForPurchaseFragment(
                        parentScreen = navArgs.purchaseParams.fromScreen,
                        serviceSetDirectionName = event.serviceSetDirectionName,
                        selectedClub = event.selectedClub,
                        trainerId = event.trainerId,
                        selectedTab = getStatefulViewModel().getState().selectedTab
                    ),
                    null
                )
            }

            else -> handleUiEvent(event, null)
        }
    }

    override fun onClubSelected(changedClub: LannoVelUi) {
        // Maps the picked club field by field, with segmentType becoming segmentTypeName. Writing
        // it to state fires the selectedClub binding, which rebuilds the pager for the new club.
        val clubUi = ClubDataUi(
            id = changedClub.id,
            name = changedClub.name,
            segmentName = changedClub.segmentName,
            phone = changedClub.phone,
            segmentTypeName = changedClub.segmentType,
            hasAccess = changedClub.hasAccess,
        )
        viewModel.updateState { copy(selectedClub = clubUi) }
    }

    /**
     * The mediator, adapter and page callback are tied to the pager and tabs, so they are cleared
     * before super.onDestroyView() while binding is still reachable.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.directionsPager.adapter = null
        binding.directionsPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroyView()
    }
}
