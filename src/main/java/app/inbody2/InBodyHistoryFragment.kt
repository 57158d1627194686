/*
 * Shows a list of body-composition reports with selectable chips, loading and error states, and a
 * key shown as grouped digits next to a QR-code button. The view model comes from an injected
 * provider. Its state reaches the views through a StateHolder whose observers refresh the adapter,
 * chips, error view and key text, while clicks and events go back to the view model. Uids of
 * reports already opened are kept in shared preferences, so an indicator in the parent fragment
 * can show that unseen reports exist.
 */
package app.inbody2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.chips.ChipData
import app.chips.ChipSelectionListener
import events.UiEvent
import app.hilt.useractivity.ToInBodyReportFlow
import app.inbody3.InbodySummaryAdapter
import app.inbody3.SummaryListener
import inbody.InBodyChip
import inbody.InBodyInfo
import javax.inject.Provider
import app.insets.SystemInsets

import app.resources11.StringResourceIds
import app.resources3.Colors
import app.resources3.ResourceIds
import app.routing.NavigationRouter
import state.StateHolder
import app.ui.extensions.navigateToDirection
import app.ui.extensions.observeNavResult
import dialogs.handleEvent
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentInbodyBinding
import ru.galvofen.lifestyle.ui.view.LoadingView


class InBodyHistoryFragment :
    HiltInBodyHistoryBase<FragmentInbodyBinding>(),
    ChipSelectionListener<ChipData>,
    SummaryListener {

    /**
     * Read by InBodyViewModelFactory, so injection must finish before viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelProvider: Provider<InBodyViewModel>

    var loadingView: LoadingView? = null

    @Inject
    lateinit var analyticsLogger: NavigationRouter

    /**
     * Created once in bindViews and kept when the view is recreated. While it is null, the list
     * observer and onItemClick skip the watched-report bookkeeping.
     */
    var inBodyTracker: InBodyWatchedTracker? = null

    /**
     * The lazy has no synchronization, so access it only from the main thread. ViewModelProvider
     * keeps one instance per fragment and calls the factory only on the first lookup.
     */
    override val viewModel: InBodyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, InBodyViewModelFactory(this)).get(InBodyViewModel::class.java)
    }

    private val historyAdapter = InbodySummaryAdapter(this)
    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateHolder<InBodyScreenState> = StateHolder.Builder<InBodyScreenState>().apply {

        // Each new list also refreshes the parent's indicator. For example, loaded uids {a, b} and
        // stored uids {a} leave b unwatched, so the indicator becomes visible.
        observe(InBodyScreenState::inBodyInfoListDetails) { newDetailsList ->
            historyAdapter.submitList(newDetailsList)
            val indicator = parentFragment?.view?.findViewById<View>(ResourceIds.inBodyIndicator)

            // Stored uids are read only once the tracker exists. Before that, every loaded report
            // counts as unwatched.
            val alreadyWatchedInBodyReportUids = if (inBodyTracker != null) {
                requireContext().getSharedPreferences("SHARED_PREFERENCE_WATCHED_INBODY_DETAILS", Context.MODE_PRIVATE)
                    .getStringSet("WATCHED_INBODY_DETAILS", emptySet()) ?: emptySet()
            } else {
                emptySet()
            }
            // The indicator is shown while any loaded report has not been watched yet
            indicator?.visibility =
                if (newDetailsList.map { it.uidBody }.toSet().any { it !in alreadyWatchedInBodyReportUids }) View.VISIBLE else View.GONE
        }

        observe(InBodyScreenState::inBodyChips) { chips ->
            currentBinding.inBodyChipsView.setChips(chips)
        }

        // Only reaches loadingView after it has been assigned. The loading view inside the layout
        // is driven by the combined observer below.
        observe(InBodyScreenState::isFullLoading) { isLoading ->
            loadingView?.setLoading(isLoading)
        }

        // Null leaves the views untouched. False shows both retry controls and true hides them;
        // either value scrolls the list back to the top.
        observe(InBodyScreenState::isInBodyInfoListChanged) { isHistoryUpToDate ->
            isHistoryUpToDate?.let {
                val visible = it.not()
                currentBinding.emptyHistoryView.binding.retryButton.visibility = if (visible) View.VISIBLE else View.GONE
                currentBinding.retryHistoryLayout.visibility = if (visible) View.VISIBLE else View.GONE
                currentBinding.inBodyHistoryRecyclerView.scrollToPosition(0)
            }
        }

        // The error view shows only when loading has finished with a non-null error, so a retry
        // that starts loading hides it at once.
        observeCombined(StateHolder.Builder.combine(InBodyScreenState::error, InBodyScreenState::isLoading)) { state ->
            currentBinding.errorView.visibility = if (!state.isLoading && state.error != null) View.VISIBLE else View.GONE
            currentBinding.loadingView.setLoading(state.isLoading)
            currentBinding.errorView.showError(StringResourceIds.error_dialog_common_title, state.error)
            currentBinding.inBodyChipsView.setLoading(state.isLoading)
        }

        observe(InBodyScreenState::inBodyKey) { inBodyKey ->
            val key = inBodyKey?.chunked(4)?.joinToString(" ") ?: "0000 0000"
            // Generation stays enabled only while no real key is shown. A key that formats to the
            // fallback text is handled the same as null.
            currentBinding.generateQrCodeButton.isEnabled = inBodyKey == null || key == "0000 0000"
            currentBinding.qrCodeNumberText.text = key
            // The fallback text is drawn in dark grey with the description hidden; any other key
            // is drawn in black with the description shown.
            var textColor: Int = Colors.darkGrey
            if (key != "0000 0000") {
                textColor = Colors.blackWCL
            }
            currentBinding.qrCodeNumberText.setTextColor(ContextCompat.getColor(requireContext(), textColor))
            currentBinding.qrCodeDescriptionText.visibility = if (key == "0000 0000") View.GONE else View.VISIBLE
        }
    }.build()

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): FragmentInbodyBinding {
        return FragmentInbodyBinding.inflate(inflater, root, false)
    }

    /**
     * Runs again for each new view, so listeners are reattached, while inBodyTracker keeps its
     * first instance.
     */
    override fun FragmentInbodyBinding.bindViews() {
        if (inBodyTracker == null) {
            inBodyTracker = InBodyWatchedTracker()
        }
        currentBinding.errorView.setRetryListener {
            viewModel.loadInbodyInfoList()
        }
        currentBinding.emptyHistoryView.binding.retryButton.setOnClickListener {
            viewModel.loadInbodyInfoList()
        }
        currentBinding.retryHistoryButton.setOnClickListener {
            viewModel.loadInbodyInfoList()
        }
        currentBinding.generateQrCodeButton.setOnClickListener { viewModel.onGenerateQrCodeClicked() }
        currentBinding.howItWorksButton.setOnClickListener { viewModel.onHowItWorkClicked() }
        inBodyChipsView.setListener(this@InBodyHistoryFragment)
        inBodyHistoryRecyclerView.adapter = historyAdapter

        // When a report is deleted on the next screen, the result comes back here and reloads the
        // list flagged as coming from a deletion.
        observeNavResult<Boolean>("KEY_SUCCESS_DELETED_REPORT", viewLifecycleOwner) {
            viewModel.loadInbodyInfoList(isFromDeletedReport = true)
        }
    }

    /**
     * Any event other than the two layout events goes to the shared dialog handler.
     */
    override fun onEvent(event: UiEvent) {
        when (event) {
            is InBodyEvent.DetermineLayout -> updateLayoutVisibility()
            is InBodyEvent.ScrollLayout -> currentBinding.inBodyHistoryRecyclerView.scrollToPosition(0)
            else -> handleEvent(event, null)
        }
    }

    // Insets are not applied on this screen
    override fun onApplyInsets(insets: SystemInsets) {
    }

    /**
     * At least one chip must be selected, since first throws otherwise. Chip key NewTest shows the
     * new-test layout. Any other key shows history, with the empty view only when the list is
     * empty and there is no error.
     */
    fun updateLayoutVisibility() {
        val selectedChip = viewModel.state.inBodyChips.first { it.isSelected }

        with(currentBinding) {
            if (selectedChip.key == "NewTest") {
                newTestLayout.visibility = View.VISIBLE
                historyLayout.visibility = View.GONE
            } else {
                newTestLayout.visibility = View.GONE
                historyLayout.visibility = View.VISIBLE

                if (viewModel.state.inBodyInfoListDetails.isEmpty() && viewModel.state.error == null) {
                    emptyHistoryView.visibility = View.VISIBLE
                    inBodyHistoryRecyclerView.visibility = View.GONE
                } else {
                    inBodyHistoryRecyclerView.visibility = View.VISIBLE
                    emptyHistoryView.visibility = View.GONE
                }
            }
        }
    }

    override fun onItemClick(item: InBodyInfo) {
        // Reports are marked only when the clicked item is the first in the list. Then every uid
        // currently loaded is marked, not just the clicked one.
        if (item.key == viewModel.state.inBodyInfoListDetails.first().key && inBodyTracker != null) {
            requireContext().apply {
                val unwatchedInBodyReportsUid = viewModel.state.inBodyInfoListDetails.map { it.uidBody }

                // Saving already watched inbody reports uids after loading a new ones
                val watchedInBodyReports = (getSharedPreferences("SHARED_PREFERENCE_WATCHED_INBODY_DETAILS", Context.MODE_PRIVATE)
                    .getStringSet("WATCHED_INBODY_DETAILS", emptySet()) ?: emptySet()).toMutableSet()
                // The stored set is copied before adding, because the set returned by getStringSet
                // must not be modified in place.
                watchedInBodyReports.addAll(unwatchedInBodyReportsUid)
                getSharedPreferences("SHARED_PREFERENCE_WATCHED_INBODY_DETAILS", Context.MODE_PRIVATE)
                    .edit()
                    .putStringSet("WATCHED_INBODY_DETAILS", watchedInBodyReports)
                    .apply()
            }
        }

        // Navigation to the report happens on every click, whether or not anything was marked.
        findNavController().navigateToDirection(
            ToInBodyReportFlow(
                item.uidBody
            ),
            null
        )
    }

    override fun onChipSelected(chipData: ChipData) {
        // A chip of any type other than InBodyChip throws ClassCastException here.
        chipData as InBodyChip
        viewModel.selectChip(chipData, true)
    }

    override fun onResume() {
        super.onResume()
        // The layout is recomputed on each resume as well as on DetermineLayout, so visibility
        // matches the current state after returning to the screen.
        updateLayoutVisibility()
    }
}
