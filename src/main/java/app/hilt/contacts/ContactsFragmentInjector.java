/*
 * HiltContactsFragment casts its component to this type and calls injectContacts on the first
 * attach.
 */
package app.hilt.contacts;

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.ContactsFragment;

public interface ContactsFragmentInjector {
    void injectContacts(ContactsFragment contactsFragment);
}
