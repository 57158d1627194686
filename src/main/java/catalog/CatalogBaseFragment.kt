package catalog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import com.redmadrobot.extensions.lifecycle.Event
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import ru.galvofen.lifestyle.presentation.catalog.CatalogContainerFragment

/**
 * Hilt base of CatalogContainerFragment: injects the fragment once on attach (the provider of its
 * view model, which CatalogContainerViewModelFactory reads), inflates the binding that
 * createBinding gives and hands it to setupViews; the screen's events arrive at onUiEvent.
 */
abstract class CatalogBaseFragment : Fragment(), GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as CatalogContainerFragmentInjector).inject(this as CatalogContainerFragment) }
    private var viewBinding: ViewBinding? = null

    lateinit var viewModelProvider: Provider<CatalogContainerViewModel>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun setupViews(binding: ViewBinding)

    open fun onUiEvent(event: Event) = Unit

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(viewBinding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
