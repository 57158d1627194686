/*
 * Opens ClubPhotosDialogFragment over a bare FragmentActivity with three photo URLs, the second
 * marked as current. It then checks the pager position and the page counter. The counter follows
 * the pager: at index 1 it reads "2 of 3", and after moving to index 2 it reads "3 of 3".
 */
package app.clubs.details2

import android.app.Application
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.resources3.StyleIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import ru.galvofen.lifestyle.R

/** The club photos dialog opens on the chosen photo and counts the pages as they are swiped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubPhotosDialogFragmentTest {

    @Test
    fun opensOnTheChosenPhotoAndCountsPages() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val activity = controller.get()
        activity.setTheme(StyleIds.Theme_AppTheme)
        // setup runs the activity through its lifecycle so it can host the dialog.
        controller.setup()
        val photos = arrayListOf("https://example.invalid/1.jpg", "https://example.invalid/2.jpg", "https://example.invalid/3.jpg")
        val dialog = ClubPhotosDialogFragment().apply {
            // The current photo is passed by value, and the pager is expected to open at its index
            // in the list, which is 1.
            arguments = bundleOf("KEY_PHOTOS" to photos, "KEY_CURRENT_PHOTO" to photos[1])
        }
        // The dialog is added with a tag and no container, as dialogs are. commitNow creates its
        // view at once.
        activity.supportFragmentManager.beginTransaction().add(dialog, "photos").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.requireView()
        val count = root.findViewById<TextView>(R.id.countText)
        val pager = root.findViewById<ViewPager2>(R.id.mediaViewPager)
        assertEquals(1, pager.currentItem)
        assertEquals("2 of 3", count.text.toString())

        // false skips the scroll animation, so the page changes at once. The idle below lets the
        // page-change callbacks update the text before it is read.
        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3 of 3", count.text.toString())
    }
}
