/*
 * Drives one data message through the app's FCM service and checks that it ends as one saved
 * notification row and one navigation event. The test first lets the JVM run the push library's
 * encrypted storage by registering an in-memory AndroidKeyStore provider. It then makes
 * WorkManager run synchronously, clears the push library's cached components, and builds a fresh
 * database and AppComponent. Registration runs before the message is sent, and the result is
 * polled while the main looper is idled. MemoryKeyStore and MemoryAesKeyGenerator share the
 * provider's companion map of keys by alias.
 */
package push

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.common.params.NamedParams
import app.component.AppComponent
import app.component.AppComponentHolder
import app.network.NetworkModule
import app.routing.NavigationRouter
import app.user.model.PersonalManager
import app.user.model.UserProfile
import com.elvevan.android.push_lite.di.DaggerInjector
import com.google.firebase.messaging.RemoteMessage
import domain.notification.SaveNotificationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import push.di.PushConfigurationModule
import push.di.RegistrationModule
import ru.galvofen.lifestyle.data.db.DatabaseModule
import ru.galvofen.lifestyle.features.user.domain.model.UserGender
import ru.galvofen.lifestyle.features.user.domain.model.UserStatus
import ru.galvofen.lifestyle.presentation.chat.CustomFcmPushService
import story.StoryMapper

/**
 * Push: with the push_x component built and the user registered for pushes
 * (EdnaUserRegistrationInitializer), a push handed to the app's FCM service goes through the push
 * library's worker and broadcast to the push_x receiver and reaches PushMessageHandler, which saves
 * the notification and reports it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessageHandlerTest {

    @Test
    fun pushToTheFcmServiceReachesPushMessageHandler() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The provider is looked up by name, so a later test in the same JVM reuses the first
        // registration and its key map.
        if (java.security.Security.getProvider("AndroidKeyStore") == null) java.security.Security.addProvider(MemoryKeyStoreProvider())
        // The manifest's androidx.startup provider has started WorkManager; the test's own replaces it.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(
            context,
            androidx.work.Configuration.Builder().setExecutor(androidx.work.testing.SynchronousExecutor()).build()
        )
        // The push library's singletons may hold an earlier test's application.
        for (name in listOf("libComponent", "pushComponent")) {
            // Reflection sets these DaggerInjector fields to null, so no component built with an
            // earlier test's application is left in them.
            DaggerInjector::class.java.getDeclaredField(name).apply { isAccessible = true }.set(DaggerInjector, null)
        }
        // Deleting the file first means the list read later starts empty, so a size of 1 counts
        // only this push.
        context.deleteDatabase(DatabaseModule.DATABASE_NAME)
        val db = DatabaseModule.provideAppDatabase(context, NetworkModule.provideJson())
        AppComponentHolder.component = AppComponent(
            PushConfigurationModule(""), StoryMapper(), RegistrationModule(), DaggerInjector.getOrCreateLibComponent(context)
        )
        val events = mutableListOf<String>()
        // Only navigateWithMap records anything, by event name, so the last assertion sees exactly
        // the navigation events that the push handling fires.
        val router = object : NavigationRouter {
            override fun addDestinationListener(listener: NamedParams) = Unit
            override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
            override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) { events += eventName }
            override suspend fun resetUser() = Unit
            override fun setResult(vararg params: Pair<String, Any?>) = Unit
        }
        val profile = UserProfile(
            "2024-01-01", "79001234567", "1990-05-17", "Anna", "Petrovna", "Ivanova",
            UserGender.FEMALE, "anna@example.com", UserStatus.values().first(), true, "", "5",
            true, false, 12.5, "0001", "user-1", 1, null,
            PersonalManager("", "Smirnov", "Ivan", "", "79000000000", "manager@example.com"),
            true, false, true,
        )
        val initializer = EdnaUserRegistrationInitializer(
            context, router, CoroutineScope(Dispatchers.Unconfined), SaveNotificationUseCase(db.notificationDao())
        )
        // Registration completes before any message is sent; with the Unconfined scope, coroutines
        // it launches start on the calling thread.
        runBlocking { initializer.execute(profile) }

        // Robolectric builds the service and calls onCreate before onMessageReceived is invoked
        // directly.
        val service = Robolectric.buildService(CustomFcmPushService::class.java).create().get()
        // The message's sender, ids, alert text and payload fields go in as flat string extras of
        // one bundle.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "lifestyle-push")
            putString("origin", "edna")
            putString("messageId", "m-1")
            putString("serverMessageId", "101")
            putString("chlSentAt", "2024-01-01T10:00:00Z")
            putString("alert", "A new document to sign")
            putString("onlyPush", "true")
            putString("type", "new_document")
            putString("docId", "doc-7")
        }))
        // The DAO is queried from Dispatchers.IO, not from the test thread.
        var saved = runBlocking(Dispatchers.IO) { db.notificationDao().getNotifications() }
        // Up to 100 rounds of a 50 ms sleep, about five seconds, idling the main looper each round
        // so posted work can run; it stops at the first non-empty read.
        for (i in 0 until 100) {
            if (saved.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            saved = runBlocking(Dispatchers.IO) { db.notificationDao().getNotifications() }
        }
        // Exactly one row: both a duplicate save and a missing one fail here.
        assertEquals(1, saved.size)
        // The handler must report the push with the single event NewPushHandled and fire no other
        // navigation.
        assertEquals(listOf("NewPushHandled"), events)
        db.close()
    }
}

/**
 * The JVM has no "AndroidKeyStore": this provider keeps the keys that MasterKey generates in memory,
 * so that the push_x store opens as on a device.
 */
private class MemoryKeyStoreProvider : java.security.Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore") {
    /**
     * The JCA creates these classes by name, which is why they are public and have no-argument
     * constructors.
     */
    init {
        put("KeyStore.AndroidKeyStore", MemoryKeyStore::class.java.name)
        put("KeyGenerator.AES", MemoryAesKeyGenerator::class.java.name)
    }

    companion object {
        /**
         * One map for the whole process, shared by the key store and the generator, so keys
         * outlive each test.
         */
        val keys = java.util.concurrent.ConcurrentHashMap<String, java.security.Key>()
    }
}

/**
 * Key store backed by the provider's shared map: only Key entries are held, no certificate is ever
 * returned, and store and load write and read nothing.
 */
class MemoryKeyStore : java.security.KeyStoreSpi() {
    private val keys get() = MemoryKeyStoreProvider.keys
    override fun engineGetKey(alias: String, password: CharArray?) = keys[alias]
    override fun engineGetCertificateChain(alias: String?) = null
    override fun engineGetCertificate(alias: String?) = null
    /**
     * No creation date is recorded, so the current time is returned.
     */
    override fun engineGetCreationDate(alias: String?) = java.util.Date()
    override fun engineSetKeyEntry(alias: String, key: java.security.Key, password: CharArray?, chain: Array<out java.security.cert.Certificate>?) { keys[alias] = key }
    /**
     * Entries given as encoded bytes are refused, as are certificate entries.
     */
    override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out java.security.cert.Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String?, cert: java.security.cert.Certificate?) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    /**
     * Enumerates the map's live key set.
     */
    override fun engineAliases(): java.util.Enumeration<String> = java.util.Collections.enumeration(keys.keys)
    override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String?) = false
    override fun engineGetCertificateAlias(cert: java.security.cert.Certificate?) = null
    override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
}

/**
 * AES generator that saves each key it makes in the shared map under the alias of the last
 * KeyGenParameterSpec it was given.
 */
class MemoryAesKeyGenerator : javax.crypto.KeyGeneratorSpi() {
    private var spec: android.security.keystore.KeyGenParameterSpec? = null
    override fun engineInit(random: java.security.SecureRandom?) = Unit
    override fun engineInit(params: java.security.spec.AlgorithmParameterSpec?, random: java.security.SecureRandom?) {
        // Any other spec type, or null, makes this cast throw.
        spec = params as android.security.keystore.KeyGenParameterSpec
    }
    override fun engineInit(keysize: Int, random: java.security.SecureRandom?) = Unit
    override fun engineGenerateKey(): javax.crypto.SecretKey {
        // The key itself comes from the SunJCE provider, as a plain in-memory AES key.
        val generator = javax.crypto.KeyGenerator.getInstance("AES", "SunJCE")
        // The spec's key size when positive, else 256: a spec of 128 gives a 128-bit key; no spec,
        // or a size of 0 or -1, gives 256.
        generator.init(spec?.keySize?.takeIf { it > 0 } ?: 256)
        // Without a spec the key is returned but not saved, so the key store cannot find it by
        // alias later.
        return generator.generateKey().also { key -> spec?.let { MemoryKeyStoreProvider.keys[it.keystoreAlias] = key } }
    }
}
