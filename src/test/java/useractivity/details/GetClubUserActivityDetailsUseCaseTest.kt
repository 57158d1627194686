/*
 * Books a group class at gym-arbat that has not started yet, using raw calls over the signed-in
 * client, then loads its details through GetClubUserActivityDetailsUseCase over the app's
 * UserActivityDataSourceImpl. A BackendServer is started for each test. signedInRetrofit supplies
 * the Retrofit instance, and through callFactory it also supplies the token-bearing client for the
 * setup calls. The system property is set as well, so any ApiUrlProvider built without a URL
 * points at this server.
 */
package useractivity.details

import android.app.Application
import app.network.ApiUrlProvider
import app.schedule2.TrainingId
import app.useractivity2.UserActivityApi
import app.useractivity2.UserActivityDataSourceImpl
import backend.BackendServer
import backend.signedInRetrofit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import useractivity2.GetClubUserActivityDetailParams
import useractivity2.GetClubUserActivityDetailsUseCase

/**
 * The class details screen's load: a class booked on the stand-in comes back from
 * activities/{id}/club through GetClubUserActivityDetailsUseCase with its club and service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetClubUserActivityDetailsUseCaseTest {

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
    fun bookedClassDetailsLoad() {
        val retrofit = server.signedInRetrofit()
        // Retrofit's call factory carries the signed-in client, so the raw requests run as the
        // same user.
        val http = retrofit.callFactory()
        // POST gets an empty JSON body because OkHttp rejects a POST without a body; GET gets
        // none.
        fun call(method: String, path: String): String = http.newCall(
            Request.Builder().url(server.baseUrl() + path)
                .method(method, if (method == "POST") "".toRequestBody("application/json".toMediaType()) else null)
                .build()
        ).execute().use { it.body!!.string() }
        val schedules = call("GET", "schedules?gymUids=gym-arbat")
        // Takes the first docId that is followed in the same JSON object by status pending; [^{}]
        // keeps the match inside one object, and the !! fails if no entry matches.
        val docId = Regex("\"docId\":\"([^\"]+)\"[^{}]*?\"status\":\"pending\"").find(schedules)!!.groupValues[1] // a class not started yet
        // Registers for the class, so the details load finds a booking.
        call("POST", "gyms/gym-arbat/workouts/$docId/register")

        val details = runBlocking {
            // invoke returns a flow; first takes its Result and getOrThrow rethrows a failure.
            GetClubUserActivityDetailsUseCase(UserActivityDataSourceImpl(retrofit.create(UserActivityApi::class.java)))
                .invoke(GetClubUserActivityDetailParams(TrainingId(docId), ActivityTrainingType.GROUP))
                .first()
                .getOrThrow()
        }

        assertEquals(docId, details.trainingsId.value)
        assertEquals("gym-arbat", details.club?.uid)
        // The class comes back with exactly one service.
        assertEquals(1, details.services.size)
    }
}
