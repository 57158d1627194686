/*
 * Ties CurrentPinFragment to its generated component in the same way as the create-PIN base. It
 * also adds a hook: observeViewModel first runs the superclass setup, then calls onViewModelBound
 * with the same holder.
 */
package currentpin

import android.app.Activity
import android.content.Context
import app.di.FragmentInjection
import app.pincode.BasePinCodeFragment
import app.pincode.PinCodeViewModel
import dagger.hilt.internal.GeneratedComponentManager
import pin.code.PinCodeState
import ru.galvofen.lifestyle.presentation.auth.pincode.current.CurrentPinFragment
import state.StateHolder

/**
 * Hilt base of CurrentPinFragment: supplies the component, injects the fragment once on attach and
 * tells the screen when the PIN view model is bound (onViewModelBound).
 */
abstract class CurrentPinBaseFragment : BasePinCodeFragment(), GeneratedComponentManager<Any> {

    /**
     * Throws ClassCastException unless the component implements CurrentPinFragmentInjector and
     * this is a CurrentPinFragment.
     */
    private val injection = FragmentInjection(this) { (it as CurrentPinFragmentInjector).inject(this as CurrentPinFragment) }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun observeViewModel(navigationHelper: StateHolder<PinCodeState>?, viewModel: PinCodeViewModel?) {
        super.observeViewModel(navigationHelper, viewModel)
        // The hook is skipped when viewModel is null; the holder passed to it may still be null.
        viewModel?.let { onViewModelBound(navigationHelper, it) }
    }

    /**
     * Does nothing by default; subclasses override it to act on the bound view model.
     */
    open fun onViewModelBound(argsHolder: StateHolder<PinCodeState>?, viewModel: PinCodeViewModel) = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }
}
