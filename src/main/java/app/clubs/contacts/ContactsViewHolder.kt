/*
 * Wraps an ExpandableClubContactView as a holder and exposes it for binding.
 */
package app.clubs.contacts

import androidx.recyclerview.widget.RecyclerView
import app.clubs.ExpandableClubContactView

class ContactsViewHolder(val contactsView: ExpandableClubContactView) : RecyclerView.ViewHolder(contactsView)
