/*
 * Shows plain strings in a RecyclerView, one ItemLoyaltyBinding row each, and leaves diffing to
 * the callback passed in. onCreateViewHolder inflates a row per holder, and onBindViewHolder
 * writes the tidied string into nameText.
 */
package app.loyalty3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemLoyaltyBinding

class LoyaltyAdapter(
    diffCallback: DiffUtil.ItemCallback<String>
) : ListAdapter<String, RecyclerView.ViewHolder>(
    diffCallback
) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val loyaltyPosition = getItem(position)
        // Drop leading spaces and capitalize the first character
        val parse = loyaltyPosition.trimStart { it == ' ' }.replaceFirstChar { it.uppercase() }
        // The cast holds only because onCreateViewHolder creates nothing but LoyaltyViewHolder.
        val viewHolder = holder as LoyaltyViewHolder
        // For "  gold level" the row shows "Gold level". Only spaces are trimmed, so a string of
        // spaces ends up empty.
        viewHolder.binding.nameText.text = parse
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemLoyaltyBinding =
            ItemLoyaltyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoyaltyViewHolder(binding)
    }

    class LoyaltyViewHolder(val binding: ItemLoyaltyBinding) : RecyclerView.ViewHolder(binding.root)

}
