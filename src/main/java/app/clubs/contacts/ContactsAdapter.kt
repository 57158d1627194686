/*
 * Adapts a list of club contacts to ExpandableClubContactView rows, and each row is given the
 * shared contact listener when bound.
 */
package app.clubs.contacts

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.clubs.ExpandableClubContactView
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ContactsDataUi

class ContactsAdapter(

    private val contactListener: ExpandableClubContactView.ClubContactListener

) : ListAdapter<ContactsDataUi, RecyclerView.ViewHolder>(

    object : DiffUtil.ItemCallback<ContactsDataUi>() {

        /**
         * Identity is the id, so an item whose other fields change is updated in place rather than
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: ContactsDataUi, newItem: ContactsDataUi): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ContactsDataUi, newItem: ContactsDataUi): Boolean {
            // equals on ContactsDataUi decides whether a row with the same id is rebound.
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type gets the same view, created in code with the parent's context rather
        // than inflated.
        return ContactsViewHolder(ExpandableClubContactView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContactsViewHolder).contactsView.apply {
            this.contactData = getItem(position)
            this.clubContactListener = contactListener
        }
    }

}
