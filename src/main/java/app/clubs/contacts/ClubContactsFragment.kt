/*
 * Shows a list of club contacts passed in its arguments under CONTACTS_KEY and forwards contact
 * events to the parent fragment through ContactsAdapter. The view is inflated in onCreateView, and
 * the adapter is attached and filled in onViewCreated.
 */
package app.clubs.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.clubs.ExpandableClubContactView
import ru.galvofen.lifestyle.databinding.FragmentClubDetailsContactsBinding
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ContactsDataUi

class ClubContactsFragment : Fragment() {

    private lateinit var binding: FragmentClubDetailsContactsBinding

    /**
     * Created on first use, which must happen when the parent fragment implements
     * ClubContactListener; the cast throws otherwise.
     */
    private val adapter by lazy {
        ContactsAdapter(parentFragment as ExpandableClubContactView.ClubContactListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentClubDetailsContactsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            clubContactsRecycler.adapter = adapter
        }

        // Missing arguments, or a value that is not a List, give an empty list.
        adapter.submitList(
            arguments?.get("CONTACTS_KEY") as? List<ContactsDataUi> ?: emptyList()
        )
    }

}
