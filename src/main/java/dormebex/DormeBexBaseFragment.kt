package dormebex

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.dormebex.DormeBexScreenState
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexViewModel
import ui.base.BaseViewModelFragment

/**
 * Hilt base of DormeBexFragment: injects the fragment once on attach (its view model factory and
 * analytics), inflates the binding that createViewBinding gives and hands it to setupView; the
 * view model's states go to the screen's store and its events to onEvent.
 */
abstract class DormeBexBaseFragment :
    BaseViewModelFragment<ViewBinding, DormeBexScreenState, DormeBexViewModel>(),
    GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as DormeBexFragmentInjector).inject(this as DormeBexFragment) }

    abstract val viewModel: DormeBexViewModel

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun setupView(viewBinding: ViewBinding)

    override fun getStatefulViewModel(): DormeBexViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        createViewBinding(inflater, container)

    override fun bindViews(binding: ViewBinding) = setupView(binding)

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
