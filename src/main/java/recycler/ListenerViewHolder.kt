/*
 * Wraps a MembershipClubView2 in a RecyclerView view holder and gives the club selection listener
 * to that view once, at construction.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView
import ui.MembershipClubView2

class ListenerViewHolder(
    val view: MembershipClubView2,
    listener: MembershipClubView2.ClubSelectionListener
) : RecyclerView.ViewHolder(view) {

    init {
        view.listener = listener
    }
}
