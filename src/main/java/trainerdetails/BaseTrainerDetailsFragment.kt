/*
 * Runs the trainer details screen's lifecycle for its subclass. Hilt injection runs from the
 * onAttach overloads, and onCreateView stores the subclass's binding. onViewCreated calls
 * bindViews first and then collects the view model's events and states. Events reach onEvent,
 * which turns favourite results into snackbars and sends the rest to handleDefaultEvent; states go
 * to stateHolder. onDestroyView clears the holder and drops the binding.
 */
package trainerdetails

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.FragmentInjection
import app.resources3.StringIds
import app.routing.NavigationRouter
import app.ui.extensions.observeFlow
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.handleDefaultEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import app.trainer.details.TrainerDetailsState
import ru.galvofen.lifestyle.databinding.FragmentTrainerDetailsBinding
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesActionType
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsViewModel
import state.StateHolder

/**
 * Hilt base of TrainerDetailsFragment: injects the fragment once on attach, owns its binding from
 * inflateBinding until the view is destroyed, hands the view model's events to onEvent and its
 * states to the screen's stateHolder; the favourite toggle's messages are shown here.
 */
abstract class BaseTrainerDetailsFragment : Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The lambda casts the component to the injector and the fragment to TrainerDetailsFragment,
     * so injection through this base works only for that subclass.
     */
    private val injection = FragmentInjection(this) { (it as TrainerDetailsFragmentInjector).inject(this as TrainerDetailsFragment) }
    private var viewBinding: FragmentTrainerDetailsBinding? = null

    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView.
     */
    val binding: FragmentTrainerDetailsBinding get() = viewBinding!!

    abstract var analyticsSender: NavigationRouter

    abstract val viewModel: TrainerDetailsViewModel

    abstract val stateHolder: StateHolder<TrainerDetailsState>

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTrainerDetailsBinding

    abstract fun FragmentTrainerDetailsBinding.bindViews()

    /** The favourite toggle's outcome; other events go to the common handling (errors, navigation). */
    open fun onEvent(event: UiEvent) {
        when (event) {
            is FavoritesEvent.FavoriteItemUpdatedEvent -> showSnackbar(
                getString(if (event.isFavorite) StringIds.favorites_add_message else StringIds.favorites_remove_message)
            )
            is FavoritesEvent.AddErrorEvent -> showSnackbar(getString(StringIds.favorites_add_error_message))
            is FavoritesEvent.RemoveErrorEvent -> showSnackbar(getString(StringIds.favorites_remove_error_message))
            else -> handleDefaultEvent(event, null)
        }
    }

    fun showSnackbar(text: String) {
        // Does nothing when there is no view, so a late event shows no snackbar once the view is
        // gone.
        view?.let { Snackbar.make(it, text, Snackbar.LENGTH_LONG).show() }
    }

    /** Tells the screens that listen under each action's key (the favourites lists, home) to reload. */
    fun notifyFavoritesChanged(vararg types: FavoritesActionType) {
        // Each type is sent as its own fragment result, keyed and stored under type.key, so one
        // call can notify several listeners.
        types.forEach { type ->
            parentFragmentManager.setFragmentResult(type.key, Bundle().apply { putParcelable(type.key, type) })
        }
    }

    /**
     * Handles ErrorDialogListener's dismissal by stopping the view model.
     */
    override fun onDismissed() {
        viewModel.onStop()
    }

    override fun generatedComponent(): Any = injection.generatedComponent()

    /**
     * The injection wraps the default factory, so view models obtained through this fragment use
     * the injected factory.
     */
    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection follows super.onAttach, so the host context is set when it runs.
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }

    /**
     * The binding is stored before its root is returned, so binding can be read from onViewCreated
     * on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before the flows are collected, so the first state and event find them
        // ready.
        binding.bindViews()
        // Only UiEvent values from the event bus reach onEvent; anything else is dropped.
        observeFlow(viewModel.eventBus.observeState()) { if (it is UiEvent) onEvent(it) }
        observeFlow(viewModel.stateFlow) { stateHolder.setState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateHolder.clear()
        viewBinding = null
    }
}
