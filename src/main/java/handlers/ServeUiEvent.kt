package handlers

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import dialogs.handleEvent
import dialogs2.ErrorDialogListener
import events.UiEvent

/**
 * Hands an event that the screen does not handle itself to the shared handling (messages, error
 * dialogs, links, navigation).
 */
fun <T> T.serveUiEvent(event: UiEvent, navController: NavController?) where T : Fragment, T : ErrorDialogListener =
    handleEvent(event, navController)
