package app.install

import android.app.Application
import android.content.Intent
import installstate.InstallStateProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * In-app update: the store's install status broadcast is published by InstallStatusReceiver;
 * a broadcast without extras leaves the published state as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallStatusReceiverTest {
    @Test
    fun installStatusIsPublished() {
        val context = RuntimeEnvironment.getApplication()
        val provider = InstallStateProvider()
        val receiver = InstallStatusReceiver(provider)

        receiver.onReceive(context, Intent("install"))
        assertNull(provider.flow.value)

        receiver.onReceive(context, Intent("install").putExtra("INSTALL_STATUS", 3).putExtra("PACKAGE_NAME", context.packageName))
        assertEquals(3, provider.flow.value?.code)
    }
}
