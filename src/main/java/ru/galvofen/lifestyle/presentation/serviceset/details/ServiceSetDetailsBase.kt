package ru.galvofen.lifestyle.presentation.serviceset.details

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.navigation3.ExternalNavigator
import app.routing.NavigationRouter
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.showIconMessage
import dialogs2.BaseBottomSheetDialog
import dialogs2.ErrorDialogListener
import events5.ViewState
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of the service set's details sheet (ServiceSetDetailsFragment): injects it once on attach
 * (ServiceSetDetailsFragmentInjector), inflates its binding through createBinding and hands it to
 * bindContent, the view model's states to the sheet's state holder and its events to handleEvent.
 */
abstract class ServiceSetDetailsBase<Binding : ViewBinding, State : ViewState> : BaseBottomSheetDialog<Binding>(),
    ErrorDialogListener, GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as ServiceSetDetailsFragmentInjector).inject(this as ServiceSetDetailsFragment) }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun bindContent(binding: Binding)

    abstract fun getAdapter(): StateHolder<State>

    abstract fun getViewModel(): StatefulViewModel<State>

    override fun getDialogTag(): String = javaClass.simpleName

    override val analytics: NavigationRouter
        get() = (this as ServiceSetDetailsFragment).analyticsSender

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Binding =
        createBinding(inflater, container)

    /** A snackbar with the icon after the message, on this sheet's view. */
    fun showIconMessage(iconRes: Int, message: String) = showIconMessage(message, iconRes, true)

    /** Opens the payment page's redirect in an app that handles it, else its web address. */
    fun openPaymentPage(uri: Uri, webUrl: String) {
        ExternalNavigator.openUrl(requireContext(), uri.toString()) {
            ExternalNavigator.openUrl(requireContext(), webUrl)
        }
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent(binding)
        val viewModel = getViewModel()
        observeFlow(viewModel.eventBus.observeState(), ::handleEvent)
        observeFlow(viewModel.stateFlow) { getAdapter().setState(it) }
        viewModel.onStart()
    }

    override fun onDestroyView() {
        getAdapter().clear()
        super.onDestroyView()
    }
}
