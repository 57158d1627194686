package servicelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.routing.NavigationRouter
import app.ui.extensions.findParentOrActivity
import dialogs2.BaseBottomSheetDialog
import ru.galvofen.lifestyle.databinding.BottomSheetServiceSetServicesBinding
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceOfServiceSetUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi
import serviceset.ui.ServiceOfServiceSetAdapter

/**
 * The services of a service set, in a sheet over its details; a tapped service goes to the nearest
 * parent (or the activity) implementing [Listener], and the sheet closes.
 */
class ServicesOfServiceSetDialog : BaseBottomSheetDialog<BottomSheetServiceSetServicesBinding>() {

    interface Listener {
        fun openServiceDetails(serviceOfServiceSet: ServiceOfServiceSetUi)
    }

    /** The sheet is not injected: it reports to the analytics of the sheet that opened it. */
    override val analytics: NavigationRouter
        get() = (requireParentFragment() as BaseBottomSheetDialog<*>).analytics

    override fun getDialogTag(): String = TAG

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetServiceSetServicesBinding =
        BottomSheetServiceSetServicesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        val adapter = ServiceOfServiceSetAdapter { service ->
            findParentOrActivity(Listener::class.java)?.openServiceDetails(service)
            dismiss()
        }
        binding.servicesRecycler.adapter = adapter
        @Suppress("DEPRECATION")
        adapter.submitList(arguments?.getParcelableArrayList<ServiceOfServiceSetUi>(SERVICES_KEY).orEmpty())
    }

    companion object {
        private const val TAG = "ServicesOfServiceSetDialog"

        /** Same key as the services sheet that app.ui.adapters.ClickDispatcher opens. */
        private const val SERVICES_KEY = "services_of_service_set_key"

        fun newInstance(serviceSet: ServiceSetUi): ServicesOfServiceSetDialog = ServicesOfServiceSetDialog().apply {
            arguments = bundleOf(SERVICES_KEY to ArrayList(serviceSet.services))
        }
    }
}
