/*
 * Wraps a contact-row binding, whose root becomes the item view.
 */
package contacts

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ContactItemBinding

class ContactViewHolder(val binding: ContactItemBinding) : RecyclerView.ViewHolder(binding.root)
