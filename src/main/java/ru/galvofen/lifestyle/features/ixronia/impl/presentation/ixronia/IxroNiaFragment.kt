/*
 * Shows a package's services and gifts, with chips that filter the services by club. The
 * StateHolder built here redraws the views from the view model's IxroNiaState: loading, the two
 * lists with their empty cases, and the club chips. Clicks are handled here as the adapters' and
 * chip view's listener; they go to the view model or straight to the nav controller. A chip click
 * rewrites the clubs in state and then re-filters the shown services through the view model's
 * filterBySelectedClub.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.IxroNiaBinding
import app.chips.ChipData
import app.chips.ChipSelectionListener
import app.navigation2.GlobalNavigationEvent
import app.routing.NavigationRouter
import app.ixronia.IxroNiaBaseFragment
import app.ixronia.IxroNiaFragmentArgs
import app.ixronia.IxroNiaState
import app.ixronia.IxroNiaViewModelFactory
import app.ixronia.ToElraTroFragment as ToElraTroAction
import app.ixronia.ToPackageServiceEntriesFragment as ToPackageServiceEntriesAction
import app.ui.extensions.findNavHostChild
import app.ui.extensions.navigateToDirection
import androidx.fragment.app.setFragmentResultListener
import app.utils.DimensionUtils
import javax.inject.Inject
import ralreno.ListSpacingDecoration
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi
import starter.IxroNiaClubUi
import norbenor.PackageGiftAdapter
import norbenor.PackageGiftListener
import norbenor.PackageServiceAdapter
import state.StateHolder

class IxroNiaFragment
    : IxroNiaBaseFragment<IxroNiaBinding>(),
    PackageServiceAdapter.PackageServiceListener,
    PackageGiftListener,
    ChipSelectionListener<IxroNiaClubUi> {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: IxroNiaViewModel.Factory

    private val servicesAdapter = PackageServiceAdapter(this)

    private val giftsAdapter = PackageGiftAdapter(this)

    private val args: IxroNiaFragmentArgs by navArgs()

    override val viewModel: IxroNiaViewModel by viewModels {
        // The factory gets this fragment and its raw arguments bundle; the view model is created
        // lazily on first access.
        IxroNiaViewModelFactory(this, arguments, this)
    }

    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateHolder<IxroNiaState> =
        StateHolder.Builder<IxroNiaState>().apply {
            // The loader and the scroll content are never shown together.
            bind(IxroNiaState::isLoading) { isLoading ->
                binding.loadingView.isVisible = isLoading
                binding.contentScroll.isVisible = !isLoading
            }

            bindCombined(
                StateHolder.Builder.combine(
                    IxroNiaState::displayedServices,
                    IxroNiaState::displayedGifts
                )
            ) { screenState ->
                val services = screenState.displayedServices
                // Both lists are always resubmitted when either one changes, since the two fields
                // are bound as one combined value.
                servicesAdapter.submitList(services)
                val gifts = screenState.displayedGifts
                giftsAdapter.submitList(gifts)

                val isServicesEmpty = services.isEmpty()
                with(binding) {
                    // An empty service list swaps its recycler for the empty view.
                    packageServicesRecycler.isVisible = !isServicesEmpty
                    emptyServicesView.isVisible = isServicesEmpty

                    val isGiftsEmpty = gifts.isEmpty()

                    // Gifts have no empty view: with no gifts, their subtitle, list and "all
                    // gifts" button are all hidden.
                    giftsSubtitleText.isVisible = !isGiftsEmpty
                    giftsRecycler.isVisible = !isGiftsEmpty
                    allGiftsButton.isVisible = !isGiftsEmpty
                }
            }

            bind(IxroNiaState::availableClubs) { clubs ->
                binding.clubsChipsView.setChips(clubs)
            }
        }.build()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): IxroNiaBinding {
        return IxroNiaBinding.inflate(inflater, container, false)
    }

    override fun setupViews(binding: IxroNiaBinding) {
        // The literal "StartingPack" goes to the injected router on every view setup.
        analyticsSender.navigate("StartingPack")
        binding.setupResultListener()
        // Nothing in this code turns the bottom bar back on.
        binding.bottomNavigationViewState(isVisible = false)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        setupClubChipsSelector(binding = binding)
        binding.setupRecyclers()
        binding.setupActionButtons()
        binding.setupFaqText()
    }

    private fun IxroNiaBinding.setupResultListener() {
        // Any result under this key reloads the screen's data; the result bundle itself is
        // ignored.
        setFragmentResultListener("SERVICE_SET_UPDATE_SERVICES_KEY") { _, _ ->
            viewModel.getInitialData()
        }
    }

    private fun IxroNiaBinding.bottomNavigationViewState(isVisible: Boolean) {
        // If no nav host child is found, the safe call makes this do nothing.
        findNavHostChild()?.setBottomBarVisible(isVisible)
    }

    private fun setupClubChipsSelector(binding: IxroNiaBinding) {
        with(binding) {
            clubsChipsView.listener = this@IxroNiaFragment
        }
    }

    private fun IxroNiaBinding.setupRecyclers() {
        packageServicesRecycler.adapter = servicesAdapter

        giftsRecycler.adapter = giftsAdapter
        // The spacing values are given in dp and converted to pixels, so they scale with screen
        // density.
        giftsRecycler.addItemDecoration(
            ListSpacingDecoration(
                DimensionUtils.dpToPx(32),
                0,
                DimensionUtils.dpToPx(24),
                DimensionUtils.dpToPx(24)
            )
        )
    }

    private fun IxroNiaBinding.setupActionButtons() {
        allGiftsButton.setOnClickListener { viewModel.onAllGiftsClicked() }
    }

    private fun IxroNiaBinding.setupFaqText() {
        frequentlyAskedQuestionsText.setOnClickListener { viewModel.onFaqClicked() }
    }

    override fun onGiftClick(packageGift: PackageGiftUi) {
        // The tapped gift goes into the direction's arguments; the second argument is left null.
        findNavController().navigateToDirection(ToElraTroAction(packageGift), null)
    }

    override fun onServiceClick(packageService: PackageServiceUi) {
        val viewModel = viewModel
        // The route's canAppoint argument is passed on as the onboarding flag in both branches
        // below.
        val isOnboarding = args.canAppoint
        // Service type by its position in the enum
        when (packageService.serviceType.ordinal) {
            // Ordinal 0 posts a global catalog event carrying the entries' uids in list order, the
            // club id and fixed "fitness" and "serviceSet" labels. Ordinal 1 navigates to the
            // entries screen. Any other ordinal does nothing.
            0 -> {
                val serviceIds = packageService.serviceEntries.map { it.uid }
                viewModel.globalNavigation.postEvent(
                    GlobalNavigationEvent.CatalogEvent.Service(
                        serviceIds,
                        packageService.clubId,
                        "fitness",
                        packageService.name,
                        isOnboarding,
                        "serviceSet"
                    )
                )
            }
            1 -> viewModel.navigate(ToPackageServiceEntriesAction(isOnboarding, packageService), false)
        }
    }

    override fun onChipSelected(chipData: IxroNiaClubUi) {
        val club = chipData
        val viewModel = viewModel
        // Chips match by id, so at most one id ends up selected. For example, with A selected and
        // B tapped, A becomes false and B true. Clubs that share the tapped id are all selected.
        val clubs = viewModel.currentState.availableClubs.map {
            it.copy(isSelected = it.id == club.id)
        }
        // Two separate updates are made: the first stores the new selection, the second applies
        // the club filter to the state.
        viewModel.updateState { it.copy(availableClubs = clubs) }
        viewModel.updateState { viewModel.filterBySelectedClub(it) }
    }

}
