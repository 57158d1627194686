/*
 * Shared base for favorites screens that turns favorites events into user feedback. On a like or
 * unlike it sends analytics, shows a snackbar and asks for a user dashboard update; on add or
 * remove failures it shows an error snackbar. Any other event goes to the common handler.
 * Subclasses supply analyticsSender, which both handleEvent and trackCalledClub send named events
 * through.
 */
package ru.galvofen.lifestyle.presentation.favorites

import android.os.Bundle
import app.resources11.ToastType
import app.resources3.StringIds
import app.ui.extensions.setFragmentResult
import app.ui.extensions.showAlertDialog
import dialogs.handleCommonEvent
import dialogs.handleHomeActions
import events5.ViewState
import favorites.ListItemUi
import events.UiEvent
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesActionType
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesTypeUi
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel
import androidx.viewbinding.ViewBinding
import app.routing.NavigationRouter
import app.resources3.StyleIds

abstract class BaseFavoritesFragment<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<State>> :
    BaseViewModelFragment<Binding, State, StatefulVM>() {

    /**
     * Unmatched events, including OnFavoriteTrainerEnrollEvent, fall through to handleCommonEvent
     * with a null second argument.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is FavoritesEvent.FavoriteItemUpdatedEvent -> {
                // isFavorite true sends UserLiked and false sends UserUnliked. The name is the
                // club's name, the trainer's lastName and firstName joined by a space, or the
                // service's name, and is null for any other item type. category_type takes the
                // trainer's evdeTor or the service's direction, so clubs send null there.
                analyticsSender.navigate(
                    if (event.isFavorite) "UserLiked" else "UserUnliked",
                    "category" to event.favoriteItemUi.getAnalyticsType()?.getAnalyticsName(),
                    "name" to ((event.favoriteItemUi as? ListItemUi.ClubItemUi)?.name
                        ?: (event.favoriteItemUi as? ListItemUi.TrainerItemUi)?.let { "${it.lastName} ${it.firstName}" }
                        ?: (event.favoriteItemUi as? ListItemUi.ServiceItemUi)?.name),
                    "category_type" to ((event.favoriteItemUi as? ListItemUi.TrainerItemUi)?.evdeTor?.value
                        ?: (event.favoriteItemUi as? ListItemUi.ServiceItemUi)?.direction?.value)
                )

                showSnackbar(
                    getString(if (event.isFavorite) StringIds.favorites_add_message else StringIds.favorites_remove_message),
                    ToastType.Default
                )

                // Runs on every successful change, for adds and removes alike, after the snackbar.
                handleHomeActions(HomeActionType.UPDATE_USER_DASHBOARD)
            }

            is FavoritesEvent.AddErrorEvent -> {
                showSnackbar(getString(StringIds.favorites_add_error_message), ToastType.Error)
            }
            is FavoritesEvent.RemoveErrorEvent -> {
                showSnackbar(getString(StringIds.favorites_remove_error_message), ToastType.Error)
            }
            else -> handleCommonEvent(event, null)
        }
    }

    /**
     * With isShowConfirm false, onConfirm runs at once; otherwise it is wired only to the dialog's
     * delete button, so it runs after that tap.
     */
    fun confirmRemove(isShowConfirm: Boolean, onConfirm: () -> Unit) {
        if (isShowConfirm) {
            showAlertDialog(
                message = getString(StringIds.favorites_remove_item_message),
                positiveButtonText = StringIds.action_delete,
                onPositiveClick = { onConfirm() },
                negativeButtonText = StringIds.action_cancellation,
                theme = StyleIds.MaterialAlertDialogWithAccentPositiveButtonTheme
            )
        } else {
            onConfirm()
        }
    }

    /**
     * Posts one fragment result per action type, keyed by type.key, each with an empty Bundle; an
     * empty array posts nothing.
     */
    fun openFavoriteActions(actionTypes: Array<FavoritesActionType>) {
        actionTypes.forEach { type ->
            setFragmentResult(Bundle(0), this, type.key)
        }
    }

    abstract var analyticsSender: NavigationRouter

    fun trackCalledClub(phone: PhoneNumberDataUi){
        analyticsSender.navigate(
            "CalledClub",
            "phone_name" to phone.name,
            "phone_number" to phone.phone
        )
    }
}

// Favorites section an item belongs to, reported as the analytics category
private fun ListItemUi.getAnalyticsType(): FavoritesTypeUi? = when (this) {
    is ListItemUi.ClubItemUi -> FavoritesTypeUi.CLUBS
    is ListItemUi.TrainerItemUi -> FavoritesTypeUi.TRAINERS_AND_SPECIALISTS
    is ListItemUi.ServiceItemUi -> if (direction == EvdeTor.FITNESS) {
        FavoritesTypeUi.FITNESS_SERVICES
    } else {
        // Any service direction other than FITNESS is reported as spa.
        FavoritesTypeUi.SPA_SERVICES
    }
    else -> null
}
