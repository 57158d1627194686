/*
 * Base fragment for bottom sheets that puts each subclass's view binding inside a shared layout
 * with a handle, and turns UI events into snackbars, navigation, external links and error dialogs.
 * onCreateDialog builds a BackAwareBottomSheetDialog that asks isBackPressEnabled before honouring
 * Back and expands the sheet once it is shown. onCreateView inflates the subclass content into the
 * wrapper. Subclasses supply the binding, a dialog tag and the analytics router, and pass their
 * events to handleEvent. The binding is valid only between onCreateView and onDestroyView.
 */
package dialogs2

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import app.binding4.BottomSheetWithHandleBinding
import app.navigation3.ExternalNavigator
import app.navigation3.slideNavOptions
import app.resources11.DrawableResources
import app.resources11.StringResourceIds
import app.resources11.StyleResources
import app.resources11.ToastType
import app.resources11.ViewIds
import app.routing.NavigationRouter
import app.ui.extensions.navigateToDirection
import events.UiEvent
import events5.MessageEvent
import events5.NavigationEvent
import events5.OpenAppEvent
import events5.OpenLinkEvent
import events5.ScreenErrorEvent
import events5.SnackbarMessageEvent
import ru.galvofen.lifestyle.core.presentation.dialogs.ErrorDialogParams

abstract class BaseBottomSheetDialog<Binding : ViewBinding> : BottomSheetDialogFragment() {

    private lateinit var parentBinding: BottomSheetWithHandleBinding

    private var _binding: Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView, the span in which _binding is set.
     */
    val binding: Binding get() = _binding as Binding

    fun requireBinding(): Binding = binding

    abstract fun getDialogTag(): String

    abstract val analytics: NavigationRouter

    abstract fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): Binding

    /**
     * BackAwareBottomSheetDialog checks this on every Back key-down. Override it to return false
     * to keep the sheet open on Back.
     */
    open fun isBackPressEnabled(): Boolean = true

    /**
     * Needs an attached fragment with a NavController, because the branches call requireContext
     * and findNavController. Event types not listed here are ignored.
     */
    open fun handleEvent(event: UiEvent) {
        when (event) {
            is MessageEvent -> {
                showSnackbar(
                    message = event.message.resolve(requireContext()),
                    style = ToastType.ToastKind
                )
            }

            is SnackbarMessageEvent -> {
                showSnackbar(
                    message = event.message.resolve(requireContext()),
                    style = event.style
                )
            }

            is NavigationEvent.NavigateToDirection -> {
                findNavController().navigateToDirection(event.direction, null)
            }

            is NavigationEvent.NavigateToDestination -> {
                // When the event carries no NavOptions, the slide animations are used.
                findNavController().navigate(
                    event.resId,
                    event.args,
                    event.navOptions ?: slideNavOptions()
                )
            }

            is NavigationEvent.NavigateToDeeplink -> {
                findNavController().navigate(event.request)
            }

            is NavigationEvent.NavigateUp -> {
                if (!findNavController().navigateUp()) {
                    findNavController().navigateUp()
                }
            }

            is OpenLinkEvent -> {
                // Links open inside the web view graph, and these bundle keys must match what that
                // destination reads. The toolbar is always switched off for links opened this way.
                findNavController().navigate(
                    resId = ViewIds.web_view_graph,
                    args = Bundle().apply {
                        putString("url", event.url)
                        putString("titleText", event.titleText)
                        putBoolean("isZoomAvailable", event.isZoomAvailable)
                        putBoolean("isCloseButton", event.isCloseButton)
                        putBoolean("isToolbar", false)
                    },
                    navOptions = slideNavOptions()
                )
            }

            is OpenAppEvent -> {
                // Hands the URL to another app. When no app can take it, an error-styled snackbar
                // with the generic failure text is shown instead.
                ExternalNavigator.openUrl(
                    context = requireContext(),
                    url = event.url,
                    onNoApps = {
                        showSnackbar(
                            getString(StringResourceIds.common_something_went_wrong),
                            ToastType.ErrorSnackbarStyle
                        )
                    }
                )
            }

            is ScreenErrorEvent -> {
                // The cross icon is used when the event has no image. Title and message are
                // resolved to strings here, so the parcelled params carry plain text.
                val imgRes = event.imageRes ?: DrawableResources.ic_cross
                val title = event.title.resolve(requireContext())
                val message = event.message.resolve(requireContext())

                val params = ErrorDialogParams(
                    imgRes,
                    title,
                    message,
                )

                // It is shown on childFragmentManager, so this sheet is the error dialog's parent
                // fragment when that dialog resolves its listener on attach.
                ErrorDialogFragment().apply {
                    arguments = bundleOf(
                        ErrorDialogFragment.KEY_PARAMS to params,
                    )
                }.show(childFragmentManager, ErrorDialogFragment.TAG)
            }

            else -> {}
        }
    }

    /**
     * viewLifecycleOwner throws when there is no view, so this may only be called while the view
     * exists. The launched call is cancelled when the view is destroyed.
     */
    fun sendAnalyticsEvent(eventName: String, vararg params: Pair<String, Any?>) {
        viewLifecycleOwner.lifecycleScope.launch {
            analytics.navigate(eventName, *params)
        }
    }

    /** Shows this text in a snackbar of the given style (the payment sheet's toasts). */
    fun String.showToast(style: ToastType) = showSnackbar(this, style)

    /**
     * Shows the sheet under the subclass's own tag, so it can later be found by that tag.
     */
    fun showDialog(manager: FragmentManager) {
        super.show(manager, getDialogTag())
    }

    //region Lifecycle
    final override fun getTheme(): Int = StyleResources.BottomSheetMainStyle

    /**
     * Final so that every subclass gets the Back-aware dialog and the expand-on-show behaviour.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BackAwareBottomSheetDialog(
            owner = this,
            context = requireContext(),
            theme = StyleResources.BottomSheetMainStyle
        ).apply {
            // авто‑разворот
            setOnShowListener(ExpandOnShowListener())
        }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The subclass content is inflated first and then added into the wrapper's contentLayout.
        // The wrapper's root is what the fragment returns.
        _binding = inflateBinding(inflater, container)

        parentBinding = BottomSheetWithHandleBinding.inflate(inflater)
        parentBinding.contentLayout.addView(_binding?.root)

        return parentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding does not outlive its view.
        _binding = null
    }

    companion object {
        /**
         * Declared as an extension in the companion, so any sheet can be the receiver, both here
         * and from outside.
         */
        fun BaseBottomSheetDialog<*>.showSnackbar(
            message: String,
            style: ToastType = ToastType.ToastKind,
        ) {
            // Nothing is shown when the fragment has no view, for example after onDestroyView.
            val rootView = this.view ?: return

            val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)

            val snackbarView = snackbar.view

            val snackbarMessage = snackbarView.findViewById<TextView>(
                ViewIds.snackbar_text
            )
            val actionMessage = snackbarView.findViewById<TextView>(
                ViewIds.snackbar_action
            )

            // Long messages wrap over any number of lines instead of being cut off with an
            // ellipsis.
            snackbarMessage?.maxLines = Int.MAX_VALUE
            snackbarMessage?.ellipsize = null
            snackbarMessage.textAlignment = View.TEXT_ALIGNMENT_CENTER

            // The background and both shadow colours take the ToastType colour, resolved with the
            // snackbar's context.
            val snackbarBackgroundColor = style.backgroundColor(snackbar.context)
            snackbarView.backgroundTintList = ColorStateList.valueOf(snackbarBackgroundColor)

            // Shadow colour setters exist only from API 28, so older devices keep their default
            // shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                snackbarView.outlineSpotShadowColor = snackbarBackgroundColor
                snackbarView.outlineAmbientShadowColor = snackbarBackgroundColor
            }

            // Модифицируем имеющиеся LayoutParams
            val params = snackbarView.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes raw pixels, so -5 widens the snackbar by 5 px on each side,
            // whatever the screen density.
            params.setMargins(-5, 0, -5, 0)
            snackbarView.layoutParams = params

            // The message and the action label get the same text colour.
            val textColor = style.textColor(snackbar.context)
            snackbarMessage.setTextColor(textColor)
            actionMessage?.setTextColor(textColor)

            snackbar.show()
        }
    }

    //endregion
}
