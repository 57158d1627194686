package enterpin

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.pincode.BasePinCodeFragment
import app.pincode.PinCodeViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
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

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    fun requireViewModel(): PinCodeViewModel = getStatefulViewModel()

    abstract fun buildHeaderState(): PinFragmentConfiguration

    override fun createScreenConfig(): PinFragmentConfiguration = buildHeaderState()

    open fun bindViewModel(stateHolder: StateHolder<PinCodeState>?, viewModel: PinCodeViewModel) = Unit

    override fun observeViewModel(navigationHelper: StateHolder<PinCodeState>?, viewModel: PinCodeViewModel?) {
        super.observeViewModel(navigationHelper, viewModel)
        viewModel?.let { bindViewModel(navigationHelper, it) }
    }

    abstract fun onCancelPin()

    abstract fun startBiometricAuth()

    override fun onActionClick() = onCancelPin()

    override fun onBackspaceWhenEmpty() = startBiometricAuth()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        inject()
    }

    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as EnterPinFragmentInjector).inject(this as EnterPinFragment)
        }
    }
}
