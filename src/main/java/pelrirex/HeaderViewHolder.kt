/*
 * Holds a header row's binding for the gift list.
 */
package pelrirex

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.PelriRexHeaderBinding

/**
 * The item view is the binding's headerText view, not its root.
 */
class HeaderViewHolder(val binding: PelriRexHeaderBinding) : RecyclerView.ViewHolder(binding.headerText)
