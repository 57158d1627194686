/*
 * Shows a list of club detail entries passed in as navigation arguments, under a toolbar whose
 * title comes from those entries. bindViews attaches the adapter and spacing decoration to the
 * recycler, then takes the first Title entry as the toolbar title, falling back to a string
 * resource. It also wires the toolbar's up button and gives the adapter the entries that follow
 * the first. No state store or stateful view model is supplied, and UI events go to handleUiEvent
 * with null.
 */
package ru.galvofen.lifestyle.presentation.clubs.details.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel
import clubdetails.ClubDetailedInfoFragmentArgs
import app.clubs.details2.ClubAboutAdapter
import app.clubs.details2.ItemSpacingDecoration
import dialogs.handleUiEvent
import events.UiEvent
import androidx.navigation.fragment.findNavController
import app.resources3.StringIds
import ru.galvofen.lifestyle.databinding.FragmentClubDetailedInfoBinding
import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi
import state.StateHolder
import events5.ViewState

internal class ClubDetailedInfoFragment :
    BaseViewModelFragment<FragmentClubDetailedInfoBinding, ViewState, StatefulViewModel<ViewState>>() {

    override fun getStateStore(): StateHolder<ViewState>? = null

    override fun getStatefulViewModel(): StatefulViewModel<ViewState>? = null

    override fun handleEvent(event: UiEvent) = handleUiEvent(event, null)

    /**
     * Despite its name, this holds the navigation arguments, whose detailedInfo is read in
     * bindViews.
     */
    private val viewModel: ClubDetailedInfoFragmentArgs by navArgs()

    private val adapter = ClubAboutAdapter()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentClubDetailedInfoBinding.inflate(
        inflater,
        container,
        false
    )

    override fun bindViews(binding: FragmentClubDetailedInfoBinding) {
        binding.detailedInfoRecycler.adapter = adapter
        binding.detailedInfoRecycler.addItemDecoration(ItemSpacingDecoration())
        // find returns the first Title anywhere in the list, or null when there is none, which
        // leads to the fallback title below.
        val club = viewModel.detailedInfo.find { it is ZenraNoDataUi.Title }
        val clubData = (club as? ZenraNoDataUi.Title)

        binding.toolbar.title = clubData?.title ?: getString(StringIds.club_all_title)
        // (the merged ScreenClickListener's branch 1: up from this screen)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The first entry is always left out, whatever its type. For example, [Title,
        // ExpandableText, Schedule] gives the adapter [ExpandableText, Schedule].
        adapter.setItems(viewModel.detailedInfo.toList().drop(1))
    }


}
