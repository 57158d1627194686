/*
 * Binds a two-item list, a clubs header and one club, through FavoriteAdapter under Robolectric,
 * and checks the bindings of the created view holders. The adapter is driven by hand. View types
 * come from getItemViewType, and holders are created on a plain FrameLayout parent rather than
 * inside a RecyclerView. Only the club listener records anything, so the final tap check shows
 * that the club row forwards its own item to onClubClick.
 */
package favorites.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.resources3.StyleIds
import favorites.ListItemUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.databinding.ItemFavoriteClubBinding
import ru.galvofen.lifestyle.databinding.ItemFavoriteHeaderBinding
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesTypeUi

/** The favourites list shows a section header and a favourite club, and a tap reports that club. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteAdapterTest {

    /**
     * Wrapping the application in the app theme lets the item layouts resolve themed attributes
     * when they are inflated.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), StyleIds.Theme_AppTheme)
    /**
     * Collects every item passed to onClubClick, so the test can check exactly one tap and which
     * item it carried.
     */
    private val clicked = mutableListOf<ListItemUi.ClubItemUi>()

    private val clubListener = object : FavoriteClubListener {
        override fun onClubClick(clubItem: ListItemUi.ClubItemUi) { clicked += clubItem }
        override fun onMapClick(coords: CoordsUi) {}
        override fun onPhonesClick(phones: List<PhoneNumberDataUi>) {}
        override fun onWeekDaysClick(weekDaysUi: ClubWeekDaysUi) {}
        override fun onBaseClubClick() {}
        override fun onFavoriteClubClick(clubItem: ListItemUi.ClubItemUi) {}
    }

    @Test
    fun headerAndClubRowsAreBound() {
        val adapter = FavoriteAdapter(
            object : FavoriteHeaderListener { override fun onHeaderClick(headerItem: ListItemUi.HeaderItemUi) {} },
            clubListener,
            object : FavoriteServiceListener {
                override fun onServiceClick(serviceItem: ListItemUi.ServiceItemUi) {}
                override fun onFavoriteClick(serviceItem: ListItemUi.ServiceItemUi) {}
                override fun onEnrollClick(serviceItem: ListItemUi.ServiceItemUi) {}
            },
            object : FavoriteTrainerListener {
                override fun onTrainerClick(trainerItem: ListItemUi.TrainerItemUi) {}
                override fun onFavoriteTrainerClick(trainerItem: ListItemUi.TrainerItemUi) {}
            },
        )
        // The arguments are positional. The test reads back only the name and address, and expects
        // the week-days view to be hidden for this item.
        val club = ListItemUi.ClubItemUi(
            "club-1", "Central", "1 Main Street", true, false, CoordsUi(55.75, 37.61), "",
            listOf(PhoneNumberDataUi("Reception", "+70000000000")), true, null
        )
        // The header's count of 5 is shown as text, independent of there being only one club in
        // the list.
        val items = listOf(ListItemUi.HeaderItemUi(FavoritesTypeUi.CLUBS, 5), club)
        adapter.submitList(items)
        val parent = FrameLayout(context)

        // AsyncListDiffer applies the first list at once.
        assertEquals(2, adapter.itemCount)
        val header = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(header, 0)
        val headerBinding = (header as FavoriteHeaderViewHolder).binding as ItemFavoriteHeaderBinding
        // The expected title is resolved from titleRes with the same themed context that inflated
        // the view.
        assertEquals(context.getString(FavoritesTypeUi.CLUBS.titleRes), headerBinding.titleText.text.toString())
        assertEquals("5", headerBinding.countText.text.toString())

        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(row, 1)
        val rowBinding = (row as FavoriteClubViewHolder).binding as ItemFavoriteClubBinding
        assertEquals("Central", rowBinding.clubNameText.text.toString())
        assertEquals("1 Main Street", rowBinding.clubAddressText.text.toString())
        // This item gives no week days to show, so that view must be GONE.
        assertEquals(android.view.View.GONE, rowBinding.clubWeekDays.visibility)

        // The click is performed on the row's root view. assertSame then requires the very
        // instance submitted to come back, not an equal copy.
        rowBinding.root.performClick()
        assertSame(club, clicked.single())
    }
}
