package app.profile

import android.app.Application
import app.network.user.UserProfileApi
import backend.BackendServer
import backend.signedInRetrofit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.galvofen.lifestyle.data.net.user.model.ChangeUserAccountRequestBody

/**
 * The profile screen's account calls against the backend stand-in: the personal manager
 * (GetUserManagerUseCase over GET profile/clientManagerMobile) and a change (POST auth/change) to an
 * account that is not linked (the switch to a linked one is walked in AuthProfileWalkTest).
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
    fun changeToAnAccountOfAnotherPhoneIsRefused() = runBlocking {
        val api = server.signedInRetrofit().create(UserProfileApi::class.java)
        // user-2 has a phone number of his own: his account is not linked to user-1's.
        val refused = runCatching { api.changeUserAccount(ChangeUserAccountRequestBody("user-2")) }.exceptionOrNull()
        assertEquals(404, (refused as HttpException).code())
    }
}
