/*
 * Runs ObserveUserLoyaltyUseCase over an in-memory DAO and a fixed LoyaltyApi. LoyaltyViewModel is
 * then built on that use case and polled until it publishes content. The DAO keeps its rows in a
 * MutableStateFlow, so the rows stored by the forced refresh are what observeAll later emits to
 * the view model. The backend returns two levels. The view model must present the gold level and
 * its privileges as current, and must have stopped loading.
 */
package app.loyalty3

import android.app.Application
import android.os.Looper
import app.common.params.NamedParams
import app.loyalty.db.LoyaltyDao
import app.loyalty.entity.LoyaltyDataEntity
import app.loyalty2.ObserveUserLoyaltyParam
import app.loyalty2.ObserveUserLoyaltyUseCase
import app.routing.NavigationRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loyalty.LoyaltyApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.data.net.loyalty.model.LoyaltyDataDto
import ru.galvofen.lifestyle.data.net.loyalty.model.LoyaltyStatusDto
import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus

/**
 * Loyalty: the levels fetched from GET profile/rating are stored, and the loyalty screen's view
 * model shows the current level with its privileges.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyViewModelTest {

    private class MemoryDao : LoyaltyDao {
        /**
         * Shared by all three overrides: inserts append, deleteAll empties it, and observeAll
         * hands out the flow itself, so observers see every change.
         */
        val rows = MutableStateFlow<List<LoyaltyDataEntity>>(emptyList())
        /**
         * Appends to the current rows. For example, two inserts of two rows each leave four.
         */
        override fun insertAll(data: ArrayList<LoyaltyDataEntity>) { rows.value = rows.value + data }
        override suspend fun deleteAll() { rows.value = emptyList() }
        override fun observeAll(): Flow<List<LoyaltyDataEntity>> = rows
    }

    /**
     * Always returns the same two levels, so a refresh stores two rows.
     */
    private object Backend : LoyaltyApi {
        override suspend fun getRating() = listOf(
            LoyaltyDataDto("l1", "#AAAAAA", false, 0, LoyaltyStatusDto.BASE, 1, listOf("base")),
            LoyaltyDataDto("l2", "#FFD700", true, 1200, LoyaltyStatusDto.GOLD, 4, listOf("guest visits", "towel")),
        )
    }

    /**
     * A router whose calls do nothing, handed to the view model as its navigation dependency.
     */
    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    @Test
    fun showsTheCurrentLevel() {
        // A fresh MemoryDao per run, so the rows start empty.
        val useCase = ObserveUserLoyaltyUseCase(Backend, MemoryDao())
        // A forced refresh stores what the backend sends.
        val stored = runBlocking { useCase(ObserveUserLoyaltyParam(updateFromBackEnd = true)).first() }
        // Both backend levels were stored.
        assertEquals(2, stored.getOrThrow().size)

        val viewModel = LoyaltyViewModel(useCase, Analytics)
        // The view model loads asynchronously. The loop drains the main looper every 20 ms for up
        // to 10 seconds until content appears, and the !! below fails the test if it never does.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.content == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val content = viewModel.state.content!!
        assertEquals(LoyaltyStatus.GOLD, content.loyaltyStatus)
        assertEquals(listOf("guest visits", "towel"), content.privileges)
        // Once content is set, loading must already be off.
        assertFalse(viewModel.state.isLoading)
    }
}
