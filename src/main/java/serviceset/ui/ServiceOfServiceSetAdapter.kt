package serviceset.ui

import app.resources3.DrawableIds

import app.ui.extensions.loadImageWithDefaults

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.B_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s_2

import ru.galvofen.lifestyle.databinding.ItemServiceSetServiceBinding
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceOfServiceSetUi

/**
 * Has a single view type, so every row is a ServiceOfServiceSetViewHolder.
 */
class ServiceOfServiceSetAdapter(
    private val servicesOfServiceSetListener: ServiceOfServiceSetListener
) : B_2<ServiceOfServiceSetUi, RecyclerView.D_2>(
    object : s_2.e_2<ServiceOfServiceSetUi>() {

        // Full equality of both items
        override fun a(
            oldItem: ServiceOfServiceSetUi,
            newItem: ServiceOfServiceSetUi
        ): Boolean = oldItem == newItem

        // Same item when the uids match
        override fun b(
            oldItem: ServiceOfServiceSetUi,
            newItem: ServiceOfServiceSetUi
        ): Boolean = oldItem.uid == newItem.uid
    }
) {

    override fun onBindViewHolder(holder: RecyclerView.D_2, position: Int) {
        // This cast always holds because onCreateViewHolder creates only
        // ServiceOfServiceSetViewHolder.
        val serviceHolder = holder as ServiceOfServiceSetViewHolder
        val service = e(position)
        // Stored before the views are filled so that a click on a recycled holder reports this
        // row's service.
        serviceHolder.service = service
        with(serviceHolder.binding) {
            nameText.text = service.name
            serviceImg.loadImageWithDefaults(
                service.photo,
                DrawableIds.ic_empty_item
            )
        }
    }

    // attachToRoot is false because RecyclerView adds the view itself; parent still supplies the
    // layout params.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.D_2 =
        ServiceOfServiceSetViewHolder(
            ItemServiceSetServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            servicesOfServiceSetListener
        )

}
