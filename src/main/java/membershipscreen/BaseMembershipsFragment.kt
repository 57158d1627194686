/*
 * Binds the memberships tab to its view model. The Hilt component injects the fragment on attach,
 * and onCreateView keeps the binding the subclass inflates. onViewCreated lets the subclass wire
 * its views, then pushes every state from the view model's stateFlow into a state holder. The
 * binding lives from onCreateView until onDestroyView drops it.
 */
package membershipscreen

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.FragmentInjection
import app.membership.MembershipsViewModel
import app.memberships.MembershipsScreenState
import app.routing.NavigationRouter
import app.ui.binding2.MembershipsBinding
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.MembershipsFragment
import state.StateHolder

/**
 * Hilt base of MembershipsFragment (the cards tab): injects the fragment once on attach, inflates
 * its binding and hands the view model's states to the screen's state holder.
 */
abstract class BaseMembershipsFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Casts the component to MembershipsFragmentInjector and this to MembershipsFragment, so any
     * other subclass fails with ClassCastException when the lambda runs.
     */
    private val injection = FragmentInjection(this) { (it as MembershipsFragmentInjector).inject(this as MembershipsFragment) }

    /**
     * lateinit: reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsSender: NavigationRouter

    /**
     * Null outside the view's lifetime; reading binding then throws NullPointerException.
     */
    private var _binding: MembershipsBinding? = null

    /** The screen's binding, from createBinding until the view is destroyed. */
    protected val binding: MembershipsBinding get() = _binding!!

    abstract val viewModel: MembershipsViewModel

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MembershipsBinding

    abstract fun bindViews(bottomBinding: MembershipsBinding)

    abstract fun createStateStore(): StateHolder<MembershipsScreenState>

    /** The empty view's action. */
    abstract fun onEmptyAction()

    abstract fun reloadMemberships()

    override fun generatedComponent(): Any = injection.generatedComponent()

    /**
     * View models created through this fragment use the factory that FragmentInjection builds over
     * the default one.
     */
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

    /**
     * The binding is stored before its root is returned, so onViewCreated and bindViews can read
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(binding)
        val stateStore = createStateStore()
        // Each state the view model emits is handed to the holder created just above.
        observeFlow(viewModel.stateFlow) { stateStore.setState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        createStateStore().clear()
        // Set to null after super, so the binding is gone once the view is; reading binding after
        // this throws.
        _binding = null
    }
}
