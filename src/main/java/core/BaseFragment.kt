package core

import android.app.Activity
import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexContainerFragment

/**
 * Hilt base of DormeBexContainerFragment (the club events container): a Fragment with the given
 * content layout that injects the fragment once on attach (the provider of its view model, which
 * WclEventsViewModelFactory reads). The fragment builds its own view.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId), GeneratedComponentManager<Any> {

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
            (generatedComponent() as DormeBexContainerFragmentInjector).inject(this as DormeBexContainerFragment)
        }
    }
}
