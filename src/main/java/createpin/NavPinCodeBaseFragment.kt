/*
 * Ties CreatePinFragment to its generated component: it supplies the component, routes default
 * view model creation through the injection helper and injects on attach.
 */
package createpin

import android.app.Activity
import android.content.Context
import app.di.FragmentInjection
import app.pincode.BasePinCodeFragment
import app.pincode.nav.CreatePinFragmentInjector
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.presentation.auth.pincode.create.CreatePinFragment

/**
 * Hilt base of CreatePinFragment: supplies the component and injects the fragment once on attach.
 */
abstract class NavPinCodeBaseFragment : BasePinCodeFragment(), GeneratedComponentManager<Any> {

    /**
     * Injection throws ClassCastException unless the component implements
     * CreatePinFragmentInjector and this is a CreatePinFragment.
     */
    private val injection = FragmentInjection(this) { (it as CreatePinFragmentInjector).inject(this as CreatePinFragment) }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    /**
     * The deprecated overload injects as well, which covers attaching through an Activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }
}
