/*
 * Seeds a fresh database with the user profile fetched from a local BackendServer, builds
 * MelreRaViewModel for category 2, and waits until the story at position 1 is marked viewed. It
 * then checks the current position and category. Finally it reloads stories straight from
 * StoriesApi to confirm the server kept the viewed flag. The server's base URL is published as a
 * system property for the length of each test.
 */
package ru.galvofen.lifestyle.features.stories.impl.presentation.details

import android.app.Application
import android.net.Uri
import android.os.Looper
import app.common.params.NamedParams
import app.network.ApiUrlProvider
import app.network.user.UserProfileApi
import app.routing.NavigationRouter
import app.stories.api.StoriesApi
import backend.BackendServer
import backend.signedInRetrofit
import deeplink.DeeplinkHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stories.data.StoriesRepositoryImpl

/**
 * The stories viewer opened from the home row: MelreRaViewModel loads the city's stories from the
 * backend stand-in, starts at the tapped category and marks it viewed there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MelreRaViewModelTest {

    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    /**
     * canHandle always answers false and handle does nothing, so no deep link is ever followed.
     */
    private object Links : DeeplinkHandler {
        override fun canHandle(uri: Uri) = false
        override fun handle(uri: Uri, onNotHandled: (() -> Unit)?) = Unit
    }

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        // The property is process-wide, so code reading ApiUrlProvider.PROPERTY reaches this
        // server. stop() clears it so later tests do not inherit it.
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    @Test
    fun opensTheTappedStoryAndMarksItViewed() {
        val retrofit = server.signedInRetrofit()
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
        // The database file is removed first so no profile from an earlier test is read.
        context.deleteDatabase(ru.galvofen.lifestyle.data.db.DatabaseModule.DATABASE_NAME)
        val db = ru.galvofen.lifestyle.data.db.DatabaseModule.provideAppDatabase(context, app.network.NetworkModule.provideJson())
        // The stored profile gives the city whose stories are shown.
        runBlocking {
            // The use case is invoked with Unit, and runBlocking with first() holds the test until
            // the flow's first emission. This way the fetch and save through profileDao have run
            // before the view model reads the profile.
            app.domain.user.FetchUserProfileUseCaseImpl(retrofit.create(UserProfileApi::class.java), app.auth.sms.SaveUserProfileUseCase(db.profileDao()))(Unit).first()
        }
        val api = retrofit.create(StoriesApi::class.java)
        // 2 is the tapped category id; the assertions below expect it at list position 1.
        val viewModel = MelreRaViewModel(
            2,
            Analytics,
            repository.StoriesRepository(StoriesRepositoryImpl(api), app.domain.user.GetUserProfileImpl(db.profileDao(), dagger.Lazy { retrofit.create(UserProfileApi::class.java) })),
            Links,
        )
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends only once the list has loaded and position 1 is marked viewed. A null list
        // or a missing index keeps it polling.
        while (viewModel.state.stories.data?.getOrNull(1)?.isViewed != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, viewModel.state.currentStoryPosition)
        // getCurrentStory() is asserted non-null with !!, so a missing story fails here with an
        // exception.
        assertEquals(2, viewModel.getCurrentStory()!!.categoryId)
        // The viewed mark reached the backend: a later load shows it.
        val stories = runBlocking { api.getStories(1) }
        // The database is closed before the final assert, which checks only the response already
        // fetched.
        db.close()
        // first throws NoSuchElementException if the reloaded list holds no story with id 2.
        assertTrue(stories.first { it.id == 2 }.isViewed)
    }
}
