/*
 * Full-screen dialog where the user picks clubs and hands the choice to the ClubsChangeListener
 * found on the parent or the activity. The view model comes from a factory that returns the
 * injected instance. Its state flow drives the loader, the adapter and the apply button, and its
 * event flow becomes error dialogs or dismissal. A tap flips the row's selection in the state, and
 * apply forwards the selection, asks for confirmation or posts an error. Closing an error dialog
 * reloads the clubs.
 */
package mivadex

import analytics.AnalyticsSender
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.resources3.StyleIds
import app.ui.extensions.findParentOrActivity
import app.ui.extensions.observeFlow
import mivadex.adapter.LannoVelListener
import mivadex.adapter.MivaDexAdapter
import clubitems.ClubItem
import dagger.hilt.android.AndroidEntryPoint
import dialogs2.ErrorDialogListener
import effects.fadeIn
import effects.fadeOut
import effects.onAnimationEnd
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.FragmentMivaDexBinding
import ru.galvofen.lifestyle.presentation.mivadex.model.LannoVelWithSelectionUi

@AndroidEntryPoint
class MivaDexDialog : MivaDexHiltDialog(), ErrorDialogListener, LannoVelListener {

    companion object {
        /**
         * The limit is checked only when a club is being selected, so deselecting is always
         * allowed.
         */
        private const val MAX_SELECTED_CLUBS = 10
    }

    private lateinit var binding: FragmentMivaDexBinding
    @Suppress("ktlint:standard:backing-property-naming")
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            MivaDexViewModelFactory(this)
        )[MivaDexViewModel::class.java]
    }
    private val viewModel get() = viewModelLazy.value
    /**
     * The adapter receives this dialog as its listener, so row taps arrive in onClubSelected.
     */
    private val clubsAdapter = MivaDexAdapter(this)

    /**
     * Every call goes through ?., so with a null router the choice is not handed on but the dialog
     * still closes.
     */
    private var router: ClubsChangeListener? = null

    @Inject
    lateinit var viewModelProvider: Provider<MivaDexViewModel>

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    private val isWarningOnApply: Boolean by lazy {
        // A missing arguments bundle or a missing key gives false.
        arguments?.getBoolean("mivaDexShowWarningOnApplyKey") ?: false
    }

    private fun sendAnalyticsEvent(event: String, vararg params: Pair<String, Any>) {
        // Uses viewLifecycleOwner, so it may be called only while the view exists, and the launch
        // is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            analyticsSender.navigate(event, *params)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The router is resolved in onAttach, so it is set before any tap can reach selectClubs.
        router = findParentOrActivity(ClubsChangeListener::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, StyleIds.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMivaDexBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendAnalyticsEvent("SelectClubsScreen")

        binding.toolbar.apply {
            setNavigationOnClickListener { dismiss() }
        }
        binding.clubsRecyclerView.adapter = clubsAdapter

        binding.applyButton.setOnClickListener {
            selectClubs()
        }

        observeFlow(viewModel.eventBus.events, ::onEvent)
        observeFlow(viewModel.stateFlow, ::render)
    }

    override fun onClubSelected(club: LannoVelWithSelectionUi) {
        // The new state is the inverse of the tapped row's current flag.
        val isSelected = !club.isSelected
        val clubWithNewSelection = club.copy(isSelected = isSelected)

        if (isSelected) {
            // Не больше 10 выбранных клубов
            val selectedCount = viewModel.getState().clubItems
                .filterIsInstance<LannoVelWithSelectionUi>()
                .count { it.isSelected }
            // With 10 clubs already selected, tapping an 11th posts DismissEvent, which closes the
            // dialog and leaves the selection unchanged.
            if (selectedCount >= MAX_SELECTED_CLUBS) {
                viewModel.eventBus.post(MivaDexEvent.DismissEvent)
                return
            }
        }

        // Rows are matched by id, and every other item, headers included, is kept as it is.
        viewModel.updateState {
            copy(
                clubItems = clubItems.map { item ->
                    if (item is LannoVelWithSelectionUi && item.id == clubWithNewSelection.id) {
                        clubWithNewSelection
                    } else {
                        item
                    }
                }
            )
        }
    }

    private fun selectClubs() {
        val clubs = viewModel.getState().clubItems
            .filterIsInstance<LannoVelWithSelectionUi>()
            .filter { it.isSelected }

        // Selected and no warning: hand on the choice. None selected: post an error. Selected with
        // the warning argument: ask first.
        if (clubs.isNotEmpty() && !isWarningOnApply) {
            binding.applyButton.setLoading(true)

            // Copied into an ArrayList because the listener requires that type. The picker closes once
            // the choice is handed on, as after a saved choice (SaveClubsSuccessfulEvent).
            router?.onClubsChanged(ArrayList<ClubItem>(clubs))
            dismiss()
        } else if (clubs.isEmpty()) {
            // onEvent maps CHOOSE_CLUB to its string and shows it in an error dialog.
            viewModel.eventBus.post(MivaDexEvent.ShowError(MivaDexAction.CHOOSE_CLUB))
        } else {
            showClubsConfirmationDialog(clubs)
        }
    }

    private fun showClubsConfirmationDialog(clubs: List<LannoVelWithSelectionUi>) {
        // Only the yes button forwards the clubs and closes the picker.
        EternalErrorDialog(binding.root.context)
            .setTitle(getString(R.string.club_selection_apply_warning_title))
            .addExclamationIcon()
            .addDescription(getString(R.string.club_selection_apply_warning_text))
            .addButton(getString(R.string.club_selection_apply_warning_button_yes_text)) {
                router?.onClubsChanged(ArrayList<ClubItem>(clubs))
                dismiss()
            }
            .addButton(getString(R.string.club_selection_apply_warning_button_no_text))
            .show()
    }

    private fun onEvent(event: MivaDexEvent) {
        // The message is null for a ShowError whose action is null.
        val message = when (event) {
            MivaDexEvent.ShowDefaultError -> getString(R.string.error_msg)
            is MivaDexEvent.ShowErrorMessage -> event.message
            is MivaDexEvent.ShowError -> event.action?.let {
                when (it) {
                    MivaDexAction.CHOOSE_CLUB -> getString(R.string.change_clubs_screen_change_all_exception)
                }
            }
            MivaDexEvent.DismissEvent -> {
                // Закрыть диалог выбора клубов
                dismiss()
                // The return skips the button reset and the error dialog below.
                return
            }
        }

        // Clears any loading started by selectClubs before the error is shown.
        binding.applyButton.setLoading(false)

        showError(
            title = "",
            message = message,
            eventName = "MivaDex"
        )
    }

    private fun render(state: MivaDexState) {
        if (state.isLoading) {
            binding.screenLoader.fadeIn(listener = onAnimationEnd {
                if (binding.screenLoader.isVisible) {
                    binding.screenLoader.fadeOut()
                }
            })
        } else {
            binding.screenLoader.fadeOut()
        }

        // Each state emission submits the whole item list again.
        clubsAdapter.submitItems(state.clubItems)

        // A render can override the setLoading(true) set in selectClubs, because the button
        // follows isSavingClubsInProgress.
        binding.applyButton.setLoading(state.isSavingClubsInProgress)
    }

    override fun onDismissed() {
        // Called when an error dialog closes and reloads the clubs through the view model.
        viewModel.loadClubs()
    }
}
