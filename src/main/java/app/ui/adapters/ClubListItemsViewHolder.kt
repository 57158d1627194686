/*
 * Base holder for club list rows. It binds ItemClubListItemsBinding to the item view once at
 * construction and keeps the nullable click listener for later use.
 */
package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemClubListItemsBinding
import ru.galvofen.lifestyle.presentation.clubs.customview.ListItemsView

open class ClubListItemsViewHolder(view: View, val listener: ListItemsView.ListViewClickListener?) :
    RecyclerView.ViewHolder(view) {

    val binding = ItemClubListItemsBinding.bind(view)

}
