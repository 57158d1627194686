package app.auth.sms

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.network.NetworkModule
import app.user.mapping.UserMapper
import app.user.model.PersonalManager
import app.user.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.data.db.DatabaseModule
import ru.galvofen.lifestyle.features.user.domain.model.UserGender
import ru.galvofen.lifestyle.features.user.domain.model.UserStatus

/**
 * The SMS code screen keeps the signed-in user's profile (SmsCodeViewModel.sessionStore): what it
 * stores is what the app reads back from the database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaveUserProfileUseCaseTest {

    @Test
    fun storedProfileReadsBack() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Deleting by name first means the read-back can only find the row this test writes.
        context.deleteDatabase(DatabaseModule.DATABASE_NAME)
        val db = DatabaseModule.provideAppDatabase(context, NetworkModule.provideJson())
        val profile = UserProfile(
            "2024-01-01", "79001234567", "1990-05-17", "Anna", "Petrovna", "Ivanova",
            UserGender.FEMALE, "anna@example.com", UserStatus.values().first(), true, "", "5",
            true, false, 12.5, "0001", "user-1", 1, null,
            PersonalManager("", "Smirnov", "Ivan", "", "79000000000", "manager@example.com"),
            true, false, true,
        )
        // Collecting the returned flow to the end inside runBlocking makes sure the save has
        // finished before the read below.
        runBlocking { SaveUserProfileUseCase(db.profileDao())(profile).collect { } }
        // The DAO read runs on Dispatchers.IO. Mapping the row back to the domain type means the
        // check compares a domain object with a domain object.
        assertEquals(profile, UserMapper.toDomain(runBlocking(Dispatchers.IO) { db.profileDao().getProfile() }))
        db.close()
    }
}
