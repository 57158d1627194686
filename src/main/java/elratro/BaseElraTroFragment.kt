/*
 * Drives the screen's view lifecycle around a presenter. onCreateView stores the inflated binding.
 * onViewCreated binds the views, forwards each presenter state to the state holder and then calls
 * onStart. onDestroyView clears the holder and drops the binding. Injection runs in onAttach,
 * which comes before these steps, so members that injection fills are available to getPresenter
 * and getStateHolder.
 */
package elratro

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import events5.ViewState
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.elratro.ElraTroFragment
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of ElraTroFragment: injects the fragment once on attach, inflates its binding and
 * hands the presenter's states to the screen's state holder.
 */
abstract class BaseElraTroFragment : Fragment(), GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as ElraTroFragmentInjector).inject(this as ElraTroFragment) }

    /** The screen's binding, from inflateBinding until the view is destroyed. */
    protected var binding: ViewBinding? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun bindViews(viewBinding: ViewBinding)

    abstract fun getStateHolder(): StateHolder<ElraTroState>

    abstract fun getPresenter(): StatefulViewModel<ViewState>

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
        inflateBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was set in onCreateView just before, so the !! holds here; views are bound
        // before observation starts, so they exist when the first state arrives.
        bindViews(binding!!)
        val presenter = getPresenter()
        // Each value of the presenter's stateFlow is passed to setState unchanged.
        observeFlow(presenter.stateFlow) { getStateHolder().setState(it) }
        presenter.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The holder and the binding are both released on every view teardown; a recreated view
        // gets a new binding in onCreateView.
        getStateHolder().clear()
        binding = null
    }
}
