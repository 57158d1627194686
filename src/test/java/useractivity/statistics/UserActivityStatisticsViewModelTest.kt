/*
 * Logs two self activities for today through UserSelfActivityRepositoryImpl. It then builds
 * UserActivityStatisticsViewModel over ball and history use cases that share one
 * UserActivityDataSourceImpl. The view model also gets a fresh AppEventChannel, a ResourceProvider
 * that answers every id with an empty string, an AtomicSequenceSource and the no-op Analytics
 * router. Loading is awaited by polling state and idling the Robolectric main looper in between.
 */
package useractivity.statistics

import android.app.Application
import android.os.Looper
import app.common.params.NamedParams
import app.events5.AppEventChannel
import app.ids.AtomicSequenceSource
import app.network.ApiUrlProvider
import app.routing.NavigationRouter
import app.useractivity2.UserActivityApi
import app.useractivity2.UserActivityDataSourceImpl
import backend.BackendServer
import backend.signedInRetrofit
import formatting.DateFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.ResourceProvider
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityType
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsViewModel
import selfactivity.SelfActivityApi
import selfactivity.data.UserSelfActivityRepositoryImpl
import useractivity.UserActivityHistoryItem
import useractivity2.GetUserActivitiesHistoryUseCaseImpl
import useractivity2.GetUserActivityBallUseCaseImpl
import java.time.LocalDate

/**
 * Activity statistics: two self activities logged today come back through the history and ball
 * use cases (activities, main/stats) into UserActivityStatisticsViewModel's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserActivityStatisticsViewModelTest {

    /**
     * Every NavigationRouter member is a no-op, so the view model's routing calls have no effect
     * here.
     */
    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    @Test
    fun ballAndHistoryLoadIntoTheState() {
        val retrofit = server.signedInRetrofit()
        val selfActivities = UserSelfActivityRepositoryImpl(retrofit.create(SelfActivityApi::class.java), DateFormatter())
        runBlocking {
            // Both entries are dated today, which gives the single day header checked below. The
            // yoga entry has a null distance.
            selfActivities.addUserSelfActivity(UserSelfActivityType.RUNNING, UserSelfActivityLocation.HOME, 5000, 30, LocalDate.now(), null).getOrThrow()
            selfActivities.addUserSelfActivity(UserSelfActivityType.YOGA, UserSelfActivityLocation.GYM, null, 60, LocalDate.now(), null).getOrThrow()
        }
        val source = UserActivityDataSourceImpl(retrofit.create(UserActivityApi::class.java))
        val viewModel = UserActivityStatisticsViewModel(
            GetUserActivityBallUseCaseImpl(source),
            GetUserActivitiesHistoryUseCaseImpl(source),
            AppEventChannel(),
            object : ResourceProvider { override fun getString(resId: Int) = "" },
            AtomicSequenceSource(),
            Analytics,
        )
        // Waits at most 10 000 ms. The loop ends as soon as the ball or an error is set; on
        // timeout, the assertions below run on whatever state there is.
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.state.userActivityBall == null && viewModel.state.error == null) && System.currentTimeMillis() < deadline) {
            // idle runs every task queued on the main looper. The 20 ms sleep leaves time for work
            // on other threads to post more before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = viewModel.state
        // An error set during loading fails here, before the counts, so the assertion shows the
        // error value rather than a wrong size.
        assertNull(state.error)
        // 2 is the two activities added above.
        assertEquals(2, state.userActivityHistoryCount)
        // One header for today, then its two entries.
        assertEquals(3, state.userActivityHistory.size)
        assertTrue(state.userActivityHistory[0] is UserActivityHistoryItem.DayHeaderItem)
    }
}
