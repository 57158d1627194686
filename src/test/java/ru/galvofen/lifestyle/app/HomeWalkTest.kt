package ru.galvofen.lifestyle.app

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.main.MainFragment
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The home tab's jobs (issue 7), walked from the signed-in start through the feed's own clicks. */
@RunWith(RobolectricTestRunner::class)
class HomeWalkTest {

    private val walk = Walk()

    @After
    fun stop() = walk.close()

    private lateinit var main: MainFragment

    private fun home(): HomeFragment {
        main = walk.startMain()
        return walk.content(walk.tab(main)) as HomeFragment
    }

    /** The screen that the home tab's own nav host shows now. */
    private fun shown() = walk.content(walk.tab(main))

    /** A call to the stand-in as the signed-in user (set-up only: what the user did elsewhere). */
    private fun call(method: String, path: String, body: String? = null): JsonObject {
        val token = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            walk.component.appDatabaseProvider.get().sessionStore().getSession()!!.accessToken
        }
        val request = HttpRequest.newBuilder(URI.create(walk.backend.baseUrl() + path))
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
            .header("Content-Type", "application/json").header("Access-Token", token)
        val text = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        return if (text.isEmpty()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }

    @Test
    fun homeFeedShowsBannersActivitiesTrainersAndEvents() {
        walk.signIn()
        // The user booked a class earlier: the feed's planned activities show it.
        val bookable = call("GET", "schedules?gymUids=gym-arbat").getAsJsonArray("schedules")
            .map { it.asJsonObject }.first { it.get("canRecord").asBoolean }
        call("POST", "gyms/gym-arbat/workouts/${bookable.get("docId").asString}/register", "")
        main = walk.start() as MainFragment
        val home = shown() as HomeFragment
        val texts = walk.texts(home)
        assertTrue(texts.contains("Summer in the club"))
        assertTrue(texts.contains(bookable.get("name").asString))
        assertTrue(texts.any { it.contains("Smirnova") && it.contains("Anna") })
        assertTrue(texts.containsAll(listOf("Open day", "Yoga marathon", "Running club")))
    }
}
