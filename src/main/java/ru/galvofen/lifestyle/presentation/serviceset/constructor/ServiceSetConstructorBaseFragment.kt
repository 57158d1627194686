/*
 * Supplies the constructor fragment's Hilt wiring through one FragmentInjection:
 * generatedComponent and the default view model factory both come from it, and both onAttach
 * overloads ask it to inject.
 */
package ru.galvofen.lifestyle.presentation.serviceset.constructor

import android.app.Activity
import android.content.Context
import app.di.FragmentInjection
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.databinding.FragmentServiceSetConstructorBinding
import serviceset.constructor.ServiceSetConstructorState
import ui.base.BaseViewModelFragment

/**
 * Hilt base of ServiceSetConstructorFragment: supplies the component and injects the fragment once on
 * attach (ServiceSetConstructorFragmentInjector).
 */
abstract class ServiceSetConstructorBaseFragment :
    BaseViewModelFragment<FragmentServiceSetConstructorBinding, ServiceSetConstructorState, ServiceSetConstructorViewModel>(),
    GeneratedComponentManager<Any> {

    /**
     * The lambda casts the component to the injector interface and this to the concrete fragment,
     * so only ServiceSetConstructorFragment can extend this base.
     */
    private val injection = FragmentInjection(this) { (it as ServiceSetConstructorFragmentInjector).inject(this as ServiceSetConstructorFragment) }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    /**
     * The deprecated overload injects as well, covering attach calls that arrive through it.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }
}
