package ru.galvofen.lifestyle.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.resources3.LayoutIds
import app.resources3.StyleIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    @Test
    fun bindingInflatesItsLayoutByThePinnedId() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), StyleIds.Theme_AppTheme)
        assertEquals(LayoutIds.item_club_all_items, R.layout.item_club_all_items)

        val binding = ItemClubAllItemsBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.root, binding.allItemsButton)
        assertEquals(context.getString(R.string.club_all_title), binding.allItemsButton.text.toString())
    }
}
