/*
 * Shows the spa section of a club as a list. The view is inflated, the adapter is attached, and
 * the list is seeded from the fragment arguments. After that, the state holder reacts to changes
 * in the trainings and trainers slices of state. It pushes each non-null slice into the adapter
 * and shows the empty view when both slices are settled. The view model is created through
 * ClubSpaViewModelFactory, which reads this fragment's injected factory.
 */
package app.clubs.spa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.clubs.details2.ClubAboutAdapter
import app.clubs.details2.ItemSpacingDecoration
import app.ui.adapters.TextItemViewHolder
import dialogs.handleCommonEvents
import insets.InsetsHolder
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentClubSpaBinding
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubGridItemsView
import ru.galvofen.lifestyle.presentation.clubs.customview.ListItemsView
import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi
import events.UiEvent
import state.StateHolder

class ClubSpaFragment : HiltBaseFragment<ViewBinding, ClubSpaState, SpaViewModel>() {

    @Inject
    lateinit var viewModelFactory: SpaViewModel.SpaViewModelFactory

    private val viewModel: SpaViewModel by viewModels {
        // The factory reads the lateinit viewModelFactory, so the view model must not be touched
        // before injection has filled it.
        ClubSpaViewModelFactory(this, arguments, this)
    }

    override fun getStateStore(): StateHolder<ClubSpaState> = stateHolder

    override fun getStatefulViewModel() = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentClubSpaBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: ViewBinding) {
        (binding as FragmentClubSpaBinding).run {
            // This is the first read of the lazy adapter, so the parent fragment casts run here.
            spaRecycler.adapter = spaAdapter
            // The list is seeded from the KEY_DATA argument. Only the List type is checked, not
            // the element type. A missing key leaves the list empty until state arrives.
            spaRecycler.addItemDecoration(ItemSpacingDecoration())

            (arguments?.get("KEY_DATA") as? List<ZenraNoDataUi>)
                ?.let { items ->
                    spaAdapter.setItems(items)
                }
        }
    }

    override fun handleEvent(event: UiEvent) {
        handleCommonEvents(event, null)
    }

    /**
     * The parent fragment must implement all three listener interfaces. A null parent or a missing
     * interface makes the cast throw when the adapter is first used.
     */
    private val spaAdapter by lazy {
        ClubAboutAdapter(
            parentFragment as ClubGridItemsView.ClubGridClickListener,
            parentFragment as ListItemsView.ListViewClickListener,
            parentFragment as TextItemViewHolder.OnTextSelectedListener
        )
    }

    private val stateHolder: StateHolder<ClubSpaState> = StateHolder.Builder<ClubSpaState>().run {
        // A null slice is skipped, so the adapter keeps whatever it last showed.
        onChange(ClubSpaState::trainings) { trainings ->
            if (trainings != null) spaAdapter.updateServices(trainings)
        }
        onChange(ClubSpaState::trainers) { trainers ->
            if (trainers != null) spaAdapter.updateTrainers(trainers)
        }
        // A null slice fails the isLoading == false test. For example, if trainings is null and
        // trainers is loaded with no items, the empty view stays GONE.
        onChange(StateHolder.Builder.combine(ClubSpaState::trainings, ClubSpaState::trainers)) { state ->
            val trainings = state.trainings
            val trainers = state.trainers
            // The empty view is shown only when both sections have finished loading and hold no items
            (getBinding() as FragmentClubSpaBinding).emptyContentView.visibility =
                if (trainings?.content?.items.isNullOrEmpty() &&
                    trainers?.content?.items.isNullOrEmpty() &&
                    trainers?.isLoading == false && trainings?.isLoading == false) View.VISIBLE else View.GONE
        }
        // The callbacks call getBinding, so they must only fire while a binding exists.
        build()
    }

    /**
     * Insets are ignored here.
     */
    override fun applyInsets(insets: InsetsHolder) = Unit
}
