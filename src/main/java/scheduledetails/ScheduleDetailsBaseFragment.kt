/*
 * Runs the schedule details screen's lifecycle around abstract hooks. On attach the fragment is
 * injected. onCreateView calls createBinding and keeps the result. onViewCreated calls bindView
 * and then starts collecting the view model's event bus and state flow. onDestroyView clears the
 * state holder and drops the binding. The subclass supplies the view model, the state holder, the
 * layout and the event handling, and may read binding only between onCreateView and onDestroyView.
 */
package scheduledetails

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.FragmentInjection
import app.resources11.ToastType
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.showIconMessage as showIconSnackbar
import dialogs.showSnackbar as showFragmentSnackbar
import dialogs2.ErrorDialogListener
import events.UiEvent
import ru.galvofen.lifestyle.databinding.FragmentScheduleDetailsBinding
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsViewModel
import schedule.details.ScheduleDetailsState
import state.StateHolder

/**
 * Hilt base of ScheduleDetailsFragment: injects the fragment once on attach, owns its binding from
 * createBinding until the view is destroyed, hands the view model's events to handleEvent and its
 * states to the screen's uiState; the screen's messages are shown in its own view.
 */
abstract class ScheduleDetailsBaseFragment : Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The inject lambda casts the component to ScheduleDetailsFragmentInjector and this fragment
     * to ScheduleDetailsFragment, so any subclass other than ScheduleDetailsFragment fails that
     * cast when it is injected.
     */
    private val injection = FragmentInjection(this) { (it as ScheduleDetailsFragmentInjector).inject(this as ScheduleDetailsFragment) }
    private var viewBinding: FragmentScheduleDetailsBinding? = null

    /**
     * Reading this before onCreateView or after onDestroyView throws NullPointerException, because
     * viewBinding is null at those times.
     */
    val binding: FragmentScheduleDetailsBinding get() = viewBinding!!

    internal abstract val viewModel: ScheduleDetailsViewModel

    internal abstract val uiState: StateHolder<ScheduleDetailsState>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentScheduleDetailsBinding

    abstract fun bindView(binding: FragmentScheduleDetailsBinding)

    abstract fun handleEvent(event: UiEvent)

    fun showSnackbar(message: String, style: ToastType = ToastType.Default) =
        showFragmentSnackbar(message, true, style)

    fun showIconMessage(drawableId: Int, text: String) = showIconSnackbar(text, drawableId, true)

    /** Opens the app the link names, else its web address (the payment page's links). */
    fun openDeepLink(uri: Uri, webUrl: String) {
        try {
            // When no installed app handles the link, startActivity throws
            // ActivityNotFoundException and the catch opens the web address instead.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
        }
    }

    /**
     * Dismissing the error dialog stops the view model through ErrorDialogListener's callback.
     */
    override fun onDismissed() {
        viewModel.onStop()
    }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach, so the members are written before onCreateView and
        // onViewCreated use viewModel.
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(binding)
        // Only items that are UiEvent reach handleEvent; anything else on the event bus is
        // ignored.
        observeFlow(viewModel.eventBus.observeState()) { if (it is UiEvent) handleEvent(it) }
        // Each state the view model emits replaces the holder's state, which the screen reads
        // through uiState.
        observeFlow(viewModel.stateFlow) { uiState.setState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The holder is cleared with the view, and viewBinding is nulled so that binding throws
        // until the next onCreateView.
        uiState.clear()
        viewBinding = null
    }
}
