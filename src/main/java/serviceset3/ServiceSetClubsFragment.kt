/*
 * Shows a list of clubs in a recycler, with its view model built by
 * ServiceSetClubsViewModelFactory from this fragment's arguments and the injected factory. The
 * itemAdapter binding pushes the state's clubItems into the adapter, and setupRecycler attaches
 * that same adapter to the recycler. UI events go to handleUiEvent.
 */
package serviceset3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.routing.NavigationRouter
import dialogs.handleUiEvent
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.BottomSheetServiceSetClubsBinding
import ru.galvofen.lifestyle.presentation.serviceset.clubs.adapter.ServiceSetClubsAdapter
import stateholder.ItemDiffCallback
import state.StateHolder
import events.UiEvent
import vm.ListItem

class ServiceSetClubsFragment :
    MembershipClubTypeViewHolder<ServiceSetClubsFragment, BottomSheetServiceSetClubsBinding, ServiceSetClubsViewModel, ServiceSetClubsState>() {

    @Inject
    override lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var factory: ServiceSetClubsViewModel.Factory

    /**
     * The delegate is lazy, and the factory reads the injected factory field on first access, so
     * injection must finish before viewModel is first used.
     */
    override val viewModel: ServiceSetClubsViewModel by viewModels {
        ServiceSetClubsViewModelFactory(this, arguments, this)
    }

    override val logTag = ServiceSetClubsFragment::class.java.simpleName
    /**
     * The lazy delegate makes the binding below and setupRecycler share one adapter instance.
     */
    private val adapter by lazy {
        ServiceSetClubsAdapter()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetServiceSetClubsBinding {
        return BottomSheetServiceSetClubsBinding.inflate(inflater, container, false)
    }

    override fun onUiEvent(event: UiEvent) {
        // Forwards every event unchanged, passing null as the second argument.
        handleUiEvent(event, null)
    }

    // Pushes the state's club items into the adapter whenever they change.
    override val itemAdapter: StateHolder<ServiceSetClubsState> = StateHolder(
        arrayListOf(
            StateHolder.Binding(
                ServiceSetClubsState::clubItems,
                { items: List<ListItem> -> adapter.f(items) },
                ItemDiffCallback.DEFAULT
            )
        ),
        hashMapOf()
    )

    override fun setupRecycler(binding: BottomSheetServiceSetClubsBinding) {
        // This is the same adapter instance that the clubItems binding feeds, so state changes
        // reach the displayed list.
        binding.clubsRecycler.adapter = adapter
    }
}
