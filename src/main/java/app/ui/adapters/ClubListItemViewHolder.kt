/*
 * Concrete list item holder that passes its view and nullable listener unchanged to
 * ClubListItemsViewHolder.
 */
package app.ui.adapters

import android.view.View
import ru.galvofen.lifestyle.presentation.clubs.customview.ListItemsView

class ClubListItemViewHolder(view: View, listener: ListItemsView.ListViewClickListener?) :
    ClubListItemsViewHolder(view, listener)
