/*
 * Hosts ClubContactsFragment as a child of a small Parent fragment inside a bare FragmentActivity.
 * The tab gets two departments through its arguments bundle. The test lays out the tab's
 * RecyclerView by hand and taps the phone button on the second row. Parent implements
 * ExpandableClubContactView.ClubContactListener and records each phone it receives. The final
 * assert therefore shows that the tapped row's name and number reached the parent fragment.
 */
package app.clubs.contacts

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.clubs.ExpandableClubContactView
import app.resources3.StyleIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ContactsDataUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi

/** The club's contacts tab: one expandable row per department; a row's phone button reaches the parent screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubContactsFragmentTest {

    /** Stands in for the club details screen, the tab's parent and contact listener. */
    class Parent : Fragment(), ExpandableClubContactView.ClubContactListener {
        /**
         * Holds every phone passed to onPhoneClicked, in call order. The test expects exactly one
         * entry.
         */
        val phones = mutableListOf<PhoneNumberDataUi>()

        /**
         * The generated id lets the child transaction below add the tab into this view.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }

        override fun onPhoneClicked(phoneNumberData: PhoneNumberDataUi) {
            phones += phoneNumberData
        }

        /**
         * Contact-data taps are ignored; only phone taps are recorded.
         */
        override fun onContactDataClicked(contactData: ContactsDataUi) = Unit
    }

    @Test
    fun listsTheDepartmentsAndPassesTheirPhones() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val activity = controller.get()
        // The theme is set before setup, so views inflated while the activity is created resolve
        // the app's theme attributes.
        activity.setTheme(StyleIds.Theme_AppTheme)
        controller.setup()
        val parent = Parent()
        // commitNow attaches the parent at once, so requireView works right after it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        val tab = ClubContactsFragment().apply {
            // The tab reads its departments as an ArrayList under CONTACTS_KEY.
            arguments = bundleOf(
                "CONTACTS_KEY" to arrayListOf(
                    ContactsDataUi(1, "Reception", "+7 900 000-00-01", emptyList()),
                    ContactsDataUi(2, "Spa", "+7 900 000-00-02", emptyList()),
                )
            )
        }
        parent.childFragmentManager.beginTransaction().add(parent.requireView().id, tab).commitNow()
        val recycler = tab.requireView().findViewById<RecyclerView>(R.id.clubContactsRecycler)
        // Measuring at 1080 wide and up to 1920 high, then laying out, makes the RecyclerView bind
        // its rows. findViewHolderForAdapterPosition can then find them.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 1920)
        // Runs anything queued on the main looper, such as posted adapter updates, before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, recycler.adapter!!.itemCount)
        val second = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        second.findViewById<View>(R.id.clubContactPhoneButton).performClick()
        // Only the tapped row's phone arrives, built from the Spa department's name and number.
        assertEquals(listOf(PhoneNumberDataUi("Spa", "+7 900 000-00-02")), parent.phones)
    }
}
