/*
 * Gives the onboarding screen Hilt's context handling. Once attached, getContext returns one
 * FragmentContextWrapper built over the host context and kept for the fragment's lifetime. The
 * layout inflater is cloned into such a wrapper, so views inflated from it see the fragment's
 * component. Injection runs after the wrapper exists, from whichever onAttach overload the
 * framework calls.
 */
package onboarding

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.di.FragmentInjection
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import events5.ViewState
import ru.galvofen.lifestyle.databinding.FragmentOnboardingBinding
import ru.galvofen.lifestyle.presentation.auth.onboarding.OnboardingFragment
import state.StateHolder
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel

/**
 * OnboardingFragment's Hilt base: the fragment is injected once, at its first attach, through the
 * fragment component of its activity; the screen's members (setupViews, delegateAdapter, binding)
 * answer the base's.
 */
abstract class OnboardingBaseFragment :
    BaseViewModelFragment<FragmentOnboardingBinding, ViewState, StatefulViewModel<ViewState>>(),
    GeneratedComponentManager<Any> {

    /**
     * Created lazily by initializeComponentContext and never replaced afterwards.
     */
    private var componentContext: ViewComponentManager.FragmentContextWrapper? = null
    private val injection = FragmentInjection(this) { (it as OnboardingFragmentInjector).inject(this as OnboardingFragment) }

    abstract fun setupViews(binding: FragmentOnboardingBinding)

    abstract val delegateAdapter: StateHolder<out ViewState>

    val binding: FragmentOnboardingBinding
        get() = getBinding()

    override fun bindViews(binding: FragmentOnboardingBinding) = setupViews(binding)

    /**
     * Unchecked: delegateAdapter is declared with out ViewState, and the cast lets the base push
     * any ViewState into it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getStateStore(): StateHolder<ViewState>? = delegateAdapter as StateHolder<ViewState>

    override fun generatedComponent(): Any = injection.generatedComponent()

    override fun getContext(): Context? {
        // While detached it returns null, as the plain fragment does, and no wrapper is built.
        if (super.getContext() == null) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapper exists before inject runs.
        initializeComponentContext()
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        initializeComponentContext()
        injection.inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned rather than changed, so the host's inflater keeps its own
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    private fun initializeComponentContext() {
        if (componentContext == null) {
            // The cast assumes createContextWrapper returns a FragmentContextWrapper; any other
            // type throws ClassCastException.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
                as ViewComponentManager.FragmentContextWrapper
        }
    }
}
