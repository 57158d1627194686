/*
 * Runs the payment details bottom sheet's lifecycle. On attach the injection object casts its
 * component to PaymentDetailsFragmentInjector and this sheet to PaymentDetailsFragment. In
 * onViewCreated the steps run in a set order: the window insets listener is installed, the
 * binding's actions are bound, and then the base subscribes to the view model's events, feeding
 * handleEvent, and to its states, feeding the adapter. On view destruction the adapter is cleared
 * and the binding dropped. showDialog shows the sheet under dialogTag, and analytics events go
 * through the NavigationRouter's navigate.
 */
package paymenthistory.details

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.routing.NavigationRouter
import app.ui.extensions.observeFlow
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.internal.GeneratedComponentManager
import dialogs2.ErrorDialogListener
import events.UiEvent
import events5.ViewState
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of the payment details sheet: injects the sheet once on attach, inflates its binding,
 * binds its actions, hands the view model's states to the sheet's state holder and its events to
 * handleEvent.
 */
abstract class BaseBottomSheetFragment<Binding : ViewBinding, VM : StatefulViewModel<State>, State : ViewState> :
    BottomSheetDialogFragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The lambda casts this to PaymentDetailsFragment, so injection succeeds only when the
     * subclass is that sheet.
     */
    private val injection = FragmentInjection(this) { (it as PaymentDetailsFragmentInjector).inject(this as PaymentDetailsFragment) }

    /** The sheet's binding, from createBinding until the view is destroyed. */
    var viewBinding: Binding? = null
        /**
         * Only this base writes the binding: onCreateView sets it and onDestroyView sets it back
         * to null.
         */
        private set

    /**
     * Analytics events are sent through this router's navigate call, not through a dedicated
     * analytics type.
     */
    abstract var analyticsSender: NavigationRouter

    /** The fragment tag under which showDialog shows the sheet. */
    abstract val dialogTag: String

    /**
     * The view model's states are pushed into this holder, and it is cleared when the view is
     * destroyed.
     */
    abstract val adapter: StateHolder<State>

    abstract val viewModel: VM

    abstract fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): Binding

    /**
     * Declared as an extension so subclasses wire their click actions with the binding as the
     * receiver.
     */
    abstract fun Binding.bindActions()

    /**
     * By default every event from the view model is ignored; subclasses override this to react to
     * events.
     */
    open fun handleEvent(event: UiEvent) = Unit

    /**
     * By default insets are ignored; subclasses override this to pad their views.
     */
    open fun onApplyInsets(insets: WindowInsetsCompat) = Unit

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, dialogTag)
    }

    /**
     * The name and the spread pairs are handed unchanged to the router's navigate.
     */
    fun sendAnalyticsEvent(name: String, vararg params: Pair<String, Any?>) {
        analyticsSender.navigate(name, *params)
    }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    /**
     * Both attach overloads run the injection.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each insets value goes to onApplyInsets and is returned unchanged, so the subclass only
        // reads it.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            onApplyInsets(insets)
            insets
        }
        // Actions are bound before either flow is observed, so click handling is in place before
        // the first state arrives.
        checkNotNull(viewBinding).bindActions()
        observeFlow(viewModel.eventBus.observeState()) { event -> event.let(::handleEvent) }
        observeFlow(viewModel.stateFlow) { state -> adapter.setState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared before the binding is set to null.
        adapter.clear()
        viewBinding = null
    }

    /**
     * Dismissing an error dialog has no effect on this sheet.
     */
    override fun onDismissed() = Unit
}
