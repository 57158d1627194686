/*
 * RecyclerView adapter that lists contacts, marks each row whose phone equals lastSelectedPhone
 * and forwards taps to the listener. Assigning contacts or lastSelectedPhone does not redraw rows
 * by itself; the caller must notify the adapter.
 */
package contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ContactItemBinding
import peldador.form.Contact

class ContactsAdapter(
    contacts: List<Contact>,
    val listener: OnContactSelectedListener
) : RecyclerView.Adapter<ContactViewHolder>() {

    interface OnContactSelectedListener {
        fun onContactSelected(contact: Contact)
    }

    var contacts: List<Contact> = contacts

    /**
     * Compared by exact string equality with each contact's phoneNumber. The adapter never changes
     * it itself.
     */
    var lastSelectedPhone = ""

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = ContactItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // position must lie within contacts, which holds only while the list matches what the
        // adapter last reported.
        val contact = contacts[position]
        val selectedPhone = lastSelectedPhone

        with(holder.binding) {
            contactName.text = contact.name
            contactPhoneNumber.text = contact.phoneNumber
            // If several contacts share the selected number, every one of their rows shows the
            // icon.
            selectedContactIcon.isVisible = contact.phoneNumber == selectedPhone
        }

        with(holder.itemView) {
            // The listener is set on each bind, replacing the old one, so a recycled view reports
            // the contact it now shows.
            setOnClickListener {
                listener.onContactSelected(contact)
            }
        }
    }

}
