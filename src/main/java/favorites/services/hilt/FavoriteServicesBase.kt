package favorites.services.hilt

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import events5.ViewState
import ru.galvofen.lifestyle.presentation.favorites.BaseFavoritesFragment
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesActionType
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * The members the favourite services screen declares, in the terms of the favourites base: its
 * state holder and view model are the base's state store and stateful view model, bindView binds
 * its views, close goes back, and an update request from another screen reloads the list.
 */
abstract class FavoriteServicesBase<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<State>> :
    BaseFavoritesFragment<Binding, State, StatefulVM>() {

    abstract val stateHolder: StateHolder<State>

    abstract val viewModel: StatefulVM

    abstract fun bindView(binding: Binding)

    override fun getStateStore(): StateHolder<State>? = stateHolder

    override fun getStatefulViewModel(): StatefulVM? = viewModel

    override fun bindViews(binding: Binding) = bindView(binding)

    fun close() = onBackClick()

    /** Tells the screens that listen under the action's key (the favourites root) to reload. */
    fun openFavoriteActions(actionType: FavoritesActionType) = openFavoriteActions(arrayOf(actionType))

    /** Another screen changed a favourite service: the list is loaded again. */
    fun handleFavoritesUpdateRequest(requestKey: String, result: Bundle) {
        viewModel.onStop()
    }
}
