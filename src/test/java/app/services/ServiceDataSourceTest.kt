/*
 * Runs as plain JUnit, without Robolectric. Setup signs in over a plain OkHttpClient by posting
 * the phone and then the code the server recorded, takes the access token from the reply, and
 * builds ServicesApi on a client that adds that token to every request. The test then asks
 * ServiceDataSourceImpl for spa services, likes one through the API directly, and reads favourites
 * and details, so each step depends on the like made before it.
 */
package app.services

import app.network.ApiUrlProvider
import app.network.NetworkModule
import backend.BackendServer
import com.google.gson.JsonParser
import domain.service.ServiceDetailsParams
import domain.service.ServicesParams2
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ru.galvofen.lifestyle.domain.service.model.AppointmentServiceType
import ru.galvofen.lifestyle.domain.service.model.EvdeTor

/**
 * Spa services and favourite services: the app's ServiceDataSourceImpl over its ServicesApi against
 * the backend stand-in: a club's personal spa services, a service liked in a club that the favourites
 * then list, and the service's details.
 */
class ServiceDataSourceTest {

    private lateinit var server: BackendServer
    private lateinit var api: ServicesApi

    @Before
    fun start() {
        server = BackendServer.start(0)
        val plain = OkHttpClient()
        // The phone is sent as bare digits, the same form under which the code is then looked up.
        post(plain, "auth", """{"phone":"79001234567","deviceToken":"s1"}""")
        val code = server.lastSmsCode("79001234567")
        val token = JsonParser.parseString(post(plain, "auth/confirm", """{"password":"$code","deviceToken":"s1"}"""))
            .asJsonObject.getAsJsonObject("token").get("access").asString
        val http = plain.newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        // The base URL goes straight into the ApiUrlProvider constructor, so no system property is
        // involved.
        api = NetworkModule.provideRetrofit(http, NetworkModule.provideJson(), ApiUrlProvider(server.baseUrl()))
            .create(ServicesApi::class.java)
    }

    @After
    fun stop() = server.close()

    private fun post(client: OkHttpClient, path: String, body: String): String {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response after the body is read; the status is not checked, so an error
        // reply's text would be returned as it is.
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun spaServicesFavouritesAndDetails() = runBlocking {
        val source = ServiceDataSourceImpl(api)

        val spa = source.getServices(ServicesParams2("gym-arbat", listOf(AppointmentServiceType.PERSONAL), EvdeTor.SPA))
        assertEquals(listOf("Classic massage"), spa.servicesList.map { it.name })
        // Not a favourite yet, so the like below is what changes it.
        assertEquals(false, spa.servicesList.single().isFavorite)

        // The like is made within gym-arbat, which is why the favourite then carries that club's
        // name.
        api.likeService("srv-massage", "gym-arbat")
        val favourites = source.getFavoriteServices(EvdeTor.SPA)
        assertEquals(listOf("srv-massage"), favourites.map { it.uid.value })
        assertTrue(favourites.single().isFavorite)
        assertEquals("Arbat", favourites.single().club?.name)

        val details = source.getServiceDetails(ServiceDetailsParams("srv-massage", "gym-arbat"))
        // The price is compared with zero tolerance, as an exact double.
        assertEquals(4000.0, details.price, 0.0)
        assertEquals(true, details.serviceClub?.isFavorite)
        assertEquals(true, details.bookingAvailable)
    }
}
