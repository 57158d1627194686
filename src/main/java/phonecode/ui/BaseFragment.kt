/*
 * Runs the phone-code screen's lifecycle in a fixed order. onCreateView stores the binding, and
 * onViewCreated then hands that binding to bindView, which may therefore rely on it being
 * non-null. Next it subscribes to the presenter's event bus and, only when getStateHolder returns
 * a holder, to its state flow. Only after both subscriptions does it call presenter.onStart.
 * onDestroyView clears the holder and drops the binding, and onDismissed stops the presenter.
 */
package phonecode.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs2.ErrorDialogListener
import events.UiEvent
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeFragment
import state.StateHolder

/**
 * Hilt base of PhoneCodeFragment: injects the fragment once on attach, inflates its binding, hands
 * the presenter's events to handleEvent and its states to the screen's state holder, if it has one.
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The lambda casts the generated component to PhoneCodeFragmentInjector and this fragment to
     * PhoneCodeFragment, so either cast throws if the object is of another type.
     */
    private val injection = FragmentInjection(this) { (it as PhoneCodeFragmentInjector).inject(this as PhoneCodeFragment) }

    /** The screen's binding, from createBinding until the view is destroyed. */
    protected var binding: ViewBinding? = null

    abstract val presenter: PhoneCodeViewModel

    abstract fun getStateHolder(): StateHolder<PhoneCodeEmptyEvent>?

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun bindView(viewBinding: ViewBinding)

    open fun handleEvent(event: UiEvent) = Unit

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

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
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(binding!!)
        observeFlow(presenter.eventBus.observeState(), ::handleEvent)
        // A state of any type other than PhoneCodeEmptyEvent is dropped rather than passed to the
        // holder.
        getStateHolder()?.let { holder ->
            observeFlow(presenter.stateFlow) { state -> (state as? PhoneCodeEmptyEvent)?.let { holder.setState(it) } }
        }
        presenter.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getStateHolder()?.clear()
        binding = null
    }

    override fun onDismissed() {
        presenter.onStop()
    }
}
