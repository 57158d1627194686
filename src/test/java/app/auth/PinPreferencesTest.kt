/*
 * Runs against the real application context under Robolectric, so the DataStore starts empty. One
 * data source is written through its setters and read back through GetUserAuthPreferencesUseCase
 * in two modes.
 */
package app.auth

import androidx.test.core.app.ApplicationProvider
import app.datastore.local.PreferencesLocalDataSource
import app.pin.PinCredentials
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.app.App

/**
 * The PIN and biometrics preferences that MainViewModel reads at start (GetUserAuthPreferencesUseCase
 * over the DataStore-backed AuthDataSource): none on a new install; a stored PIN and the flags are
 * read back.
 */
@RunWith(RobolectricTestRunner::class)
class PinPreferencesTest {

    @Test
    fun newInstallHasNoPinThenStoredPinIsRead() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val dataSource = PreferencesLocalDataSource(app)
        val preferences = GetUserAuthPreferencesUseCase(dataSource, GetUserAuthPreferencesUseCase.Mode.PIN_BIOMETRIC)

        // Comparing toString checks all three flags in one assertion. On an empty store, every
        // flag reads false.
        assertEquals(
            "UserAuthPreferences(isPinEnabled=false, isPinStored=false, isUserWantsToUseBiometrics=false)",
            preferences.execute(Unit).toString()
        )

        // Once credentials are stored and both flags are set, the same use case instance reads all
        // three as true.
        dataSource.setPinData(PinCredentials("aGFzaA==", "c2FsdA=="))
        dataSource.setPinEnabled(true)
        dataSource.setBiometricsEnabled(true)
        assertEquals(
            "UserAuthPreferences(isPinEnabled=true, isPinStored=true, isUserWantsToUseBiometrics=true)",
            preferences.execute(Unit).toString()
        )

        dataSource.setPinAttempts(2)
        // In RETRY_COUNT mode the use case returns the stored attempt count rather than the
        // preferences object.
        assertEquals(2, GetUserAuthPreferencesUseCase(dataSource, GetUserAuthPreferencesUseCase.Mode.RETRY_COUNT).execute(Unit))
    }
}
