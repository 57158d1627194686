/*
 * Opens WeekDaysPopUpDialog with two clubs' holiday schedules. It checks that the pager is shown,
 * not its placeholder stub, with one page per club. Closing the dialog writes each club's update
 * date into the WCL_SETTINGS shared preferences. The key is CLUB_WEEKDAYS_DATE_UPDATE_ followed by
 * the club's name, and the test reads both values back.
 */
package app.clubs.schedule

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.resources3.StyleIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.WeekDaysPopUpDataUi

/** The week days pop-up pages through the clubs' holiday schedules and remembers each club's update date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeekDaysPopUpDialogTest {

    @Test
    fun showsClubsAndRemembersTheirUpdateDateOnDismiss() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val activity = controller.get()
        activity.setTheme(StyleIds.Theme_AppTheme)
        controller.setup()
        // The last field of each ClubWeekDaysUi is the date expected under that club's preference
        // key.
        val clubs = listOf(
            ClubWeekDaysUi("Central", "1 Main Street", "", "Closed on 1 January", "2026-12-01"),
            ClubWeekDaysUi("Riverside", "2 River Road", "", "10:00-18:00 on 2 January", "2026-12-02"),
        )
        val dialog = WeekDaysPopUpDialog().apply { arguments = bundleOf("KEY_DATA" to WeekDaysPopUpDataUi(clubs)) }
        activity.supportFragmentManager.beginTransaction().add(dialog, "weekDays").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // With a non-empty list, the pager is visible and the stub is gone.
        assertEquals(View.VISIBLE, dialog.binding.viewPager.visibility)
        assertEquals(View.GONE, dialog.binding.viewPagerStub.visibility)
        assertEquals(2, dialog.binding.viewPager.adapter!!.itemCount)

        // The close button dismisses the dialog. The idle lets the dismissal run before the
        // preferences are read.
        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Opening the file through the activity, by the same name and private mode, reaches the
        // file the dialog writes.
        val prefs = activity.getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
        assertEquals("2026-12-01", prefs.getString("CLUB_WEEKDAYS_DATE_UPDATE_Central", null))
        assertEquals("2026-12-02", prefs.getString("CLUB_WEEKDAYS_DATE_UPDATE_Riverside", null))
    }
}
