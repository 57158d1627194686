/*
 * Signs in over raw HTTP to get an access token, builds the app's Retrofit with an interceptor
 * that adds that token to every request, and then runs each home-feed use case once, taking only
 * the first emission of its flow. Setup starts a BackendServer on a free port and stores its base
 * URL under ApiUrlProvider.PROPERTY before any Retrofit exists. Teardown closes the server and
 * clears the property. Each use case gets its own API proxy from the one shared Retrofit, so they
 * all send the same token.
 */
package home

import android.app.Application
import activityrequest.ActivitiesRequest
import app.banner.BannerApi
import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.remote.events.DormeBexApi
import app.remote.events.DormeBexRemoteDataSource
import app.trainer.ClubTrainerParams
import app.useractivity2.UserActivityApi
import backend.BackendServer
import banner.GetBannersUseCase
import bannerrequest.BannersRequest
import ellavex.DormeBexParam
import events.GetEventsUseCase
import home2.ActivityContent
import ixronia.api.IxroNiaApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import mapper.toEventUi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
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
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import trainer.data.TrainerApi
import trainer.data.TrainerDataSourceImpl
import usecase.GetStarterPackageServicesUseCase
import usecase.GetTrainersUseCase
import usecase.GetUserActivitiesUseCase

/**
 * Home feed: the use cases that HomeViewModel loads its blocks with (banners, planned activities,
 * trainers, club events, starter package) against the backend stand-in, through the app's APIs and
 * data sources.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedStandInTest {

    /**
     * Set anew for every test in start() and closed in stop(), so no server state carries from one
     * test to the next.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // Port 0 lets the server take any free port; baseUrl() then gives the address actually
        // bound.
        server = BackendServer.start(0)
        // The ApiUrlProvider handed to provideRetrofit in the test is built after this property is
        // set, so the property must be in place first.
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        // Clearing the property keeps the URL of a server that is already closed out of any later
        // test in the same JVM.
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    /**
     * Two-step SMS sign-in: post the phone to "auth", read the code the server recorded for that
     * phone, confirm it at "auth/confirm", and return token.access from the reply. It uses the
     * plain client because no token exists yet.
     */
    private fun signIn(plain: OkHttpClient): String {
        val type = "application/json".toMediaType()
        // Blocking call; use() closes the response, and the raw body text is returned whatever the
        // HTTP status, so an error reply only fails later while parsing.
        fun post(path: String, body: String) = plain.newCall(
            Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody(type)).build()
        ).execute().use { it.body!!.string() }
        post("auth", """{"phone":"79001234567","deviceToken":"test-device"}""")
        val code = server.lastSmsCode("79001234567")
        val reply = post("auth/confirm", """{"password":"$code","deviceToken":"test-device"}""")
        // Each !! throws if the reply lacks "token" or "access", which fails the test at this step
        // rather than with an empty header.
        return NetworkModule.provideJson().parseToJsonElement(reply).jsonObject["token"]!!.jsonObject["access"]!!.jsonPrimitive.content
    }

    @Test
    fun homeBlocksLoadFromTheBackend() = runBlocking {
        val plain = OkHttpClient()
        val token = signIn(plain)
        // header() replaces any Access-Token already on the request, so every call carries exactly
        // this token.
        val client = plain.newBuilder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        val retrofit = NetworkModule.provideRetrofit(client, NetworkModule.provideJson(), ApiUrlProvider())

        val banners = GetBannersUseCase(retrofit.create(BannerApi::class.java))
        // getOrThrow rethrows a failed Result, so a backend error fails the test here rather than
        // as an empty list.
        val inChain1 = banners(BannersRequest(1)).first().getOrThrow()
        val inChain2 = banners(BannersRequest(2)).first().getOrThrow()
        assertTrue(inChain1.any { it is ActivityContent.Poll })
        // The two requests differ only in their argument, and with the server's data the second
        // returns exactly one block fewer than the first.
        assertEquals(inChain1.size - 1, inChain2.size)
        // single() fails on zero or several UnreadDocuments blocks; the read flags must come in
        // this order.
        val docs = inChain1.filterIsInstance<ActivityContent.UnreadDocuments>().single().chainDocs
        assertEquals(listOf(false, true), docs.map { it.read })

        val events = GetEventsUseCase(DormeBexRemoteDataSource(retrofit.create(DormeBexApi::class.java)))
        // limit = 2 caps the list; each event is then passed through the app's toEventUi mapper.
        val two = events(DormeBexParam(limit = 2)).first().getOrThrow().wclEventList.map { toEventUi(it) }
        assertEquals(2, two.size)
        assertTrue(two.first().eventDate.isNotEmpty())

        val trainers = GetTrainersUseCase(TrainerDataSourceImpl(retrofit.create(TrainerApi::class.java)))
        assertTrue(trainers(ClubTrainerParams(1, 5, evdeTor = EvdeTor.FITNESS)).first().getOrThrow().trainers.isNotEmpty())

        val planned = GetUserActivitiesUseCase(retrofit.create(UserActivityApi::class.java))
        // Only success is checked here; the planned activities themselves may be empty.
        assertTrue(planned(ActivitiesRequest(5)).first().isSuccess)

        val starter = GetStarterPackageServicesUseCase(retrofit.create(IxroNiaApi::class.java))
        val services = starter(1).first().getOrThrow().serviceList
        assertEquals(1, services.size)
        assertEquals("Starter package", services.single().name)
    }
}
