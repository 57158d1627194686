/*
 * Fragment helpers that turn UI events and messages into on-screen effects. Snackbar text, plain
 * or with a trailing icon, goes through SnackbarUtils into either the fragment's view or the
 * activity's content view. handleEvent dispatches on each UiEvent type. Messages become snackbars,
 * and screen errors open an ErrorDialogFragment as a child of the fragment. Link, PDF and
 * destination events navigate with a NavController, and a link or PDF navigation that throws ends
 * in an error snackbar. handleHomeActions posts an empty fragment result under each action's key.
 */
package dialogs

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.logging.Logger2
import app.navigation3.ExternalNavigator
import app.navigation3.slideNavOptions
import drawables.ContextDrawables
import app.resources11.StringResourceIds
import app.resources11.ToastType
import dialogs2.ErrorDialogFragment
import dialogs2.ErrorDialogListener
import events.UiEvent
import app.ui.extensions.navigateToDirection
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.utils.DimensionUtils
import events5.MessageEvent
import events5.NavigationEvent
import events5.OpenAppEvent
import events5.OpenLinkEvent
import events5.OpenPdfViewerEvent
import events5.ScreenErrorEvent
import events5.SnackbarMessageEvent
import ru.galvofen.lifestyle.core.presentation.dialogs.ErrorDialogParams
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.model.PdfViewerParams
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType
import ui.helpers.SnackbarUtils
import java.io.Serializable

fun Fragment.showSnackbar(
    message: CharSequence,
    useFragmentView: Boolean = true,
    style: ToastType = ToastType.Default,
) {
    // requireView throws when the fragment has no view, either not yet or any more; the other
    // branch uses the activity's content container instead.
    val container = if (useFragmentView) {
        requireView()
    } else {
        requireActivity().window.decorView.findViewById<View>(android.R.id.content)
    }
    // If the chosen view is not a ViewGroup, no snackbar is shown.
    val containerView = container as? ViewGroup
    containerView?.let { container ->
        SnackbarUtils.showSnackbar(
            container = container,
            message = message,
            style = style,
        )
    }
}

/** The same in the fragment's view, under the parameter names some screens use. */
fun Fragment.showSnackbar(message: CharSequence, toastType: ToastType) =
    showSnackbar(message = message, useFragmentView = true, style = toastType)

fun Fragment.showIconMessage(message: String?, drawableRes: Int, useFragmentView: Boolean) {
    // When no drawable comes back, the function returns without showing any message.
    val drawable = ContextDrawables.getDrawable(
        context = requireContext(),
        drawableRes = drawableRes,
    ) ?: return
    val paddingHorizontal = DimensionUtils.dpToPx(10)
    val iconSize = drawable.intrinsicWidth + paddingHorizontal
    val spannable = SpannableStringBuilder()
    spannable.append(message)
    // The bounds shift the icon right by the padding but keep its width: with a padding of 20 and
    // a drawable 24 wide, it spans 20 to 44.
    drawable.setBounds(paddingHorizontal, 0, iconSize, drawable.intrinsicHeight)
    val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
    // Иконка встаёт на место пробела после текста
    val startIndex = spannable.length
    spannable.append(getString(StringIds.common_space))
    // The span runs from the length before the space to the length after it, so it covers only the
    // appended string; SpannedString then fixes the result before it is shown.
    spannable.setSpan(imageSpan, startIndex, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    showSnackbar(
        message = SpannedString(spannable),
        useFragmentView = useFragmentView,
        style = ToastType.Info,
    )
}

fun <T> T.handleEvent(
    event: UiEvent,
    navController: NavController?,
) where T : Fragment, T : ErrorDialogListener {
    // With a null navController, findNavController runs before any branch, so even snackbar events
    // need the fragment to sit in a navigation host.
    val nc = navController ?: findNavController()
    when (event) {
        is SnackbarMessageEvent -> {
            val ctx = this.requireContext()
            val uiText = event.message
            showSnackbar(
                message = uiText.resolve(ctx),
                style = event.style,
            )
        }

        is MessageEvent -> {
            val ctx = this.requireContext()
            val uiText = event.message
            // Plain messages always use the default style, while SnackbarMessageEvent carries its
            // own.
            showSnackbar(
                message = uiText.resolve(ctx),
                style = ToastType.Default,
            )
        }

        is ScreenErrorEvent -> {
            val ctx = this.requireContext()
            val message = event.message.resolve(ctx)
            val title = event.title.resolve(ctx)
            // Events without an image fall back to the cross icon.
            val icon = event.imageRes ?: DrawableIds.ic_cross
            ErrorDialogFragment()
                .apply {
                    // The params go under the key "key.params", and the dialog is added to
                    // childFragmentManager, so it belongs to this fragment.
                    arguments = bundleOf(
                        "key.params" to ErrorDialogParams(
                            imageId = icon,
                            title = title,
                            message = message,
                        ),
                    )
                }
                .show(this.childFragmentManager, "ErrorDialog")
        }

        is OpenLinkEvent -> {
            try {
                // The web view graph gets these five keys as its arguments; a failed navigate,
                // such as one to an unknown graph id, is logged and shown as an error snackbar.
                val bundle = Bundle()
                bundle.putString("url", event.url)
                bundle.putString("titleText", event.titleText)
                bundle.putBoolean("isZoomAvailable", event.isZoomAvailable)
                bundle.putBoolean("isCloseButton", event.isCloseButton)
                bundle.putBoolean("isToolbar", event.isToolbar)
                nc.navigate(ResourceIds.web_view_graph, bundle, slideNavOptions())
            } catch (e: Exception) {
                Logger2.debug("Can't navigate to web_view_graph: ${e.message}")
                this.showSnackbar(
                    getString(StringIds.common_something_went_wrong),
                    style = ToastType.Error,
                )
            }
        }

        is OpenPdfViewerEvent -> {
            try {
                // Destructuring takes the event's first two components as url and title.
                val (url, title) = event
                val params = PdfViewerParams(
                    url = url,
                    title = title,
                )
                val bundle = Bundle()
                // The type checks pick putParcelable or putSerializable for the params; a type
                // that is neither throws, and the catch below turns that into the error snackbar
                // too.
                if (Parcelable::class.java.isAssignableFrom(PdfViewerParams::class.java)) {
                    bundle.putParcelable("pdfViewerParams", params)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(PdfViewerParams::class.java)) {
                        throw UnsupportedOperationException(
                            PdfViewerParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("pdfViewerParams", params as Serializable)
                }
                nc.navigate(ResourceIds.pdf_viewer_root_graph, bundle, slideNavOptions())
            } catch (e: Exception) {
                Logger2.debug("Can't navigate to pdf_viewer_graph: ${e.message}")
                this.showSnackbar(
                    getString(StringIds.common_something_went_wrong),
                    style = ToastType.Error,
                )
            }
        }

        is OpenAppEvent -> ExternalNavigator.openUrl(this.requireContext(), event.url) {
            // The trailing lambda given to openUrl shows an error snackbar.
            val message = this.getString(StringResourceIds.common_something_went_wrong)
            this.showSnackbar(
                message = message,
                style = ToastType.Error,
            )
        }

        is NavigationEvent.NavigateUp -> if (!nc.navigateUp()) {
            // navigateUp returns false when there is nothing to go back to, and then the whole
            // activity is finished.
            activity?.finish()
        }

        is NavigationEvent.NavigateToDestination -> {
            val resId = event.resId
            val args = event.args
            // Destinations that bring no options of their own get the slide animations.
            val options = event.navOptions ?: slideNavOptions()
            nc.navigate(resId, args, options)
        }

        is NavigationEvent.NavigateToDeeplink -> {
            nc.popBackStack()
            throw NullPointerException()
        }

        is NavigationEvent.NavigateToDirection -> nc.navigateToDirection(event.direction, null)
    }
}

fun Fragment.handleHomeActions(types: Array<HomeActionType>) {
    for (type in types) {
        // Each action posts an empty bundle under its own key; with no listener yet, a later
        // result for the same key replaces an earlier one.
        setFragmentResult(type.key, bundleOf())
    }
}

// The screens that send one action pass it alone.
fun Fragment.handleHomeActions(type: HomeActionType) = handleHomeActions(arrayOf(type))
