/*
 * Exercises InBodyDataSourceImpl over real HTTP against an in-process BackendServer. api() signs
 * in with a phone and chain code and reads the code back from the server. It then builds its own
 * Retrofit with the app's JSON converter and an Access-Token interceptor. The data source wraps
 * that API together with a DateFormatter. The test reads the history, one report's details and the
 * key, then deletes the older report through the API. The list must then drop that report, and its
 * details must fail with HTTP 404.
 */
package app.inbody

import app.network.NetworkModule
import backend.BackendServer
import com.google.gson.JsonParser
import formatting.DateFormatter
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The user's InBody reports through the app's InBodyApi and InBodyDataSourceImpl against the
 * backend stand-in: the history newest first, one report's details, a report deleted and then gone.
 */
class InBodyDataSourceTest {

    private lateinit var server: BackendServer
    /**
     * One media type serves both the request bodies and the converter factory.
     */
    private val json = "application/json".toMediaType()

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.close()

    /**
     * Signs in afresh on each call; the test calls it once.
     */
    private fun api(): InBodyApi {
        val http = OkHttpClient()
        fun post(path: String, body: String) = http.newCall(
            Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody(json)).build()
        ).execute().use { it.body!!.string() }
        // The phone here must match the one passed to lastSmsCode below.
        post("auth", """{"phone":"+74950000001","deviceToken":"d1","chainCode":1}""")
        val code = server.lastSmsCode("+74950000001")
        val token = JsonParser.parseString(post("auth/confirm", """{"password":"$code","deviceToken":"d1"}"""))
            .asJsonObject.getAsJsonObject("token").get("access").asString
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(NetworkModule.provideJson().asConverterFactory(json))
            .build().create(InBodyApi::class.java)
    }

    @Test
    fun historyDetailsAndDelete() = runBlocking {
        val api = api()
        val source = InBodyDataSourceImpl(api, DateFormatter())

        val history = source.getInBodyList()
        assertEquals(2, history.size)
        // The two reports are expected newest first by date.
        assertTrue(history[0].date > history[1].date)

        val latest = source.getInBodyInfoDetails(history[0].uid)
        assertEquals(history[0].uid, latest.uid)
        // The list's weight is turned to Float to match the details' type, and the two are
        // compared within 0.01.
        assertEquals(history[0].weight.toFloat(), latest.weight, 0.01f)
        assertTrue(source.getInBodyKey().key.isNotEmpty())

        // Deletes through the API directly. The data source's next read is expected to reflect the
        // delete.
        api.deleteInBodyInfo(history[1].uid)
        assertEquals(listOf(history[0].uid), source.getInBodyList().map { it.uid })
        // A non-2xx response from a Retrofit suspend call surfaces as HttpException. Reaching fail
        // means the report was still there.
        try {
            source.getInBodyInfoDetails(history[1].uid)
            fail("a deleted report was found")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }
}
