/*
 * Runs the payment history screen's lifecycle. On attach the injection object casts its component
 * to PaymentHistoryFragmentInjector and this fragment to PaymentHistoryFragment. On view creation
 * the base stores whatever binding inflateBinding returns and passes it to bindViews. It then
 * subscribes first to the view model's event bus, feeding handleUiEvent, and then to its
 * stateFlow, feeding the holder from getPages. On view destruction it clears that holder and then
 * drops the binding. Dismissing the error dialog calls the view model's onStop.
 */
package paymenthistory

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.paymenthistory.PaymentHistoryState
import app.paymenthistory.PaymentHistoryViewModel
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs2.ErrorDialogListener
import events.UiEvent
import ru.galvofen.lifestyle.databinding.FragmentPaymentHistoryBinding
import ru.galvofen.lifestyle.presentation.paymenthistory.PaymentHistoryFragment
import ru.galvofen.lifestyle.presentation.paymenthistory.PaymentHistoryFragmentInjector
import state.StateHolder

/**
 * Hilt base of the payment history screen: injects the fragment once on attach, inflates its
 * binding, hands the view model's states to the screen's state holder (getPages) and its events to
 * handleUiEvent.
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The lambda casts this to PaymentHistoryFragment, so injection succeeds only when the
     * subclass is that fragment.
     */
    private val injection = FragmentInjection(this) { (it as PaymentHistoryFragmentInjector).inject(this as PaymentHistoryFragment) }
    /**
     * Held as a plain ViewBinding so inflateBinding can return any binding type. The binding
     * getter casts it, and fails if the inflated binding is not a FragmentPaymentHistoryBinding.
     */
    private var viewBinding: ViewBinding? = null

    /** The screen's binding, from inflateBinding until the view is destroyed. */
    val binding: FragmentPaymentHistoryBinding
        get() = checkNotNull(viewBinding) as FragmentPaymentHistoryBinding

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun bindViews(binding: ViewBinding)

    abstract fun getPages(): StateHolder<PaymentHistoryState>

    abstract fun getViewModel(): PaymentHistoryViewModel

    abstract fun handleUiEvent(event: UiEvent)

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
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is non-null here because onCreateView has already stored it.
        bindViews(checkNotNull(viewBinding))
        val viewModel = getViewModel()
        // Events are subscribed before states, and each event is passed to handleUiEvent
        // unchanged.
        observeFlow(viewModel.eventBus.observeState()) { event -> event.let(::handleUiEvent) }
        // getPages is called for every state and again in onDestroyView, so it must return the
        // same holder throughout the view's life.
        observeFlow(viewModel.stateFlow) { state -> getPages().setState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The holder is cleared before the binding is set to null.
        getPages().clear()
        viewBinding = null
    }

    /**
     * Closing the error dialog stops the view model through its onStop.
     */
    override fun onDismissed() {
        getViewModel().onStop()
    }
}
