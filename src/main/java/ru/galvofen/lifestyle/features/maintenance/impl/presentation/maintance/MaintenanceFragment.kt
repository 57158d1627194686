/*
 * Shows the maintenance screen. It scopes a MaintenanceViewModel to this fragment, gives it to the
 * base class as the stateful view model, and routes the support and refresh buttons to it through
 * click refs. Incoming state goes through a StateHolder that binds the status field to the loading
 * indicator and the description.
 */
package ru.galvofen.lifestyle.features.maintenance.impl.presentation.maintance

import android.view.LayoutInflater
import events5.ViewState
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.maintenance2.MaintenanceClickRef
import app.ui.extensions.setDebouncedClickListener
import javax.inject.Inject
import app.ui.maintenance.MaintenanceBinding
import app.maintenance3.MaintenanceState
import app.maintenance2.HiltMaintenanceFragment
import app.maintenance2.MaintenanceViewModel
import app.maintenance2.MaintenanceViewModelFactory
import javax.inject.Provider
import app.resources9.StringResources
import resource.Resource
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * MaintenanceFragment — maintenance screen with a description,
 * a loading indicator, a support button and a refresh button.
 */
class MaintenanceFragment : HiltMaintenanceFragment<ViewBinding, ViewState, StatefulViewModel<ViewState>>() {

    @Inject
    lateinit var viewModelProvider: Provider<MaintenanceViewModel>

    /**
     * The view model is built on first access by a factory that takes this fragment and is scoped
     * to it, so recreation after a configuration change reuses the same instance. NONE skips
     * locking, so this must be read from one thread.
     */
    private val viewModel: MaintenanceViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, MaintenanceViewModelFactory(this)).get(MaintenanceViewModel::class.java)
    }

    override fun getStatefulViewModel(): StatefulViewModel<ViewState> = viewModel

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): ViewBinding = MaintenanceBinding.inflate(inflater, container, false)

    override fun bindViews(binding: ViewBinding) {
        val view = binding as MaintenanceBinding

        // Both refs share the view model and differ only in their first argument.
        view.supportButton.setDebouncedClickListener(MaintenanceClickRef(0, viewModel))
        view.refreshButton.setDebouncedClickListener(MaintenanceClickRef(1, viewModel))
    }

    private val state: StateHolder<MaintenanceState> = StateHolder.StateBinderBuilder<MaintenanceState>().apply {
        // The lambda gets the status value. The indicator shows only for Resource.ActionLoading,
        // and a status with null data leaves the previous description text untouched.
        bind(MaintenanceState::status) { lce ->
            // Loading indicator
            (getBinding() as MaintenanceBinding).maintenanceLoading.visibility =
                if (lce is Resource.ActionLoading) View.VISIBLE else View.GONE

            // Maintenance description, or the default one when it is missing or blank
            lce.data?.let { status ->
                (getBinding() as MaintenanceBinding).maintenanceDesc.text = status.message?.takeUnless { it.isBlank() }
                    ?: getString(StringResources.maintenance_desc)
            }
        }
    }.build()

    // The view model's states are all MaintenanceState, so the store takes them as they come.
    @Suppress("UNCHECKED_CAST")
    override fun getStateStore(): StateHolder<ViewState> = state as StateHolder<ViewState>
}
