/*
 * Every function here passes the event and the NavController unchanged to handleEvent, for
 * fragments that are also ErrorDialogListeners. They differ only in name, in having a default
 * argument, and in taking the fragment as receiver or as parameter.
 */
package dialogs

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import dialogs2.ErrorDialogListener
import events.UiEvent

// The names under which the screens hand an event that they do not handle themselves to the
// shared handling (messages, error dialogs, links, navigation): all run handleEvent.

fun <T> T.handleUiEvent(event: UiEvent, navController: NavController? = null) where T : Fragment, T : ErrorDialogListener =
    handleEvent(event, navController)

/**
 * JvmName is needed because this parameter form would otherwise compile to the same static JVM
 * signature as the receiver form of the same name.
 */
@JvmName("handleUiEventOf")
fun <T> handleUiEvent(fragment: T, event: UiEvent, navController: NavController?) where T : Fragment, T : ErrorDialogListener =
    fragment.handleEvent(event, navController)

/**
 * Where a default is given, callers may omit navController and null is passed on.
 */
fun <T> T.handleCommonEvent(event: UiEvent, navController: NavController? = null) where T : Fragment, T : ErrorDialogListener =
    handleEvent(event, navController)

fun <T> T.handleDefaultEvent(event: UiEvent, navController: NavController? = null) where T : Fragment, T : ErrorDialogListener =
    handleEvent(event, navController)

@JvmName("handleCommonEventOf")
fun <T> handleCommonEvent(fragment: T, event: UiEvent, navController: NavController?) where T : Fragment, T : ErrorDialogListener =
    fragment.handleEvent(event, navController)

/**
 * This form has no default, so navController must be passed, even if it is null.
 */
fun <T> T.handleCommonEvents(event: UiEvent, navController: NavController?) where T : Fragment, T : ErrorDialogListener =
    handleEvent(event, navController)

fun <T> T.handleFragmentEvent(event: UiEvent, navController: NavController?) where T : Fragment, T : ErrorDialogListener =
    handleEvent(event, navController)

@JvmName("handleFragmentEventOf")
fun <T> handleFragmentEvent(fragment: T, event: UiEvent, navController: NavController?) where T : Fragment, T : ErrorDialogListener =
    fragment.handleEvent(event, navController)
