/*
 * Base fragment that inflates a view binding, hands it to bindViews and drops it when the view is
 * destroyed. It also takes part in the host activity's window-insets handling: each fragment keeps
 * an AppWindowState request whose callback is onApplyInsets, and that request goes to the activity
 * at attach, on every resume and from registerInsetsListener. Arriving insets go first to the
 * parent fragment and then to applyInsets, which sets the root's margins. Small helpers show
 * snackbars, optionally with a trailing icon, and navigate up.
 */
package ui.base

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.graphics.Insets
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import drawables.ContextDrawables
import app.resources11.StringResourceIds
import app.resources11.ToastType
import app.resources11.styleMessage
import app.utils.dpToPx
import com.google.android.material.snackbar.Snackbar

abstract class BindingBaseFragment<Binding : ViewBinding> : Fragment(),
    InsetsListener {

    /**
     * Subclasses return true to get a top margin of 0 in applyInsets whatever the inset is.
     */
    open val shouldSkipTopInset: Boolean
        get() = false

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: Binding? = null

    /**
     * The host activity must implement AppWindowStateListener, or the cast fails on first use,
     * which is in onAttach.
     */
    private val appWindowState: AppWindowStateListener by lazy {
        this.requireActivity() as AppWindowStateListener
    }

    /**
     * Default request that registerInsetsListener replaces; onAttach and onResume push whichever
     * one is current.
     */
    private var insetsRequest: AppWindowState = AppWindowState(
        onApplyInsets = ::onApplyInsets,
        isAppFragment = true
    )

    /**
     * Read by applyInsets to decide whether the bottom margin follows the inset.
     */
    private var applyBottomInset = false

    fun registerInsetsListener(
        isStatusBarLight: Boolean = false,
        respectInsetsOfInputMethods: Boolean = false,
        applyBottomInset: Boolean = false
    ) {
        this.applyBottomInset = applyBottomInset
        insetsRequest = AppWindowState(
            isStatusBarLight = isStatusBarLight,
            onApplyInsets = ::onApplyInsets,
            isAppFragment = true,
            respectInsetsOfInputMethods = respectInsetsOfInputMethods
        )

        // In STARTED the push is skipped; the following onResume pushes the new request instead.
        if (lifecycle.currentState != Lifecycle.State.STARTED) {
            appWindowState.setAppWindowState(insetsRequest)
        }
    }

    // Forwards the insets to the parent fragment and applies them here once the fragment is created.
    private fun onApplyInsets(insets: Insets) {
        // The parent only receives the insets while it has a view and implements InsetsListener.
        if (parentFragment?.view != null) {
            val parentInsetsListener = parentFragment as? InsetsListener
            parentInsetsListener?.applyInsets(insets)
        }
        // Before creation or after destruction nothing is applied; in CREATED the view may still
        // be null, hence the check.
        when (lifecycle.currentState) {
            Lifecycle.State.DESTROYED,
            Lifecycle.State.INITIALIZED -> {
                // no-op
            }

            else -> {
                if (view != null) {
                    applyInsets(insets)
                }
            }
        }
    }

    /**
     * Meant for use between onCreateView and onDestroyView, when binding is set.
     */
    fun getBinding(): Binding = binding as Binding

    fun requireBinding(): Binding = getBinding()

    /**
     * Goes up from this screen (the toolbar's back arrow).
     */
    fun actionUpScreen() {
        // Uses the enclosing NavHostFragment's controller, so the fragment must sit inside a
        // navigation host.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
    }

    /** The toolbar's back button: up from this screen. */
    fun onBackClick() = actionUpScreen()

    fun onToolbarBackClick(view: View) = actionUpScreen()

    /** The screen's final button: done, so up from it. */
    fun onDoneClick() = actionUpScreen()

    protected fun showSnackbar(
        text: CharSequence,
        style: ToastType = ToastType.Default,
    ) {
        // With no view, the message is dropped silently.
        val view = binding?.root ?: return
        val snack = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
        snack.styleMessage(style)
        snack.show()
    }

    protected fun showIconMessage(
        iconRes: Int,
        text: String,
    ) {
        // If the drawable cannot be loaded, nothing is shown at all.
        ContextDrawables.getDrawable(requireContext(), iconRes)?.let { iconDrawable ->
            val iconSize = 10.dpToPx()

            val resultMessage = SpannableStringBuilder().apply {
                append(text)

                val iconWidth = iconSize + iconDrawable.intrinsicWidth

                // The left edge is offset by iconSize as a gap after the text: with iconSize 30
                // and intrinsic width 24, the bounds run from 30 to 54.
                iconDrawable.setBounds(
                    iconSize,
                    0,
                    iconWidth,
                    iconDrawable.intrinsicHeight
                )

                val iconSpan = ImageSpan(iconDrawable, DynamicDrawableSpan.ALIGN_BASELINE)

                // The span covers only the appended space, so the icon takes that character's
                // place at the end of the text.
                val startIndex = this.length
                append(getString(StringResourceIds.common_space))
                setSpan(iconSpan, startIndex, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // The builder is copied into an immutable SpannedString and shown with the icon style.
            showSnackbar(
                SpannedString(resultMessage),
                ToastType.Icon
            )
        }
    }

    abstract fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Binding

    abstract fun bindViews(binding: Binding)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Pushes this fragment's request as soon as it has an activity.
        appWindowState.setAppWindowState(insetsRequest)
    }

    /**
     * Stores the binding before returning its root, so getBinding works in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(inflater, container)
        .also { this.binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the reference so the fragment holds no views between onDestroyView and a new
        // onCreateView.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Pushes again on resume, so a returning fragment's request replaces one another fragment
        // set meanwhile.
        appWindowState.setAppWindowState(insetsRequest)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Runs after super, with the binding stored by onCreateView.
        bindViews(getBinding())
    }

    /**
     * The root's layout params must be MarginLayoutParams; the bottom margin stays untouched
     * unless applyBottomInset is set.
     */
    override fun applyInsets(insets: Insets) {
        val view = getBinding().root
        view.updateLayoutParams<MarginLayoutParams> {
            topMargin = if (shouldSkipTopInset) 0 else insets.top
            // Screens that ask for it also keep their content above the navigation bar.
            if (applyBottomInset) bottomMargin = insets.bottom
        }
    }
}
