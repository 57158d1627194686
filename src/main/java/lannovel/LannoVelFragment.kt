/*
 * Shows a dismissible club picker. A state holder links the view model's loading flag and item
 * list to the loading view, the list's visibility and the adapter. Tapping a club runs the view
 * model's selectItem. When a LannoVelEvent comes back through handleEvent, the club goes to the
 * listener found in onAttach and the screen closes. The arguments give the preselected club id.
 */
package lannovel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.lannovel.LannoVelAdapter
import app.ui.extensions.findParentOrActivity
import dagger.hilt.android.AndroidEntryPoint
import dialogs.handleUiEvent
import events.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.databinding.FragmentLannoVelBinding
import state.StateHolder

@AndroidEntryPoint
class LannoVelFragment : LannoVelHiltFragment() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLannoVelBinding {
        return FragmentLannoVelBinding.inflate(inflater, container, false)
    }

    override fun getStateStore() = stateStoreValue

    private val stateStoreValue = StateHolder.Builder<LannoVelState>().apply {
        // While loading is true the list is hidden, so the loading view replaces the list rather
        // than sitting over it.
        this.bind(LannoVelState::isLoading) {
            (binding as FragmentLannoVelBinding).loadingView.isLoading = it
            (binding as FragmentLannoVelBinding).clubsRecyclerView.isVisible = !it
        }
        bind(LannoVelState::lannoVelItems) {
            adapter.submitList(it)
        }
    }.build()

    @Inject
    lateinit var viewModelFactory: LannoVelViewModel.ViewModelFactory

    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * This is created lazily on first access, so the injected viewModelFactory must already be
     * set; Hilt injects fragments in onAttach.
     */
    private val statefulViewModelValue by viewModels<LannoVelViewModel>(
        factoryProducer = { LannoVelSavedStateFactory(this, arguments, this) },
    )

    private var listener: LannoVelListener? = null

    override fun setupBinding(viewBinding: FragmentLannoVelBinding) =
        with(viewBinding) {
            // The selected id only marks a row in the adapter; a missing bundle or key leaves the
            // adapter's own default.
            arguments?.let {
                val selectedClubId = it.getString(SELECTED_CLUB_KEY)

                selectedClubId?.let {
                    adapter.selectedClubId = selectedClubId
                }
            }
            toolbar.setNavigationOnClickListener { this@LannoVelFragment.dismiss() }
            clubsRecyclerView.adapter = adapter
        }

    /**
     * selectItem suspends, so each click launches it in the view model's scope rather than on the
     * fragment.
     */
    private val adapter = LannoVelAdapter(onClubClick = { club ->
        statefulViewModelValue.viewModelScope.launch {
            statefulViewModelValue.selectItem(club)
        }
    })

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is LannoVelEvent -> {
                // If no parent or activity implements LannoVelListener, the listener is null and
                // the selection is dropped, but the dialog still closes.
                listener?.onClubSelected(event.changedClub)
                this.dismiss()
            }
            else -> handleUiEvent(event, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = findParentOrActivity<LannoVelListener>()
    }

    companion object {

        const val SELECTED_CLUB_KEY = "selectedClubKey"
        const val SHOW_ONLY_AVAILABLE_CLUBS_KEY = "showOnlyAvailableClubsKey"
    }
}
