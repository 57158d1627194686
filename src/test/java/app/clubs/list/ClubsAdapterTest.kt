/*
 * Feeds ClubsAdapter two groups of one club each, then checks the flattened rows and the favourite
 * tap. submitListWithHeaders takes an ordered map from header text to clubs. The test expects one
 * header row before each group's cards, four rows in all. The list sits in a bare activity and is
 * measured by hand before the heart on the second card is tapped. The listener object records the
 * club id it gets; its other callbacks do nothing.
 */
package app.clubs.list

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.club.ui.ClubUi
import app.club.ui.MetroStationUi
import app.resources3.ResourceIds
import app.resources3.StyleIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView
import ru.galvofen.lifestyle.presentation.clubs.customview.model.SegmentTypeUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi

/** The clubs list groups the clubs under headers, shows each club's card and hands its heart tap on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubsAdapterTest {

    /**
     * Builds a club with a fixed address, metro station, coordinates and segment. Only the id,
     * name and favourite flag change between calls.
     */
    private fun club(id: String, name: String, favorite: Boolean) = ClubUi(
        id, name, "$name street 1", SegmentTypeUi.Classic, listOf(MetroStationUi("Arbatskaya", "#0078BE")),
        emptyList(), true, false, "", CoordsUi(55.75, 37.59), false, false, emptyList(), favorite, null,
    )

    @Test
    fun headersCardsAndFavouriteTap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        activity.setTheme(StyleIds.Theme_AppTheme)
        // Club ids passed to onClubLikeClick, in order.
        val liked = mutableListOf<String>()
        val listener = object : ClubView.ClubLikeListener {
            override fun onClubLikeClick(club: ClubUi) { liked += club.clubId }
            override fun openInMaps(club: ClubUi) = Unit
            override fun showCallDialog(club: ClubUi) = Unit
            override fun showWorkSchedule(workingScheduleData: List<ScheduleDataUi>) = Unit
            override fun showWeekDays(ui: ClubWeekDaysUi) = Unit
        }
        // The same listener object fills both listener parameters, and the trailing lambda is left
        // empty.
        val adapter = ClubsAdapter(listener, listener) {}
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)

        // linkedMapOf keeps insertion order, so "Your club" and its card come before "Other
        // clubs".
        adapter.submitListWithHeaders(
            linkedMapOf("Your club" to listOf(club("gym-arbat", "Arbat", true)), "Other clubs" to listOf(club("gym-sokol", "Sokol", false)))
        )
        // The new list may be applied off the main thread. The loop drains the main looper and
        // waits up to about two seconds (100 tries of 20 ms) for all four rows.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.itemCount == 4) break
            Thread.sleep(20)
        }
        // A fixed height of 4000 px leaves room to bind all four rows, so position 3 has a view
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        assertEquals(listOf(ClubsAdapter.ViewEntity.CLUB_HEADER, ClubsAdapter.ViewEntity.CLUB_VIEW, ClubsAdapter.ViewEntity.CLUB_HEADER, ClubsAdapter.ViewEntity.CLUB_VIEW),
            (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        // Position 3 is the second group's card, after header, Arbat and header.
        val sokol = list.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("Sokol", sokol.findViewById<TextView>(ResourceIds.clubNameText).text.toString())
        sokol.findViewById<View>(ResourceIds.favoriteButton).performClick()
        // Only the tapped club's id is recorded.
        assertEquals(listOf("gym-sokol"), liked)
    }
}
