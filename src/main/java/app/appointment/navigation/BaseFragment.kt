package app.appointment.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsSender
import app.di.FragmentInjection
import app.resources3.StringIds
import app.ui.extensions.observeFlow
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.handleUiEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import favorites.FavoritesScreenState
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.favorites.FavoritesFragment
import ru.galvofen.lifestyle.presentation.favorites.FavoritesViewModel
import state.StateHolder

/**
 * Hilt base of FavoritesFragment: injects the fragment once on attach, inflates its binding and
 * sets it up, hands the view model's events to handleEvent and its states to the screen's state
 * holder; the favourites' common messages (added, removed, errors) are shown here.
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    private val injection = FragmentInjection(this) { (it as FavoritesFragmentInjector).inject(this as FavoritesFragment) }
    private var viewBinding: ViewBinding? = null

    /** The screen's binding, from createViewBinding until the view is destroyed. */
    val binding: ViewBinding get() = viewBinding!!

    abstract val viewModel: FavoritesViewModel

    abstract var analyticsSender: AnalyticsSender

    abstract val adapter: StateHolder<FavoritesScreenState>

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun setupViews(viewBinding: ViewBinding)

    /** The favourites' own events (a change saved or failed); others go to the common handling. */
    open fun handleEvent(event: UiEvent) {
        when (event) {
            is FavoritesEvent.FavoriteItemUpdatedEvent -> showSnackbar(
                getString(if (event.isFavorite) StringIds.favorites_add_message else StringIds.favorites_remove_message)
            )
            is FavoritesEvent.AddErrorEvent -> showSnackbar(getString(StringIds.favorites_add_error_message))
            is FavoritesEvent.RemoveErrorEvent -> showSnackbar(getString(StringIds.favorites_remove_error_message))
            else -> handleUiEvent(event)
        }
    }

    fun showSnackbar(text: String) {
        view?.let { Snackbar.make(it, text, Snackbar.LENGTH_LONG).show() }
    }

    /** Taking a favourite off asks first; adding one runs at once. */
    fun toggleFavorite(isFavorite: Boolean, onConfirm: () -> Unit) {
        if (isFavorite) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(StringIds.favorites_remove_item_message)
                .setPositiveButton(StringIds.action_delete) { _, _ -> onConfirm() }
                .setNegativeButton(StringIds.action_cancellation, null)
                .show()
        } else {
            onConfirm()
        }
    }

    /** Only records the call in analytics; the dialer is opened by the screen. */
    fun logPhoneClick(phone: PhoneNumberDataUi) {
        analyticsSender.send(
            "CalledClub",
            "phone_name" to phone.name,
            "phone_number" to phone.phone
        )
    }

    override fun onDismissed() {
        viewModel.onStop()
    }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createViewBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
        observeFlow(viewModel.eventBus.observeState()) { if (it is UiEvent) handleEvent(it) }
        observeFlow(viewModel.stateFlow) { state -> adapter.onNewState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.clear()
        viewBinding = null
    }
}
