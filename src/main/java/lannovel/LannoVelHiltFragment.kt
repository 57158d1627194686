package lannovel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.databinding.FragmentLannoVelBinding
import ui.base.BaseStatefulDialogFragment

/**
 * Hilt base of LannoVelFragment (the club chooser dialog): injects the fragment once on attach,
 * through the fragment component of the screen that shows it.
 */
abstract class LannoVelHiltFragment :
    BaseStatefulDialogFragment<FragmentLannoVelBinding, LannoVelState, LannoVelViewModel>(), GeneratedComponentManager<Any> {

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
            (generatedComponent() as LannoVelInjector).inject(this as LannoVelFragment)
        }
    }
}
