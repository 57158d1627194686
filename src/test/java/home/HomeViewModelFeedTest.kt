/*
 * Builds a HomeViewModel by hand, wiring every constructor argument to the app's real use case
 * over one signed-in Retrofit and a freshly created Room database, then waits until each home
 * block in its state has loaded. No load call is made after construction, so the view model starts
 * its requests on its own. Its coroutines resume on the Robolectric main looper, so waitFor must
 * keep idling that looper for any result to reach the state. Two private objects supply no-op
 * navigation and fixed remote-config answers. The server URL is set in a system property before
 * the view model and its use cases exist.
 */
package home

import android.app.Application
import android.os.Looper
import app.banner.BannerApi
import app.common.params.NamedParams
import app.network.ApiUrlProvider
import app.remote.events.DormeBexApi
import app.remote.events.DormeBexRemoteDataSource
import app.remoteconfig.RemoteConfigSource
import app.network.user.UserProfileApi
import app.routing.NavigationRouter
import app.stories.api.StoriesApi
import app.useractivity2.UserActivityApi
import backend.BackendServer
import backend.signedInRetrofit
import banner.GetBannersUseCase
import events.GetEventsUseCase
import ixronia.api.IxroNiaApi
import notifications.GetUnreadNotificationsCountUseCase
import notifications.NotificationsApi
import notifications.NotificationsRemoteDataSourceImpl
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.Resource
import stories.data.StoriesRepositoryImpl
import trainer.data.TrainerApi
import trainer.data.TrainerDataSourceImpl
import usecase.GetStarterPackageServicesUseCase
import usecase.GetTrainersUseCase
import usecase.GetUserActivitiesUseCase

/**
 * Home feed: HomeViewModel loads its blocks (banners, planned activities, starter package, trainers,
 * club events, the unread notifications badge) from the backend stand-in through the app's use cases.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelFeedTest {

    /**
     * Every method returns Unit and does nothing, so navigation and analytics calls made by the
     * view model have no effect in this test.
     */
    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    /**
     * Fixed remote-config answers: every flag is false except isTrainersSectionOnHomeEnabled, and
     * fetchConfig does nothing, so the view model never waits on a remote fetch.
     */
    private object Defaults : RemoteConfigSource {
        override fun isClubPeldaDorEnabled() = false
        override fun isRescheduleEnabled() = false
        override fun isUserCategoryFirst() = false
        override fun isDynamicQrEnabled() = false
        override fun isClipCardsTrainerPromoEnabled() = false
        override fun isTrainersSectionOnHomeEnabled() = true
        override fun isClubCardProlongationEnabled() = false
        override fun fetchConfig() = Unit
        override fun isLockersRentBoxEnabled() = false
        /**
         * Zero frequency and an empty feedback setting are plain defaults that no assertion reads.
         */
        override fun getQrFrequency() = 0L
        override fun getReviewFeedbackSettings() = ""
    }

    /**
     * Set anew for every test in start() and closed in stop().
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        // The property carries the server's base URL for the app's network layer.
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        // Clearing the property keeps a closed server's URL out of later tests in the same JVM.
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    /**
     * Unlike an assertion, this returns quietly when the 10 s deadline passes, so a timeout shows
     * up only as a failed assertion after it. Each pass idles the main looper, then sleeps 20 ms
     * so network threads can deliver.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun feedBlocksLoadIntoTheState() {
        val retrofit = server.signedInRetrofit()
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
        // Deleting the database file first makes the profile DAO start empty, so profile data left
        // by an earlier run cannot satisfy the wait.
        context.deleteDatabase(ru.galvofen.lifestyle.data.db.DatabaseModule.DATABASE_NAME)
        // The database gets the same Json instance the network layer uses.
        val db = ru.galvofen.lifestyle.data.db.DatabaseModule.provideAppDatabase(context, app.network.NetworkModule.provideJson())
        // Arguments are positional and must follow HomeViewModel's constructor order. Two separate
        // UserActivityDataSourceImpl instances wrap their own API proxies, while one profile DAO
        // is shared by the profile save and holding-code use cases.
        val viewModel = HomeViewModel(
            GetBannersUseCase(retrofit.create(BannerApi::class.java)),
            GetUserActivitiesUseCase(retrofit.create(UserActivityApi::class.java)),
            GetUnreadNotificationsCountUseCase(NotificationsRemoteDataSourceImpl(retrofit.create(NotificationsApi::class.java))),
            GetStarterPackageServicesUseCase(retrofit.create(IxroNiaApi::class.java)),
            GetTrainersUseCase(TrainerDataSourceImpl(retrofit.create(TrainerApi::class.java))),
            GetEventsUseCase(DormeBexRemoteDataSource(retrofit.create(DormeBexApi::class.java))),
            Defaults,
            Analytics,
            GetHomeStoriesUseCase(StoriesRepositoryImpl(retrofit.create(StoriesApi::class.java))),
            GetUserDashboardUseCase(retrofit.create(UserProfileApi::class.java)),
            membership.flows.GetMembershipListFlow(
                membership.impl.data.MembershipRepositoryImpl(retrofit.create(membership.data.api.MembershipApi::class.java))
            ),
            useractivity2.GetUserActivityBallUseCaseImpl(app.useractivity2.UserActivityDataSourceImpl(retrofit.create(UserActivityApi::class.java))),
            useractivity2.GetUserActivitiesHistoryUseCaseImpl(app.useractivity2.UserActivityDataSourceImpl(retrofit.create(UserActivityApi::class.java))),
            app.domain.user.FetchUserProfileUseCaseImpl(retrofit.create(UserProfileApi::class.java), app.auth.sms.SaveUserProfileUseCase(db.profileDao())),
            app.club.GetClubsUseCase(app.club.remote.ClubRemoteDataSourceImpl(retrofit.create(app.club.remote.ClubApi::class.java))),
            app.domain.user.GetUserHoldingCodeUseCaseImpl(db.profileDao(), retrofit.create(UserProfileApi::class.java)),
        )
        // All ten conditions must hold together; the starter block is checked by its loading flag
        // going false, so it counts as done even if its content is empty.
        waitFor {
            val s = viewModel.state
            s.banners.isNotEmpty() && s.unreadNotificationsCountData != null && s.eventsData.content != null &&
                s.plannedActivities.content != null && s.trainersData.content != null && !s.ixroNiaData.isLoading &&
                s.storiesLce is Resource.Success && s.userDashboard.content != null &&
                s.userActivityStatisticsData != null && s.userId != null
        }
        val state = viewModel.state
        assertTrue(state.banners.isNotEmpty())
        assertNotNull(state.unreadNotificationsCountData)
        // The count must lie between 1 and the view model's own eventsLimit, which checks that the
        // limit reaches the request.
        assertTrue(state.eventsData.content!!.size in 1..viewModel.eventsLimit)
        assertNotNull(state.plannedActivities.content)
        assertTrue(state.trainersData.content!!.isNotEmpty())
        assertNotNull(state.userActivityStatisticsData)
        assertNotNull(state.userId)
        // Closed once the state snapshot is taken; the assertions after it read only that
        // snapshot, not the database.
        db.close()
        assertTrue((state.storiesLce as Resource.Success).data.isNotEmpty())
        assertNotNull(state.userDashboard.content!!.loyaltyStatus)
    }
}
