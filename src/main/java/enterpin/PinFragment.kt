/*
 * Adapts BasePinCodeFragment's hooks to the names the enter-PIN screen implements.
 * createScreenConfig returns buildHeaderState. onActionClick and onBackspaceWhenEmpty forward to
 * onCancelPin and startBiometricAuth. observeViewModel adds a bindViewModel step after the base's
 * own observation.
 */
package enterpin

import android.app.Activity
import android.content.Context
import app.di.FragmentInjection
import app.pincode.BasePinCodeFragment
import app.pincode.PinCodeViewModel
import dagger.hilt.internal.GeneratedComponentManager
import pin.code.PinCodeState
import pin.code.PinFragmentConfiguration
import ru.galvofen.lifestyle.presentation.auth.pincode.enter.EnterPinFragment
import state.StateHolder

/**
 * Hilt base of EnterPinFragment: supplies the component and injects the fragment once on attach.
 * The pad's action button cancels PIN entry (onCancelPin); backspace on an empty pad, where the
 * fingerprint icon shows, starts biometric sign-in (startBiometricAuth).
 */
abstract class PinFragment : BasePinCodeFragment(), GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as EnterPinFragmentInjector).inject(this as EnterPinFragment) }

    /**
     * Public, non-null access to the view model that the base class holds.
     */
    fun requireViewModel(): PinCodeViewModel = getStatefulViewModel()

    abstract fun buildHeaderState(): PinFragmentConfiguration

    override fun createScreenConfig(): PinFragmentConfiguration = buildHeaderState()

    /**
     * Does nothing by default; a subclass overrides it to add its own observation, which runs
     * after the base has set up its own.
     */
    open fun bindViewModel(stateHolder: StateHolder<PinCodeState>?, viewModel: PinCodeViewModel) = Unit

    override fun observeViewModel(navigationHelper: StateHolder<PinCodeState>?, viewModel: PinCodeViewModel?) {
        super.observeViewModel(navigationHelper, viewModel)
        // bindViewModel runs only when viewModel is non-null; the state holder is passed on as is
        // and may be null.
        viewModel?.let { bindViewModel(navigationHelper, it) }
    }

    abstract fun onCancelPin()

    abstract fun startBiometricAuth()

    override fun onActionClick() = onCancelPin()

    override fun onBackspaceWhenEmpty() = startBiometricAuth()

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
}
