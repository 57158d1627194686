/*
 * Shows a list of clubs for the user to pick one, hands the chosen name back to the previous
 * navigation entry under KEY_CLUB_NAME, then asks the view model to pop the back stack. ClubsState
 * produces the screen state, and the state holder turns its clubs list into a
 * MembershipClubsAdapter on the recycler. The toolbar button, a club tap and the system back press
 * all end the screen with that same result step. selectedClubName is the shared state: navigation
 * arguments seed it in bindViews, a selection overwrites it, and each exit reports its current
 * value.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.clubs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.hilt.clubs.ClubsFragmentArgs
import app.hilt.clubs.ClubsFragmentBase
import app.hilt.clubs.ClubsViewModelFactory
import ui.MembershipClubView2
import clubs.state.ClubsScreenState
import app.ui.binding2.ClubsBinding
import javax.inject.Inject
import membership.ClubUi
import app.ui.extensions.setResultOnPreviousEntry
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.clubs.adapter.MembershipClubsAdapter
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import state.StateHolder

class ClubsFragment : ClubsFragmentBase<ViewBinding, ClubsScreenState, ClubsState>(), MembershipClubView2.ClubSelectionListener {

    // The factory receives this fragment and its arguments to build the view model.
    override fun getStatefulViewModel() = statefulViewModelValue

    private val statefulViewModelValue: ClubsState by viewModels(factoryProducer = {
        ClubsViewModelFactory(this, arguments, this)
    })

    override fun bindViews(viewBinding: ViewBinding) {
        // inflateBinding below only ever creates a ClubsBinding, so this cast matches it.
        viewBinding as ClubsBinding

        // Seeds the result with the name passed in, so leaving without a tap returns the original
        // choice unchanged.
        selectedClubName = navArgs.selectedClubName

        viewBinding.toolbar.setNavigationOnClickListener {
            setResultOnPreviousEntry("KEY_CLUB_NAME", selectedClubName)
            statefulViewModelValue.postPopBackStack(false)
        }
    }

    internal val navArgs: ClubsFragmentArgs by navArgs()

    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateHolder<ClubsScreenState> = StateHolder.Builder<ClubsScreenState>().apply {
        // Each run of this binding builds a fresh adapter marked with the name from the navigation
        // arguments, not with a later selection.
        bind(ClubsScreenState::clubs) { items: List<ClubUi> ->
            val adapter = MembershipClubsAdapter(this@ClubsFragment, navArgs.selectedClubName)
            adapter.submitList(items)
            (requireBinding() as ClubsBinding).clubsRecycler.adapter = adapter
        }
    }.build()

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return ClubsBinding.inflate(inflater, group, false)
    }

    override fun onClubSelected(club: MembershipClubUi) {
        // Overwrites the seeded name so the result below carries the tapped club.
        selectedClubName = club.name

        setResultOnPreviousEntry("KEY_CLUB_NAME", selectedClubName)
        statefulViewModelValue.postPopBackStack(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so it replaces default back handling; registering with this
        // fragment as owner ties the callback to the fragment's lifecycle.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResultOnPreviousEntry("KEY_CLUB_NAME", selectedClubName)
                statefulViewModelValue.postPopBackStack(false)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    @Inject lateinit var viewModelFactory: ClubsState.ClubsStateFactory

    /**
     * Read by all three exit paths, so bindViews must have set it before any of them can fire.
     */
    private lateinit var selectedClubName: String
}
