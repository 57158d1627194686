/*
 * View model base that turns calls into events on a single SingleLiveEvent bus, which the fragment
 * bases observe and render. The error helpers log the throwable and choose texts and image by its
 * type: IoFailureException gets the no-internet texts, ServiceException gets the caller's or a
 * common text, and anything else gets the unknown-error text. Other helpers post plain messages,
 * web view and PDF links, navigation to a direction, and back navigation; several of the names are
 * aliases for the same bus or the same call.
 */
package ui.base

import androidx.lifecycle.ViewModel
import app.error.IoFailureException
import app.error.ServiceException
import app.events.SingleLiveEvent
import app.logging.Logger2
import androidx.navigation.NavDirections as Direction
import app.resources11.DrawableResources
import app.resources11.StringResourceIds
import app.resources11.ToastType
import text.TextResource
import com.redmadrobot.extensions.lifecycle.Event
import events5.MessageDisplay
import events5.MessageEvent
import events5.NavigationEvent
import events5.OpenLinkEvent
import events5.OpenPdfViewerEvent
import events5.ScreenErrorEvent
import events5.SnackbarMessageEvent

open class EventEmitter : ViewModel(), MessageDisplay {

    val eventBus = SingleLiveEvent()

    /** The event bus under the name some screens use. */
    val viewBus get() = eventBus

    /** The event bus under the name some screens use. */
    val eventEmitter get() = eventBus

    /** The event bus under the name some screens use. */
    val navigationEvents get() = eventBus

    /**
     * A null text gives a snackbar with an empty message.
     */
    fun showError(text: TextResource?) {
        eventBus.send(
            event = SnackbarMessageEvent(
                message = text ?: TextResource.Plain(""),
                style = ToastType.ErrorSnackbarStyle.DEFAULT,
            ),
        )
    }

    /**
     * Only the ServiceException branch reads text; for example, an IoFailureException passed with
     * text "Retry" still shows the no-internet title.
     */
    fun showError(error: Throwable, text: TextResource?) {
        Logger2.logError(error)
        eventBus.send(
            event = when (error) {
                is IoFailureException -> {
                    SnackbarMessageEvent(
                        message = TextResource.ShowErrorState(StringResourceIds.error_dialog_no_internet_title),
                        style = ToastType.ErrorSnackbarStyle.DEFAULT,
                    )
                }

                is ServiceException -> SnackbarMessageEvent(
                    message = text
                        ?: TextResource.ShowErrorState(stateDescription = StringResourceIds.error_dialog_common_title),
                    style = ToastType.ErrorSnackbarStyle.DEFAULT,
                )

                else -> SnackbarMessageEvent(
                    message = TextResource.ShowErrorState(StringResourceIds.error_unknown),
                    style = ToastType.ErrorSnackbarStyle.DEFAULT,
                )
            },
        )
    }

    /**
     * Sends a MessageEvent, which BaseViewModelFragment shows with the default info style.
     */
    fun showSnackbar(text: TextResource.ShowErrorState) {
        eventBus.send(
            event = MessageEvent(
                message = text,
            ),
        )
    }

    /** A plain message, under the name some view models call. */
    fun postSnackbar(text: TextResource) {
        eventBus.send(event = MessageEvent(message = text))
    }

    /** showError(error, text) under the name some view models call. */
    fun postThrowableError(error: Throwable, text: TextResource?) = showError(error, text)

    /** showError(text) under the name some view models call. */
    fun postError(text: TextResource?) = showError(text)

    /**
     * Builds a full-screen error. titleRes is used only for ServiceException; any other error,
     * including null, shows the unknown-error title with the error's own message, or an empty one,
     * and no image, which BaseViewModelFragment replaces with the cross icon.
     */
    override fun showError(titleRes: Int, error: Throwable?) {
        Logger2.logError(error)
        eventBus.send(
            event =
            when (error) {
                is IoFailureException -> ScreenErrorEvent(
                    imageRes = DrawableResources.img_no_connect,
                    title = TextResource.ShowErrorState(stateDescription = StringResourceIds.error_dialog_no_internet_title),
                    message = TextResource.ShowErrorState(stateDescription = StringResourceIds.error_dialog_no_internet_message),
                    nativeError = error,
                )

                is ServiceException -> ScreenErrorEvent(
                    imageRes = DrawableResources.img_general_error,
                    title = TextResource.ShowErrorState(stateDescription = titleRes),
                    message = TextResource.ShowErrorState(stateDescription = StringResourceIds.error_dialog_common_message),
                    nativeError = error,
                )

                else -> ScreenErrorEvent(
                    imageRes = null,
                    title = TextResource.ShowErrorState(stateDescription = StringResourceIds.error_unknown),
                    message = TextResource.Plain(error?.message ?: ""),
                    nativeError = error,
                )
            },
        )
    }

    override fun showDialog(
        url: String,
        titleText: String?,
        isZoomAvailable: Boolean,
        isCloseButton: Boolean,
        isToolbar: Boolean,
    ) {
        // Every flag is carried in the OpenLinkEvent, which screens open in their web view graph.
        eventBus.send(OpenLinkEvent(url, titleText, isZoomAvailable, isCloseButton, isToolbar))
    }

    fun postNavigation(direction: Direction, clearTask: Boolean = false) {
        eventBus.send(NavigationEvent.NavigateToDirection(direction, clearTask))
    }

    fun postPopBackStack(clearTask: Boolean = false) {
        // clearTask is carried inside the NavigateUp event.
        eventBus.send(NavigationEvent.NavigateUp(clearTask))
    }

    fun postEvent(event: Event) {
        eventBus.send(event)
    }

    fun postBack() {
        // Back navigation that does not clear the task.
        postPopBackStack(false)
    }

    fun postWebView(url: String, title: String?) {
        // Relies on OpenLinkEvent's defaults for the zoom, close button and toolbar flags.
        eventBus.send(OpenLinkEvent(url, title))
    }

    fun postLink(url: String, title: String) {
        // Sends an OpenPdfViewerEvent, so the URL opens in the PDF viewer graph rather than in the
        // web view.
        eventBus.send(OpenPdfViewerEvent(url, title))
    }
}
