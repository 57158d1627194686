package mivadex

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import app.di.FragmentInjection
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of MivaDexDialog (the schedule's club picker): injects the dialog once on attach,
 * through the fragment component of the screen that shows it.
 */
abstract class MivaDexHiltDialog : DialogFragment(), GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as MivaDexInjector).inject(this as MivaDexDialog) }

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
