/*
 * Tests RegisterUserUseCaseImpl with a real Room profile DAO from the app's DatabaseModule and a
 * local fake RegisterUserDataSource, with no server involved. The database is deleted first, so
 * the only stored profile is the one inserted here. The fake refuses one address and accepts all
 * others. The test checks that the stored e-mail stays empty after the refusal, and that the
 * names, e-mail and birthday are written after an acceptance.
 */
package usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.network.NetworkModule
import app.profile2.UserProfileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import registration.RegisterUserDataSource
import ru.galvofen.lifestyle.data.db.DatabaseModule
import user.registration.EmailValidationResult
import user.registration.UserDomain

/**
 * Registering the user's personal data; an accepted registration replaces the names, birth date
 * and e-mail of the stored profile, a refused e-mail leaves it as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterUserUseCaseTest {

    @Test
    fun acceptedRegistrationUpdatesStoredProfile() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Removes any database left from before, so getProfile sees only the profile inserted
        // below.
        context.deleteDatabase(DatabaseModule.DATABASE_NAME)
        val dao = DatabaseModule.provideAppDatabase(context, NetworkModule.provideJson()).profileDao()
        // DAO calls run on Dispatchers.IO, since Room refuses queries on the main thread by
        // default.
        runBlocking(Dispatchers.IO) {
            // The starting profile has an empty e-mail, so it is visible that a refused
            // registration leaves the profile unchanged.
            dao.replaceProfile(
                UserProfileEntity(
                    "u1", "2024-01-01", "79001234567", "", "", "", "", "male", "", "new", true, "", "0",
                    false, false, 0.0, "", 1, null, null, false, false, false
                )
            )
        }
        // Refuses the first e-mail, as the backend does for an address taken by another client.
        val dataSource = object : RegisterUserDataSource {
            override suspend fun registerUser(user: UserDomain): EmailValidationResult =
                if (user.email == "taken@example.com") EmailValidationResult.UnavailableEmail("taken")
                else EmailValidationResult.Success
        }
        val useCase = RegisterUserUseCaseImpl(dataSource, dao)

        val refused = runBlocking {
            // first takes the emitted Result; the refusal comes as a successful Result that holds
            // UnavailableEmail, which getOrNull returns.
            useCase.invokeFlow(UserDomain("Ivanov", "Ivan", null, "1990-05-01T00:00:00", "taken@example.com")).first()
        }
        assertEquals(EmailValidationResult.UnavailableEmail("taken"), refused.getOrNull())
        // The e-mail is still the empty string inserted above; the !! fails the test if the
        // profile row is gone.
        assertEquals("", runBlocking(Dispatchers.IO) { dao.getProfile() }!!.email)

        val accepted = runBlocking {
            useCase.invokeFlow(UserDomain("Ivanov", "Ivan", null, "1990-05-01T00:00:00", "ivan@example.com")).first()
        }
        assertEquals(EmailValidationResult.Success, accepted.getOrNull())
        val stored = runBlocking(Dispatchers.IO) { dao.getProfile() }!!
        assertEquals("Ivanov", stored.lastName)
        assertEquals("Ivan", stored.firstName)
        assertEquals("ivan@example.com", stored.email)
        // The birthday string is stored exactly as it was passed.
        assertEquals("1990-05-01T00:00:00", stored.birthday)
    }
}
