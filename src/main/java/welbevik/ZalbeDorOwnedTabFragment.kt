/*
 * Tab fragment listing owned service sets with chip filters. A StateHolder renders view-model
 * state: zalbeDor toggles the filter bar, and filteredSets feeds the list and the empty view.
 * Chips come from the view model's delegate, and a chip tap goes through ServiceSetChipsListener.
 * That listener writes filteredSets back into state, which triggers the list render again. The
 * empty title depends on the set type in the arguments.
 */
package welbevik

import android.view.LayoutInflater
import events5.ViewState
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.resources3.R
import app.serviceset.ui.OnServiceSetClickListener
import app.serviceset.ui.ServiceSetAdapter
import app.ui.extensions.FragmentExtensions
import dagger.hilt.android.AndroidEntryPoint
import dialogs.handleUiEvent as applyDefaultEvent
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentZalbeDorOwnedTabBinding
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi
import ui.base.StatefulViewModel
import events.UiEvent
import insets.InsetsHolder
import state.StateHolder

@AndroidEntryPoint
class ZalbeDorOwnedTabFragment : BaseStatefulFragment() {

    @Inject
    lateinit var viewModelFactory: WelbeVikTabViewModel.WelbeVikTabViewModelFactoryHolder

    /**
     * The view model is created on first access, through a factory given this fragment and its
     * arguments.
     */
    private val viewModelLazy: Lazy<WelbeVikTabViewModel> = viewModels {
        WelbeVikTabViewModelFactory(this, arguments, this)
    }
    private val adapterLazy: Lazy<ServiceSetAdapter> = lazy {
        // Created on first use, so the click-listener lookup on the parent or activity happens
        // when views are bound, not at construction.
        ServiceSetAdapter(FragmentExtensions.requireParentOrActivity(this, OnServiceSetClickListener::class.java))
    }

    private val adapter: StateHolder<WelbeVikTabState> = StateHolder.Builder<WelbeVikTabState>().apply {
        // The filter bar hides only when there are no owned sets at all, whatever filter is
        // selected.
        onChange(
                property = WelbeVikTabState::zalbeDor,
                render = { zalbeDor ->
                    (binding as FragmentZalbeDorOwnedTabBinding).filterView.isVisible = zalbeDor.isNotEmpty()
                }
        )
        // The empty view appears whenever the filtered list is empty, even if zalbeDor has items.
        // Loading and error are always passed as false.
        onChange(
                property = WelbeVikTabState::filteredSets,
                render = { filteredServices ->
                    viewModelLazy.value.updateEmptyState(
                            loading = false,
                            empty = filteredServices.isEmpty(),
                            error = false,
                            emptyViewGroup = (binding as FragmentZalbeDorOwnedTabBinding).emptyContentView,
                            errorViewGroup = null,
                            contentView = (binding as FragmentZalbeDorOwnedTabBinding).zalbeDorRecycler,
                            onRetryAction = null,
                            emptyBuilder = null
                    )
                    adapterLazy.value.submitList(filteredServices)
                }
        )
    }.build()

    override fun provideStateHolder(): StateHolder<WelbeVikTabState> {
        return adapter
    }

    override fun provideViewModel(): StatefulViewModel<ViewState> {
        return viewModelLazy.value
    }

    override fun observeViewModel(
        adapter: StateHolder<WelbeVikTabState>,
        viewModel: StatefulViewModel<ViewState>,
    ) {
        // The cast is needed to reach delegate; any other view model type throws
        // ClassCastException.
        viewModel as WelbeVikTabViewModel
        super.observeViewModel(adapter, viewModel)

        // Chips are rebuilt on each emission with a fresh listener, and observation ends with the
        // view lifecycle.
        viewModel.delegate.observeState().observe(viewLifecycleOwner) { filters ->
            (binding as FragmentZalbeDorOwnedTabBinding).filterView.setChips(filters.filters, ServiceSetChipsListener(viewModel))
        }
    }

    override fun onInsetsChanged(insets: InsetsHolder) {

    }

    override fun bindViews(viewBinding: ViewBinding) {
        viewBinding as FragmentZalbeDorOwnedTabBinding

        viewBinding.zalbeDorRecycler.adapter = adapterLazy.value

        // source allows to display tab for both user pkgs and clip cards
        // that's why we validate and need in default value here
        val defaultType = ServiceSetTypeUi.USER_PACKAGE
        // A missing key or a non-ServiceSetTypeUi value falls back to USER_PACKAGE, so only
        // another explicit type gets the clip cards title.
        val source = arguments?.get("OWNED_SERVICE_SET_TYPE_KEY") as? ServiceSetTypeUi ?: defaultType

        viewBinding.emptyContentView.titleRes = (
                when (source) {
                    defaultType -> R.string.owned_service_sets_empty_user_packages_title
                    else -> R.string.owned_service_sets_empty_clip_cards_title
                }
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentZalbeDorOwnedTabBinding.inflate(
                inflater, container, false)
    }

    override fun applyEvent(event: UiEvent) {
        applyDefaultEvent(event, null)
    }
}
