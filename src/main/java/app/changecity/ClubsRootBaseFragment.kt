/*
 * Ties the clubs root screen to ChangeCityViewModel. FragmentInjection injects the fragment on
 * attach and supplies the component and the view-model factory. onViewCreated runs setupViews,
 * subscribes onEvent to the event bus and the state holder to the state flow, then calls onStart.
 * onDestroyView clears the state holder before releasing the binding, and a dismissed error dialog
 * calls onStop.
 */
package app.changecity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.resources11.ToastType
import app.resources11.styleMessage
import app.ui.extensions.observeFlow
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.internal.GeneratedComponentManager
import dialogs2.ErrorDialogListener
import events.UiEvent
import ru.galvofen.lifestyle.presentation.clubs.root.ClubsRootFragment
import state.StateHolder

/**
 * Hilt base of ClubsRootFragment: injects the fragment once on attach, owns its binding from
 * createBinding until the view is destroyed, hands the view model's events to onEvent and its
 * states to the screen's state holder.
 */
abstract class ClubsRootBaseFragment<Binding : ViewBinding> : Fragment(), GeneratedComponentManager<Any>,
    ErrorDialogListener {

    /**
     * Casts the component to ClubsRootFragmentInjector and this fragment to ClubsRootFragment, so
     * any other subclass makes the lambda throw ClassCastException.
     */
    private val injection = FragmentInjection(this) { (it as ClubsRootFragmentInjector).inject(this as ClubsRootFragment) }
    private var viewBinding: Binding? = null

    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView.
     * showSnackbar reads viewBinding directly so that it can skip quietly instead.
     */
    val binding: Binding get() = viewBinding!!

    abstract val viewModel: ChangeCityViewModel

    abstract val state: StateHolder<ClubsRootState>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun setupViews(binding: Binding)

    open fun onEvent(event: UiEvent) = Unit

    protected fun showSnackbar(text: CharSequence, styleType: ToastType = ToastType.Default) {
        // Without a view the message is dropped.
        val view = viewBinding?.root ?: return
        val snack = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
        snack.styleMessage(styleType)
        snack.show()
    }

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

    /**
     * The binding is kept before its root is returned, so binding already works inside setupViews.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
        observeFlow(viewModel.eventBus.observeState(), ::onEvent)
        observeFlow(viewModel.stateFlow) { state.onNewState(it) }
        // onStart follows both subscriptions, so the view model starts only after its event bus
        // and state flow are observed.
        viewModel.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The state holder is cleared while viewBinding still points at the views being destroyed,
        // and then the reference is released.
        state.clear()
        viewBinding = null
    }

    override fun onDismissed() {
        // Closing an error dialog stops the view model, and a recreated view starts it again in
        // onViewCreated.
        viewModel.onStop()
    }
}
