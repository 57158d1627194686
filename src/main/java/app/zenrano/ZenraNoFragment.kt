/*
 * Shows a club's trainings and trainers in one recycler list. The view model is built by
 * ZenraNoSavedStateFactory, state changes flow through the state holder into the adapter, and a
 * fixed item list comes from the fragment arguments. Clicks in the list go to the parent fragment,
 * which must implement the four listener interfaces.
 */
package app.zenrano

import state.StateHolder
import insets.InsetsHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.clubs.details2.ClubAboutAdapter
import app.clubs.details2.ItemSpacingDecoration
import dialogs.handleFragmentEvent
import javax.inject.Inject
import events.UiEvent
import ru.galvofen.lifestyle.databinding.FragmentZenraNoBinding
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubGridItemsView
import ru.galvofen.lifestyle.presentation.clubs.customview.ListItemsView
import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi
import app.ui.adapters.NavigationButtonViewHolder
import app.ui.adapters.TextItemViewHolder

class ZenraNoFragment :
    BaseInjectFragment<FragmentZenraNoBinding, ZenraNoState, ZenraNoViewModel>() {

    override fun getStateStore() = stateStoreValue

    /**
     * Each binding pushes one state property into the adapter, and a null value leaves the adapter
     * as it is.
     */
    private val stateStoreValue: StateHolder<ZenraNoState> = StateHolder.StateBinderBuilder<ZenraNoState>().apply {
        bind(ZenraNoState::trainings) { data ->
            data?.let(adapter::updateServices)
        }

        bind(ZenraNoState::trainers) { data ->
            data?.let(adapter::updateTrainers)
        }
    }.build()

    /**
     * Must be injected before the view model is first requested, because the saved-state factory
     * calls it to build the view model.
     */
    @Inject
    lateinit var factory: ZenraNoViewModel.ZenraNoViewModelAssistedFactory

    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * Created lazily on first access. The factory receives this fragment as owner and also reads
     * its arguments for the club id.
     */
    private val statefulViewModelValue: ZenraNoViewModel by viewModels {
        ZenraNoSavedStateFactory(this, arguments, this)
    }

    /**
     * Lazy, so parentFragment is read only once the adapter is first used. A parent lacking any of
     * the four interfaces throws ClassCastException at that point.
     */
    private val adapter by lazy {
        ClubAboutAdapter(
            parentFragment as ClubGridItemsView.ClubGridClickListener,
            parentFragment as ListItemsView.ListViewClickListener,
            parentFragment as TextItemViewHolder.OnTextSelectedListener,
            parentFragment as NavigationButtonViewHolder.OnScheduleClickListener
        )
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentZenraNoBinding {
        return FragmentZenraNoBinding.inflate(inflater, container, false)
    }

    override fun handleEvent(event: UiEvent) {
        handleFragmentEvent(this, event, null)
    }

    override fun applyInsets(insets: InsetsHolder) = Unit

    override fun bindViews(
        binding: FragmentZenraNoBinding,
    ) = with(binding) {
        zenraNoRecycler.adapter = adapter
        zenraNoRecycler.addItemDecoration(ItemSpacingDecoration())

        // The cast checks only that the value is a List. A missing or non-list value gives an
        // empty list.
        val data = arguments?.get("KEY_DATA") as? List<ZenraNoDataUi> ?: emptyList()
        adapter.setItems(data)
    }
}
