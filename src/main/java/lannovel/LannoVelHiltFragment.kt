package lannovel

import android.app.Activity
import android.content.Context
import app.di.FragmentInjection
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.databinding.FragmentLannoVelBinding
import ui.base.BaseStatefulDialogFragment

/**
 * Hilt base of LannoVelFragment (the club chooser dialog): injects the fragment once on attach,
 * through the fragment component of the screen that shows it.
 */
abstract class LannoVelHiltFragment :
    BaseStatefulDialogFragment<FragmentLannoVelBinding, LannoVelState, LannoVelViewModel>(), GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as LannoVelInjector).inject(this as LannoVelFragment) }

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
