/*
 * Base holder for club grid rows. It binds ItemClubGridItemsBinding to the item view once at
 * construction and keeps the nullable click listener for later use.
 */
package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemClubGridItemsBinding
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubGridItemsView

open class ClubGridItemsViewHolder(view: View, val listener: ClubGridItemsView.ClubGridClickListener?) :
    RecyclerView.ViewHolder(view) {

    val binding = ItemClubGridItemsBinding.bind(view)
}
