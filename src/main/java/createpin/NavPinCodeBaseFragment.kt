package createpin

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.pincode.BasePinCodeFragment
import app.pincode.nav.CreatePinFragmentInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.presentation.auth.pincode.create.CreatePinFragment

/**
 * Hilt base of CreatePinFragment: supplies the component and injects the fragment once on attach.
 */
abstract class NavPinCodeBaseFragment : BasePinCodeFragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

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
            (generatedComponent() as CreatePinFragmentInjector).inject(this as CreatePinFragment)
        }
    }
}
