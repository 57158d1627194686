package app.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * The Hilt part that the written fragment bases share: the fragment's component, its view-model
 * factory and the injection (injectInto, handed the component), run once whichever onAttach comes first.
 */
class FragmentInjection(private val fragment: Fragment, private val injectInto: (Any) -> Unit) {

    private val componentManager by lazy { FragmentComponentManager(fragment) }
    private var injected = false

    fun generatedComponent(): Any = componentManager.generatedComponent()

    fun viewModelFactory(default: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, default)

    fun inject() {
        if (!injected) {
            injected = true
            injectInto(generatedComponent())
        }
    }
}
