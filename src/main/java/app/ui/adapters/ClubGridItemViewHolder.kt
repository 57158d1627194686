/*
 * Concrete grid item holder that passes its view and nullable listener unchanged to
 * ClubGridItemsViewHolder.
 */
package app.ui.adapters

import android.view.View
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubGridItemsView

class ClubGridItemViewHolder(view: View, listener: ClubGridItemsView.ClubGridClickListener?) :
    ClubGridItemsViewHolder(view, listener)
