/*
 * Shows the clubs passed in the navigation arguments as one list and returns the club the user
 * picks to the previous screen. bindViews builds the items once: available clubs come under a
 * header, and all unavailable clubs are grouped into a single footer item. The adapter's click
 * callback writes the result to the previous back-stack entry and then navigates up. Both the
 * state store and the stateful view model are null, so the screen works only from its arguments.
 */
package ru.galvofen.lifestyle.presentation.trainer.clubs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.navigation.fragment.findNavController
import app.obrivio.ObriVioFragmentArgs
import app.ui.extensions.setResultOnPreviousEntry
import dialogs.handleEvent
import ru.galvofen.lifestyle.databinding.FragmentObriVioBinding
import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi
import obrivio.ObriVioAdapter
import trainerclubitems.TrainerClubItem
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel
import events.UiEvent
import state.StateHolder
import events5.ViewState

class ObriVioFragment : BaseViewModelFragment<ViewBinding, ViewState, StatefulViewModel<ViewState>>() {

    /**
     * Holds the navigation arguments, not a view model; bindViews reads the clubs from here.
     */
    private val viewModel by navArgs<ObriVioFragmentArgs>()

    override fun getStateStore(): StateHolder<ViewState>? = null

    override fun getStatefulViewModel(): StatefulViewModel<ViewState>? = null

    /**
     * Picking a club hands it to the previous back-stack entry under "KEY_TRAINER_CLUB", always
     * marked as selected (isSelected = true), then pops this screen.
     */
    private val adapter = ObriVioAdapter { club ->
        setResultOnPreviousEntry("KEY_TRAINER_CLUB", TrainerClubDataUi(club.name, club.id, club.hasAccess, isSelected = true))
        findNavController().navigateUp()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentObriVioBinding.inflate(inflater, container, false)
    }

    /**
     * The cast holds because inflateBinding always returns a FragmentObriVioBinding.
     */
    override fun bindViews(binding: ViewBinding) = with(binding as FragmentObriVioBinding) {
        clubsRecycler.adapter = adapter
        // compareBy on a Boolean puts clubs without access before clubs with access; the sort is
        // stable, and the filters below keep that order within each group.
        val sortedClubs = viewModel.clubs.sortedWith(compareBy { it.hasAccess })
        val availableClubs = sortedClubs.filter { it.hasAccess }
        val unavailableClubs = sortedClubs.filter { !it.hasAccess }

        val items = mutableListOf<TrainerClubItem>()
        // The header appears only when at least one club has access. For example, 2 available and
        // 3 unavailable clubs give Header, two TrainerClub items and one footer holding the 3
        // clubs, so 4 items in all. An empty clubs list gives an empty list.
        if (availableClubs.isNotEmpty()) {
            items.add(TrainerClubItem.Header)
            items.addAll(availableClubs.map { TrainerClubItem.TrainerClub(it) })
        }
        if (unavailableClubs.isNotEmpty()) {
            items.add(TrainerClubItem.ObriVioFooter(unavailableClubs))
        }
        adapter.submitList(items)

        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun handleEvent(event: UiEvent) {
        handleEvent(event, null)
    }
}
