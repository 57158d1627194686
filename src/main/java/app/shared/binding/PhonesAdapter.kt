/*
 * Displays phone entries in a RecyclerView, showing each entry's name and passing taps to an
 * optional listener. Each view holder remembers the item it last bound, so its click handler, set
 * once when the holder is created, reports whichever phone the holder shows now. The listener is
 * copied into a holder at creation, so it must be assigned before the list creates its holders;
 * holders made earlier keep the value they got.
 */
package app.shared.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemCallPhoneBinding
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi

internal class PhonesAdapter(diffCallback: DiffUtil.ItemCallback<PhoneNumberDataUi>) :
    ListAdapter<PhoneNumberDataUi, PhonesAdapter.PhoneViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCallPhoneBinding.inflate(inflater, parent, false)
        return PhoneViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        val item = getItem(position)
        // Set on every bind so that a recycled holder reports its new item, not the one it showed
        // before.
        holder.phone = item
        holder.binding.phoneText.text = item.name
    }

    var clickListener: OnPhoneClickListener? = null

    interface OnPhoneClickListener {
        fun onPhoneClick(phone: PhoneNumberDataUi)
    }

    class PhoneViewHolder(val binding: ItemCallPhoneBinding, listener: OnPhoneClickListener?) :
        RecyclerView.ViewHolder(binding.root) {

        var phone: PhoneNumberDataUi? = null

        init {
            // Reports the currently bound phone to the listener.
            binding.root.setOnClickListener {
                // A tap before the first bind finds no phone and does nothing.
                val current = phone ?: return@setOnClickListener
                listener?.onPhoneClick(current)
            }
        }
    }

    /**
     * Both checks use equality, so an entry whose fields change counts as a different item and is
     * animated as a removal plus an insertion, not an in-place update.
     */
    class PhoneDiffCallback : DiffUtil.ItemCallback<PhoneNumberDataUi>() {
        override fun areItemsTheSame(
            oldItem: PhoneNumberDataUi,
            newItem: PhoneNumberDataUi
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: PhoneNumberDataUi,
            newItem: PhoneNumberDataUi
        ): Boolean = oldItem == newItem
    }
}
