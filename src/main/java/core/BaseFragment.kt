package core

import android.app.Activity
import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.di.FragmentInjection
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexContainerFragment

/**
 * Hilt base of DormeBexContainerFragment (the club events container): a Fragment with the given
 * content layout that injects the fragment once on attach (the provider of its view model, which
 * WclEventsViewModelFactory reads). The fragment builds its own view.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId), GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as DormeBexContainerFragmentInjector).inject(this as DormeBexContainerFragment) }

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
