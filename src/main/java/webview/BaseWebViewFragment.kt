/*
 * Android calls onAttach first, which builds the context wrapper and then injects. Next come
 * onCreateView, which stores the binding, and onViewCreated, which passes that binding to the
 * subclass. onDestroyView clears it again. getContext, onGetLayoutInflater and the default view
 * model factory all route through the fragment's component. Because of this, views and view models
 * created by the screen can reach its injected objects.
 */
package webview

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.resources11.ToastType
import app.resources11.applyStyle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment

/**
 * Base of the web view screen (WebViewFragment): inflates its binding with createViewBinding, hands
 * it to setupViews and drops it with the view. Its Hilt part supplies the fragment component, wraps
 * the context and injects the screen once on attach (WebViewFragmentInjector).
 */
abstract class BaseWebViewFragment<B : ViewBinding> : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Holds a value only between onCreateView and onDestroyView. Clearing it stops the fragment
     * from keeping views after they are destroyed.
     */
    private var viewBinding: B? = null

    /** The binding between onCreateView and onDestroyView; throws outside that time. */
    val binding: B get() = checkNotNull(viewBinding) { "binding read outside the view's lifetime" }

    /**
     * Created once, on the first attach or getContext call with a host, then reused on later
     * calls.
     */
    private var componentContext: ViewComponentManager.FragmentContextWrapper? = null

    /**
     * Read from the host context at the moment the wrapper is first built. Until then it stays
     * false.
     */
    private var disableGetContextFix = false

    /**
     * The component must implement WebViewFragmentInjector, and the subclass must be a
     * WebViewFragment. Otherwise injecting fails with a ClassCastException.
     */
    private val injection = FragmentInjection(this) { (it as WebViewFragmentInjector).inject(this as WebViewFragment) }

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupViews(viewBinding: B)

    /**
     * The binding is stored before the root is returned, so reading binding in onViewCreated
     * succeeds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createViewBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any later read of binding throws, while showSnackbar simply returns.
        viewBinding = null
    }

    /**
     * A long snackbar over the screen, raised marginBottom dp above the bottom; dropped without a
     * view.
     */
    fun showSnackbar(text: CharSequence, style: ToastType, marginBottom: Int) {
        // Reads the nullable field rather than binding, so a call made after the view is gone does
        // nothing instead of throwing.
        val root = viewBinding?.root ?: return
        Snackbar.make(root, text, Snackbar.LENGTH_LONG).apply {
            applyStyle(style)
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Converts dp to pixels and adds them to the existing margin. For example, 16 dp
                // at density 2.0 adds 32 px, and toInt drops any fraction.
                it.bottomMargin += (marginBottom * resources.displayMetrics.density).toInt()
                // The params are assigned again so the view lays itself out with the new margin.
                view.layoutParams = it
            }
        }.show()
    }

    override fun generatedComponent(): Any = injection.generatedComponent()

    private fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
                as ViewComponentManager.FragmentContextWrapper
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Before the first attach, the flag is still false, so this returns null like a detached
        // fragment. After a detach, it returns null unless the flag read at attach says to keep
        // handing out the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) return null
        ensureComponentContext()
        return componentContext
    }

    /**
     * View models from the default factory go through the injection's factory, which wraps the
     * platform default.
     */
    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapper exists before inject runs, so getContext during injection already returns
        // it.
        ensureComponentContext()
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A re-attach must bring the same activity.
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        ensureComponentContext()
        injection.inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with a wrapper around it, so views it inflates can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
