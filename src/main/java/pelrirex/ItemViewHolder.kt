/*
 * Holds a gift row's binding, with the root as the item view.
 */
package pelrirex

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.PelriRexBinding

class ItemViewHolder(
    val binding: PelriRexBinding,
) : RecyclerView.ViewHolder(binding.root)
