package eventhandling

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import dialogs.handleCommonEvent
import dialogs2.ErrorDialogListener
import events.UiEvent

/** The shared handling (errors, messages, navigation) of an event that the screen does not handle itself. */
fun <T> T.handleCommonUiEvent(event: UiEvent, navController: NavController?) where T : Fragment, T : ErrorDialogListener =
    handleCommonEvent(event, navController)
