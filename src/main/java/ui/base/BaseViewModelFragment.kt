/*
 * Base screen that binds a StatefulViewModel to its state holder and turns the view model's events
 * into UI actions. onViewCreated calls observeViewModel to subscribe handleEvent to the event bus
 * and the state holder to the state flow, then starts the view model. onDestroyView clears the
 * holder. onEvent maps each event type to a snackbar, an error dialog, a navigation call or an
 * external app launch, and openUri tries an app URI before falling back to a web URL.
 */
package ui.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.logging.Logger2
import app.navigation3.ExternalNavigator
import app.navigation3.slideNavOptions
import app.resources11.DrawableResources
import app.resources11.StringResourceIds
import app.resources11.ToastType
import app.resources11.ViewIds
import state.StateHolder
import app.ui.extensions.navigateToDirection
import app.ui.extensions.observeFlow
import com.redmadrobot.extensions.lifecycle.Event
import dialogs2.ErrorDialogFragment
import dialogs2.ErrorDialogListener
import events5.MessageEvent
import events5.NavigationEvent
import events5.OpenAppEvent
import events5.OpenLinkEvent
import events5.OpenPdfViewerEvent
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.model.PdfViewerParams
import events5.ScreenErrorEvent
import events5.SnackbarMessageEvent
import events5.ViewState
import ru.galvofen.lifestyle.core.presentation.dialogs.ErrorDialogParams

abstract class BaseViewModelFragment<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<State>> :
    BindingBaseFragment<Binding>(),
    ErrorDialogListener {

    private var isViewDestroyed = true

    /**
     * Subscribes handleEvent to the view model's events and pushes every emitted state into the
     * store from getStateStore(); a null view model subscribes nothing.
     */
    open fun observeViewModel(
        navigationHelper: StateHolder<State>?,
        viewModel: StatefulVM?,
    ) {
        viewModel?.let {
            observeFlow(it.eventBus.observeState(), ::handleEvent)
            observeFlow(it.stateFlow) {
                getStateStore()?.setState(state = it)
            }
        }
    }

    abstract fun getStateStore(): StateHolder<State>?

    abstract fun getStatefulViewModel(): StatefulVM?

    /**
     * Receives the view model's events; screens override either this or onEvent, which it hands them to.
     */
    open fun handleEvent(event: Event) {
        onEvent(event)
    }

    open fun onEvent(event: Event) {
        when (event) {
            is MessageEvent -> {
                // Plain messages always get the default info style, while SnackbarMessageEvent
                // carries its own style.
                showSnackbar(
                    event.message.resolve(requireContext()),
                    style = ToastType.InfoSnackbarStyle.DEFAULT,
                )
            }

            is SnackbarMessageEvent -> {
                showSnackbar(event.message.resolve(requireContext()), style = event.style)
            }

            is ScreenErrorEvent -> {
                // When the event has no image, the cross icon is used; the params travel in the
                // dialog's arguments under key.params, and the dialog is shown on the child
                // fragment manager so it belongs to this screen.
                val params = ErrorDialogParams(
                    imageId = event.imageRes ?: DrawableResources.ic_cross,
                    title = event.title.resolve(requireContext()),
                    message = event.message.resolve(requireContext()),
                )

                ErrorDialogFragment().apply {
                    arguments = bundleOf("key.params" to params)
                }.show(childFragmentManager, "ErrorDialog")
            }

            is NavigationEvent.NavigateToDirection -> {
                findNavController().navigateToDirection(event.direction)
            }

            is NavigationEvent.NavigateToDestination -> {
                // Destinations that have no nav options of their own get the slide animation.
                findNavController().navigate(event.resId, event.args, event.navOptions ?: slideNavOptions())
            }

            is NavigationEvent.NavigateToDeeplink -> {
                findNavController().navigate(event.request)
            }

            is NavigationEvent.NavigateUp -> {
                val navController = findNavController()
                if (!navController.popBackStack()) {
                    navController.popBackStack()
                }
                // The graph's first screen is gone (the PDF viewer's own activity): nothing is left to show.
                if (navController.currentDestination == null) requireActivity().finish()
            }

            is OpenLinkEvent -> {
                // Opens the web view graph with its arguments passed by key; the toolbar flag is
                // set to false here.
                findNavController().navigate(
                    ViewIds.web_view_graph,
                    Bundle().apply {
                        putString("url", event.url)
                        putString("titleText", event.titleText)
                        putBoolean("isZoomAvailable", event.isZoomAvailable)
                        putBoolean("isCloseButton", event.isCloseButton)
                        putBoolean("isToolbar", false)
                    },
                    slideNavOptions()
                )
            }

            is OpenPdfViewerEvent -> {
                // As the common handler (dialogs.handleEvent) opens a document: the PDF viewer's graph.
                findNavController().navigate(ResourceIds.pdf_viewer_root_graph, bundleOf("pdfViewerParams" to PdfViewerParams(event.url, event.title)), slideNavOptions())
            }

            is OpenAppEvent -> {
                // The trailing lambda shows the something-went-wrong error snackbar and serves as
                // the failure path for opening the URL.
                ExternalNavigator.openUrl(requireContext(), event.url) {
                    showSnackbar(
                        getString(StringResourceIds.common_something_went_wrong),
                        style = ToastType.ErrorSnackbarStyle.DEFAULT,
                    )
                }
            }
        }
    }

    /**
     * Starts a view intent for uri, and on any exception starts one for webUrl instead; whichever
     * activity starts, this screen is then popped. For example, an app scheme with no handler
     * throws, so the web link opens instead. If the fallback fails too, the error is logged and a
     * snackbar says either that no app can open it (ActivityNotFoundException) or that something
     * went wrong; if the context is already null, nothing is shown.
     */
    fun openUri(uri: Uri, webUrl: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            findNavController().popBackStack()
        } catch (e: Exception) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
                findNavController().popBackStack()
            } catch (e: ActivityNotFoundException) {
                Logger2.logError(e)
                context?.getString(StringResourceIds.common_cant_open_app)?.let {
                    showSnackbar(it, style = ToastType.ErrorSnackbarStyle.DEFAULT)
                }
            } catch (e: Exception) {
                Logger2.logError(e)
                context?.getString(StringResourceIds.common_something_went_wrong)?.let {
                    showSnackbar(it, style = ToastType.ErrorSnackbarStyle.DEFAULT)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        isViewDestroyed = true

        // The state store is cleared together with the view.
        getStateStore()?.let {
            it.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewDestroyed = false

        // Subscriptions are set up before the view model's onStart runs.
        observeViewModel(getStateStore(), getStatefulViewModel())
        getStatefulViewModel()?.onStart()
    }

    /**
     * ErrorDialogListener callback: stops the view model, if there is one.
     */
    override fun onDismissed() {
        getStatefulViewModel()?.onStop()
    }
}
