package ru.galvofen.lifestyle.presentation.serviceset.constructor

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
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
            (generatedComponent() as ServiceSetConstructorFragmentInjector).inject(this as ServiceSetConstructorFragment)
        }
    }
}
