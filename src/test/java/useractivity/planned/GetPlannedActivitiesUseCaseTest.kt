/*
 * Books a class through raw HTTP calls, then checks that GetPlannedActivitiesUseCase lists it. The
 * raw calls and the use case's UserActivityApi share the client of one signed-in Retrofit. That
 * Retrofit talks to a BackendServer started fresh for each test and published through
 * ApiUrlProvider.PROPERTY.
 */
package useractivity.planned

import android.app.Application
import app.network.ApiUrlProvider
import app.useractivity.GetPlannedActivitiesUseCase
import app.useractivity2.UserActivityApi
import app.useractivity2.UserActivityDataSourceImpl
import backend.BackendServer
import backend.signedInRetrofit
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityItemUi

/**
 * The planned activities list: a class booked on the stand-in comes back from activities/planned
 * through GetPlannedActivitiesUseCase, after its day's header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetPlannedActivitiesUseCaseTest {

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
    fun bookedClassIsListedUnderItsDay() {
        val retrofit = server.signedInRetrofit()
        val http = retrofit.callFactory()
        // Raw requests go through the signed-in Retrofit's call factory, the same client the API
        // calls use. POST gets an empty JSON body because OkHttp rejects a POST without one, and
        // GET must have none. use closes the response after its body is read.
        fun call(method: String, path: String): String = http.newCall(
            Request.Builder().url(server.baseUrl() + path)
                .method(method, if (method == "POST") "".toRequestBody("application/json".toMediaType()) else null)
                .build()
        ).execute().use { it.body!!.string() }
        val schedules = call("GET", "schedules?gymUids=gym-arbat")
        // [^{}]*? keeps the match inside one JSON object, so {"docId":"w1",...,"status":"pending"}
        // yields w1. If no object matches, find returns null and !! throws.
        val docId = Regex("\"docId\":\"([^\"]+)\"[^{}]*?\"status\":\"pending\"").find(schedules)!!.groupValues[1] // a class not started yet
        call("POST", "gyms/gym-arbat/workouts/$docId/register")

        val items = runBlocking {
            GetPlannedActivitiesUseCase(UserActivityDataSourceImpl(retrofit.create(UserActivityApi::class.java)))
                .getPlannedActivities()
        }

        assertTrue(items.first() is UserActivityItemUi.HeaderUi)
        // Headers map to null and are dropped, so the list must hold the booked class and nothing
        // else.
        val uids = items.mapNotNull {
            when (it) {
                is UserActivityItemUi.ActivityInfoUi -> it.uid
                is UserActivityItemUi.GroupedActivityInfoUi -> it.uid
                else -> null
            }
        }
        assertEquals(listOf(docId), uids)
    }
}
