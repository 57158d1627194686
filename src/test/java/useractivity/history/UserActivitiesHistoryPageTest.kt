/*
 * Checks end to end that a self activity written through UserSelfActivityRepositoryImpl can be
 * read back through the history pager. Both Retrofit services are created from one signed-in
 * Retrofit against a BackendServer started for each test. The pager gets a null first argument, a
 * UserActivityDataSourceImpl and filters with every field null.
 */
package useractivity.history

import android.app.Application
import app.network.ApiUrlProvider
import app.useractivity2.GetUserActivitiesHistoryWithPaginationContinuation
import app.useractivity2.UserActivityApi
import app.useractivity2.UserActivityDataSourceImpl
import backend.BackendServer
import backend.signedInRetrofit
import formatting.DateFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityType
import selfactivity.SelfActivityApi
import selfactivity.data.UserSelfActivityRepositoryImpl
import useractivity3.ActivityEntry
import useractivity3.UserActivitiesHistoryFilters
import java.time.LocalDate

/**
 * The activity history's pages: a self activity added on the stand-in comes back on the first page
 * that the history view model's pager loads (GetUserActivitiesHistoryWithPaginationContinuation).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserActivitiesHistoryPageTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        // The property holds this server's base URL while the test runs. stop clears it again
        // because system properties are shared by the whole JVM.
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    @Test
    fun addedSelfActivityIsOnTheFirstPage() = runBlocking {
        val retrofit = server.signedInRetrofit()
        val day = LocalDate.now().minusDays(1)
        // getOrThrow rethrows a failed add, so the test stops here instead of failing later on an
        // empty match.
        UserSelfActivityRepositoryImpl(retrofit.create(SelfActivityApi::class.java), DateFormatter())
            .addUserSelfActivity(UserSelfActivityType.RUNNING, UserSelfActivityLocation.OUTDOOR, 3000, 25, day, null)
            .getOrThrow()

        val page = GetUserActivitiesHistoryWithPaginationContinuation(
            null,
            UserActivityDataSourceImpl(retrofit.create(UserActivityApi::class.java)),
            UserActivitiesHistoryFilters(null, null, null, null, null),
        ).invoke(0, 10)

        // Narrows the page to self activities with the 25-minute duration and the date of the one
        // just added, so other entries on the page do not count. Exactly one must match, and it
        // must carry the 3000 metres.
        val self = page.content.filterIsInstance<ActivityEntry.SelfActivity>()
            .filter { it.activity.durationInMinutes == 25 && it.activity.startDate == day }
        assertEquals(1, self.size)
        assertEquals(3000, self.single().activity.distanceInMeters)
    }
}
