/*
 * A DiffUtil-backed ListAdapter lists clubs as header, club and spacer rows, chosen by each item's
 * runtime class. Club rows are MembershipClubView2 instances held in ListenerViewHolder together
 * with the ClubSelectionListener. selectedClubName is fixed when the adapter is built and is
 * handed to every club row on bind, so showing another selection needs a new adapter. Spacer rows
 * are never bound.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.clubs.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.MembershipClubHeaderBinding
import app.ui.binding2.MembershipClubSpacerBinding
import membership.ClubUi
import membership.clubs.adapter.MembershipClubTypeViewHolder
import membership.clubs.adapter.SimpleViewHolder
import recycler.ListenerViewHolder
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubTypeItem
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import ui.MembershipClubView2

/**
 * The clubs that a card can be transferred in, grouped by type: a header per type
 * (MembershipClubTypeItem), the clubs (MembershipClubUi, the one named selectedClubName marked as
 * chosen) and a spacer after each group (any other ClubUi).
 */
class MembershipClubsAdapter(
    private val listener: MembershipClubView2.ClubSelectionListener,
    private val selectedClubName: String
) : ListAdapter<ClubUi, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Any ClubUi that is neither a header nor a club falls to TYPE_SPACER.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MembershipClubTypeItem -> TYPE_HEADER
        is MembershipClubUi -> TYPE_CLUB
        else -> TYPE_SPACER
    }

    /**
     * Any viewType other than the header and club ids builds a spacer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> MembershipClubTypeViewHolder(MembershipClubHeaderBinding.inflate(inflater, parent, false))
            // The club view is built in code with no attribute set and a default style of 0.
            TYPE_CLUB -> ListenerViewHolder(MembershipClubView2(parent.context, null, 0), listener)
            else -> SimpleViewHolder(MembershipClubSpacerBinding.inflate(inflater, parent, false).root)
        }
    }

    /**
     * The casts hold because each holder class is created only for its matching view type; a
     * SimpleViewHolder matches no branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MembershipClubTypeViewHolder -> holder.bind(getItem(position) as MembershipClubTypeItem)
            is ListenerViewHolder -> holder.view.run {
                // The selected name is read when the club is set, so it goes first.
                selectedClubName = this@MembershipClubsAdapter.selectedClubName
                // The MembershipClubUi cast holds because only TYPE_CLUB rows get a
                // ListenerViewHolder.
                membershipClub = getItem(position) as MembershipClubUi
            }
        }
    }

    /**
     * Row kind ids; they only need to differ from each other.
     */
    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CLUB = 1
        const val TYPE_SPACER = 2

        /**
         * The selection is not part of the diff, which is correct only because selectedClubName
         * never changes for this adapter.
         */
        val DIFF = object : DiffUtil.ItemCallback<ClubUi>() {
            override fun areItemsTheSame(oldItem: ClubUi, newItem: ClubUi): Boolean =
                if (oldItem is MembershipClubUi && newItem is MembershipClubUi) oldItem.uid == newItem.uid
                else oldItem == newItem

            // Whether a row is rebound depends on whatever equals the ClubUi classes define.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ClubUi, newItem: ClubUi): Boolean = oldItem == newItem
        }
    }
}
