/*
 * Returns the fragment's own provided view model for any request. modelClass is never consulted,
 * and the result is cast to VM without a check.
 */
package app.hilt.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.ContactsFragment

class ContactsViewModelFactory(
  private val fragment: ContactsFragment
) : ViewModelProvider.Factory {
  override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
    fragment.viewModelProvider.get() as VM
}
