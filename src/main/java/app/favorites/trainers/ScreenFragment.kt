package app.favorites.trainers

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
import events5.ViewState
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesActionType
import ru.galvofen.lifestyle.presentation.favorites.trainers.FavoriteTrainersFragment
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of FavoriteTrainersFragment: injects the fragment once on attach, inflates its binding
 * and sets it up, hands the view model's events to handleEvent and its states to the screen's
 * state holder; the favourites' common messages (added, removed, errors) are shown here.
 */
abstract class ScreenFragment<Binding : ViewBinding, VM : StatefulViewModel<State>, State : ViewState, Args> :
    Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    private val injection = FragmentInjection(this) { (it as FavoriteTrainersFragmentInjector).inject(this as FavoriteTrainersFragment) }
    private var viewBinding: Binding? = null

    /** The screen's binding, from createViewBinding until the view is destroyed. */
    val binding: Binding get() = viewBinding!!

    abstract val presenter: VM

    abstract var analyticsSender: AnalyticsSender

    abstract val adapterDelegates: StateHolder<State>

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun setupViews(viewBinding: Binding)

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

    /** Removing a favourite asks first; adding one runs at once. */
    fun confirmAction(isRemove: Boolean, onConfirm: () -> Unit) {
        if (isRemove) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(StringIds.favorites_remove_item_message)
                .setPositiveButton(StringIds.action_delete) { _, _ -> onConfirm() }
                .setNegativeButton(StringIds.action_cancellation, null)
                .show()
        } else {
            onConfirm()
        }
    }

    /** Tells the screens that listen under the action's key (the favourites root, home) to reload. */
    fun sendActions(type: FavoritesActionType) {
        parentFragmentManager.setFragmentResult(type.key, Bundle().apply { putParcelable(type.key, type) })
    }

    override fun onDismissed() {
        presenter.onStop()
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
        observeFlow(presenter.eventBus.observeState()) { if (it is UiEvent) handleEvent(it) }
        observeFlow(presenter.stateFlow) { state -> adapterDelegates.onNewState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapterDelegates.clear()
        viewBinding = null
    }
}
