/*
 * Supplies the pages of the club details pager and builds each page's fragment from one slice of
 * ClubDetailsDataUi. The page count is the number of ClubDetailsTabs entries, but the fragment is
 * chosen by raw position. The tab order and the when branches must therefore agree.
 */
package app.clubs.details2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.zenrano.ZenraNoFragment
import app.clubs.contacts.ClubContactsFragment
import app.clubs.details.ClubDetailsDataUi
import app.clubs.spa.ClubSpaFragment
import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsTabs

class ClubDetailsPagerAdapter(fragment: Fragment,
                               private val clubId: String,
                               private val dataUi: ClubDetailsDataUi): FragmentStateAdapter(fragment) {

    override fun getItemCount() = ClubDetailsTabs.values().size

    /**
     * Positions 0 and 1 get their data under KEY_DATA and the club id under KEY_CLUB_ID. Position
     * 2 gets only the contacts, under CONTACTS_KEY. Any other position gets a ZenraNoFragment with
     * no arguments.
     */
    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment
        when (position) {
            0 -> {
                val data = dataUi.about
                fragment = ZenraNoFragment()
                fragment.arguments  = bundleOf(
                    "KEY_DATA" to data,
                    "KEY_CLUB_ID" to clubId,
                )
            }
            1 -> {
                val data = dataUi.spa
                fragment = ClubSpaFragment()
                fragment.arguments  = bundleOf(
                    "KEY_DATA" to data,
                    "KEY_CLUB_ID" to clubId,
                )
            }
            2 -> {
                val data = dataUi.contacts
                fragment = ClubContactsFragment()
                fragment.arguments = bundleOf(
                    "CONTACTS_KEY" to data,
                )
            }
            else -> fragment = ZenraNoFragment()
        }

        return fragment
    }

}
