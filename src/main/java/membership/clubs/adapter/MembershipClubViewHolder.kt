/*
 * Row holder that wraps a MembershipClubView. The listener is attached once in init, so it stays
 * set when the holder is reused.
 */
package membership.clubs.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.view.MembershipClubView

class MembershipClubViewHolder(
	val clubView: MembershipClubView,
	listener: MembershipClubView.Listener
) : RecyclerView.ViewHolder(clubView) {
	init {
		clubView.listener = listener
	}
}
