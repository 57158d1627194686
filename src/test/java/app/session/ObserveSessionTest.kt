package app.session

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.session.domain.ObserveSessionUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.app.App
import ru.galvofen.lifestyle.domain.session.model.LoginType
import ru.galvofen.lifestyle.domain.session.model.SessionType

/**
 * The session that MainViewModel observes (MainActivity sends a session with isLogged false to the
 * auth flow): a new install has no stored session and is not logged in; a stored one is read back.
 */
@RunWith(RobolectricTestRunner::class)
class ObserveSessionTest {

    @Test
    fun newInstallIsNotLoggedThenStoredSessionIsObserved() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val store = (app.generatedComponent() as AppComponent).appDatabaseProvider.get().sessionStore()
        val observe = ObserveSessionUseCaseImpl(store)

        val fresh = observe(Unit).first().getOrThrow()
        assertFalse(fresh.isLogged)
        assertEquals(LoginType.ANONYMOUS, fresh.loginType)

        withContext(Dispatchers.IO) {
            store.saveSession(SessionEntity(null, true, SessionType.USER, LoginType.BY_PHONE, "access", "refresh", "u1"))
        }
        val stored = observe(Unit).first().getOrThrow()
        assertTrue(stored.isLogged)
        assertEquals("access", stored.accessToken)
        assertEquals("u1", stored.userId?.value)
    }
}
