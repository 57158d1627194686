package app.schedule.adapter

import androidx.recyclerview.widget.RecyclerView
import selroto.SelroToView

/**
 * Keeps the view typed as SelroToView, so binding needs no cast.
 */
class SelroToViewHolder(
    val selroToView: SelroToView
) : RecyclerView.ViewHolder(selroToView)
