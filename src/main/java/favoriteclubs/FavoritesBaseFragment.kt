/*
 * Holds the view binding between onCreateView and onDestroyView. In onViewCreated it starts two
 * collections: event-bus items go through onUiEvent, and clubs states go to adapter.onNewState.
 * The helpers give the subclass snackbars, a confirmation before removal, back dispatch, call
 * logging and a fragment result that asks other screens to reload.
 */
package favoriteclubs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.favorites.clubs.FavoriteClubsViewModel
import app.resources3.StringIds
import app.routing.NavigationRouter
import app.ui.extensions.observeFlow
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.handleUiEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import favorites.FavoritesState
import ru.galvofen.lifestyle.databinding.LayoutFavoritesListBinding
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.favorites.clubs.FavoriteClubsFragment
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesActionType
import state.StateHolder

/**
 * Hilt base of FavoriteClubsFragment: injects the fragment once on attach, inflates its list
 * binding and binds it, hands the view model's events to onUiEvent and its states to the screen's
 * state holder (adapter); the favourites' common messages (added, removed, errors) are shown here.
 */
abstract class FavoritesBaseFragment : Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The cast to FavoriteClubsFragment means only that subclass can be injected through this
     * base.
     */
    private val injection = FragmentInjection(this) { (it as FavoriteClubsFragmentInjector).inject(this as FavoriteClubsFragment) }
    /**
     * Null outside the view lifecycle; reading binding before onCreateView or after onDestroyView
     * throws through its !!.
     */
    private var viewBinding: ViewBinding? = null

    val binding: ViewBinding get() = viewBinding!!

    abstract val viewModel: FavoriteClubsViewModel

    abstract var analyticsSender: NavigationRouter

    abstract val adapter: StateHolder<FavoritesState.FavoriteClubsState>

    /**
     * Must return the list binding, because onViewCreated casts binding back to
     * LayoutFavoritesListBinding to call bindViews.
     */
    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): LayoutFavoritesListBinding

    abstract fun LayoutFavoritesListBinding.bindViews()

    /** The favourites' own events (a change saved or failed); others go to the common handling. */
    open fun onUiEvent(event: UiEvent) {
        // Example: FavoriteItemUpdatedEvent with isFavorite true shows the added message, and with
        // false the removed message; any event not listed goes to handleUiEvent.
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
        // Does nothing when the view is gone, so an event that arrives after teardown shows no
        // snackbar.
        view?.let { Snackbar.make(it, text, Snackbar.LENGTH_LONG).show() }
    }

    fun dispatchBackPressed() {
        // The dispatcher hands the press to the most recently added enabled callback, else to the
        // activity's default back handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** Removing a favourite asks first; adding one runs at once. */
    fun confirmFavoriteChange(isFavorite: Boolean, onConfirm: () -> Unit) {
        // isFavorite is the item's current state, so true means a removal: delete runs onConfirm,
        // and cancel only closes the dialog.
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

    fun logPhoneCall(phone: PhoneNumberDataUi) {
        // Logs the call as CalledClub, with the phone's name and number as parameters.
        analyticsSender.navigate("CalledClub", "phone_name" to phone.name, "phone_number" to phone.phone)
    }

    /** Tells the screens that listen under the action's key (the favourites root, home) to reload. */
    fun refresh(type: FavoritesActionType) {
        // The bundle carries the action type itself under its key, which is also the request key.
        parentFragmentManager.setFragmentResult(type.key, Bundle().apply { putParcelable(type.key, type) })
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
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as LayoutFavoritesListBinding).bindViews()
        // Event-bus items that are not UiEvent are dropped.
        observeFlow(viewModel.eventBus.observeState()) { if (it is UiEvent) onUiEvent(it) }
        observeFlow(viewModel.stateFlow) { state ->
            (state as? FavoritesState.FavoriteClubsState)?.let { adapter.onNewState(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.clear()
        viewBinding = null
    }
}
