package app.profile

import android.app.Application
import app.network.user.UserProfileApi
import backend.BackendServer
import backend.signedInRetrofit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.galvofen.lifestyle.data.net.user.model.ChangeUserAccountRequestBody
import app.network.ApiUrlProvider
import app.network.NetworkModule

/**
 * The profile screen's account calls against the backend stand-in: the personal manager
 * (GetUserManagerUseCase over GET profile/clientManagerMobile) and the change to a linked account
 * (POST auth/change), whose new session then reads that account's profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileAccountStandInTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.close()

    @Test
    fun managerOfTheSignedInUser() = runBlocking {
        val api = server.signedInRetrofit().create(UserProfileApi::class.java)
        val manager = GetUserManagerUseCase(api)(Unit).first().getOrThrow()
        assertEquals("Elena", manager.firstName)
        assertEquals("Orlova", manager.lastName)
        assertEquals("manager@club.test", manager.login)
    }

    @Test
    fun changeToLinkedAccountGivesItsSession() = runBlocking {
        val api = server.signedInRetrofit().create(UserProfileApi::class.java)
        val me = api.getProfile()!!.uid!!
        val reply = api.changeUserAccount(ChangeUserAccountRequestBody(me))!!
        assertEquals(me, reply.userProfile?.uid)
        assertTrue(reply.userList.orEmpty().any { it.uid == me })
        val access = reply.token?.access!!
        // The new access token is a session of the chosen account.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Access-Token", access).build())
        }.build()
        val changed = NetworkModule.provideRetrofit(client, NetworkModule.provideJson(), ApiUrlProvider(server.baseUrl()))
            .create(UserProfileApi::class.java)
        assertEquals(me, changed.getProfile()?.uid)
        // An account of another phone number is not linked.
        val refused = runCatching { api.changeUserAccount(ChangeUserAccountRequestBody("user-404")) }.exceptionOrNull()
        assertNotEquals(null, refused)
        assertEquals(404, (refused as HttpException).code())
    }
}
