package ru.galvofen.lifestyle.app

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.network.ApiUrlProvider
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Boots the Application class that the manifest declares, as the start command does: App builds its
 * singleton component once through InjectingApplication, and the base URL setting points the app at
 * the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        System.setProperty(ApiUrlProvider.PROPERTY, backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    @Test
    fun manifestAppBuildsItsSingletonComponent() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertTrue(app.initialized)
        val component = app.generatedComponent() as AppComponent
        assertSame(component, app.generatedComponent())
        assertSame(app, component.context())
        assertEquals(backend.baseUrl(), component.apiUrlProvider.get().baseUrl)
        assertSame(component.jsonProvider.get(), component.jsonProvider.get())
        // The Room database opens on the app's context.
        assertTrue(component.appDatabaseProvider.get().openHelper.writableDatabase.isOpen)
    }
}
