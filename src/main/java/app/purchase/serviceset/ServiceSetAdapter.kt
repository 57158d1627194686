/*
 * Feeds ServiceSetForPurchaseUi items to a RecyclerView through ListAdapter, which diffs each
 * submitted list against the previous one using the callback below. Every holder gets the same
 * click listener at creation, and binding only assigns the item, leaving view filling to the
 * holder's setter.
 */
package app.purchase.serviceset

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.galvofen.lifestyle.databinding.ItemServiceSetForPurchaseBinding
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi

class ServiceSetAdapter(private val listener: ServiceSetClickListener)
    : ListAdapter<ServiceSetForPurchaseUi, ServiceSetViewHolder>(diffUtil) {

    companion object {
        /**
         * Rows are matched by uid; a matched row is rebound only when equals reports a change.
         */
        private val diffUtil = object: DiffUtil.ItemCallback<ServiceSetForPurchaseUi>() {
            override fun areItemsTheSame(
                oldItem: ServiceSetForPurchaseUi,
                newItem: ServiceSetForPurchaseUi
            ): Boolean {
                return oldItem.uid == newItem.uid
            }

            override fun areContentsTheSame(
                oldItem: ServiceSetForPurchaseUi,
                newItem: ServiceSetForPurchaseUi
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceSetViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemServiceSetForPurchaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ServiceSetViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ServiceSetViewHolder, position: Int) {
        // Assigning item runs the holder's setter, which refills the views; the !! throws if the
        // list holds a null.
        val item = getItem(position)!!

        holder.item = item
    }
}
