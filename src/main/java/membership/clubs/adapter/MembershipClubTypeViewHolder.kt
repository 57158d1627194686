/*
 * Header row holder for the membership clubs list. bind turns the item's string resource id into
 * text through the root view's resources and shows it as the subtitle.
 */
package membership.clubs.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.MembershipClubHeaderBinding
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubTypeItem

class MembershipClubTypeViewHolder(
	val binding: MembershipClubHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {
	fun bind(item: MembershipClubTypeItem) {
		binding.subtitleText.text = binding.root.resources.getString(item.titleRes)
	}
}
