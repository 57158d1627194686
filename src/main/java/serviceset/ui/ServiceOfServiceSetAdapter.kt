/*
 * Shows ServiceOfServiceSetUi items in a RecyclerView through ListAdapter, which diffs each new
 * list by uid for identity and by full equality for contents. Every created holder shares the one
 * listener. Binding stores the item on the holder so that holder's click handler reports the
 * current item, then fills in the name and image.
 */
package serviceset.ui

import app.resources3.DrawableIds

import app.ui.extensions.loadImageWithDefaults

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.galvofen.lifestyle.databinding.ItemServiceSetServiceBinding
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceOfServiceSetUi

class ServiceOfServiceSetAdapter(
    private val servicesOfServiceSetListener: ServiceOfServiceSetListener
) : ListAdapter<ServiceOfServiceSetUi, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ServiceOfServiceSetUi>() {

        // Full equality of both items
        override fun areContentsTheSame(
            oldItem: ServiceOfServiceSetUi,
            newItem: ServiceOfServiceSetUi
        ): Boolean = oldItem == newItem

        // Same item when the uids match
        override fun areItemsTheSame(
            oldItem: ServiceOfServiceSetUi,
            newItem: ServiceOfServiceSetUi
        ): Boolean = oldItem.uid == newItem.uid
    }
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ServiceOfServiceSetViewHolder;
        // any other holder type would throw ClassCastException.
        val serviceHolder = holder as ServiceOfServiceSetViewHolder
        val service = getItem(position)
        // Holders are recycled, so the item must be replaced on each bind, or a click would report
        // the row's previous service.
        serviceHolder.service = service
        with(serviceHolder.binding) {
            nameText.text = service.name
            // Uses ic_empty_item as the default image for this service photo.
            serviceImg.loadImageWithDefaults(
                service.photo,
                DrawableIds.ic_empty_item
            )
        }
    }

    // attachToRoot is false because RecyclerView attaches the item view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ServiceOfServiceSetViewHolder(
            ItemServiceSetServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            servicesOfServiceSetListener
        )

}
