/*
 * Runs the PIN lifecycle against one PreferencesLocalDataSource built on the application context.
 * PinRepository stores the PIN, and the enabled and biometrics flags are switched on.
 * CheckIsPinValidExecution then compares entered PINs, and DisablePinCodeExecution turns the
 * feature off. The executions take a FlowCollector, so each runs inside a flow builder and is read
 * with first or toList.
 */
package app.domain.pin

import androidx.test.core.app.ApplicationProvider
import app.datastore.local.PreferencesLocalDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.app.App

/**
 * A PIN is created (a salted hash in the DataStore preferences), then checked: the same PIN passes,
 * another fails; disabling the PIN turns it and biometrics off.
 */
@RunWith(RobolectricTestRunner::class)
class PinCodeTest {

    @Test
    fun createdPinIsCheckedThenDisabled() = runBlocking {
        val dataSource = PreferencesLocalDataSource(ApplicationProvider.getApplicationContext<App>())
        // first() waits for the store to finish, and getOrThrow makes a failed write fail the
        // test.
        PinRepository(dataSource)("2580").first().getOrThrow()
        UpdateIsPinEnabledUseCaseImpl(dataSource).process(true)
        dataSource.setBiometricsEnabled(true)
        assertEquals(true, ObserveIsPinEnabledUseCaseImpl(dataSource).process(Unit))

        // Each check emits a Result of Boolean: true for the stored PIN, false for any other.
        val right = flow { CheckIsPinValidExecution(dataSource, "2580")(this) }.first().getOrThrow()
        val wrong = flow { CheckIsPinValidExecution(dataSource, "1111")(this) }.first().getOrThrow()
        assertEquals(listOf(true, false), listOf(right, wrong))

        // toList runs the disable to completion, whatever it emits.
        flow { DisablePinCodeExecution(dataSource)(this) }.toList()
        assertEquals(false, dataSource.getPinEnabled().first())
        assertEquals(false, dataSource.getBiometricsEnabled().first())
        // After disabling, even the PIN created above no longer passes.
        assertEquals(false, flow { CheckIsPinValidExecution(dataSource, "2580")(this) }.first().getOrThrow())
    }
}
