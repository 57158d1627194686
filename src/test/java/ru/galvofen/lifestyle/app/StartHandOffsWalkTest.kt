package ru.galvofen.lifestyle.app

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import backend.PushRoutes
import com.elvevan.android.push_lite.di.DaggerInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.presentation.main.MainFragment

/** Start hand-offs: push, forced update and maintenance, deep links, update, chat, calendar. */
@RunWith(RobolectricTestRunner::class)
class StartHandOffsWalkTest {

    private val walk = Walk()

    @After
    fun stop() {
        store.StoreUpdateService.reset()
        walk.close()
    }

    /**
     * The app's start builds the push_x component and starts the push library: the device registers with the
     * push server, and once the user has signed in, push_x registers the user's phone as the device's subscriber.
     */
    @Test
    fun pushRegistersTheDeviceAndTheSignedInUser() {
        val push = walk.backend.area(PushRoutes::class.java)
        startPush()
        waitFor { push.devices().isNotEmpty() }
        val device = push.devices().single()
        // The device info names the OS by its release, not by the board.
        assertEquals("Android " + android.os.Build.VERSION.RELEASE, push.deviceInfo(device)?.get("osName")?.asString)
        // The device's new address makes push_x register it (no subscriber yet); then the user signs in.
        waitFor { push.registration(device) != null }
        walk.startMain()
        waitFor(message = { "registration: " + push.registration(device) }) {
            push.registration(device)?.get("subscriber")?.takeUnless { it.isJsonNull }?.asString == "+79001234567"
        }
    }

    /**
     * A push to the app's FCM service is marked received with the push server and saved by the app's push
     * handler; its notification opens through the push library's trampoline, which hides it.
     */
    @Test
    fun pushIsMarkedReceivedAndOpensThroughTheTrampoline() {
        val push = walk.backend.area(PushRoutes::class.java)
        startPush()
        waitFor { push.devices().isNotEmpty() }
        val device = push.devices().single()
        walk.startMain()
        waitFor { push.registration(device) != null }
        val app = ApplicationProvider.getApplicationContext<App>()
        val service = Robolectric.buildService(ru.galvofen.lifestyle.presentation.chat.CustomFcmPushService::class.java).create().get()
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
            putString("from", "lifestyle-push")
            putString("origin", "edna")
            putString("messageId", "m-7")
            putString("serverMessageId", "107")
            putString("chlSentAt", "2024-01-01T10:00:00Z")
            putString("alert", "Your class starts in an hour")
            putString("onlyPush", "true")
        }))
        waitFor(message = { "received: " + push.receivedMessages(device) }) { push.receivedMessages(device).isNotEmpty() }
        // The push is acked to FCM upstream, the ack carrying the processed flag.
        val outbox = com.google.firebase.messaging.FirebaseMessaging.getInstance()
        waitFor { outbox.sent().any { it.messageId == "ackm-7" } }
        assertEquals("true", outbox.sent().last { it.messageId == "ackm-7" }.data["processed"])
        val dao = walk.component.appDatabaseProvider.get().notificationDao()
        waitFor { kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { dao.getNotifications() }.isNotEmpty() }
        val notifications = org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val opened = org.robolectric.Shadows.shadowOf(notifications.allNotifications.single().contentIntent).savedIntents
        Robolectric.buildActivity(com.elvevan.android.push_lite.NotificationHandlingActivity::class.java, opened.last()).setup()
        waitFor { notifications.allNotifications.isEmpty() }
        // Under it the app opens with the push's action; the app reads the push's saved notification once, so none stays saved.
        Robolectric.buildActivity(MainActivity::class.java, opened.first()).setup()
        waitFor { kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { dao.getNotifications() }.isEmpty() }
    }

    /** While the stand-in is under maintenance, the next backend reply (427) opens the maintenance screen. */
    @Test
    fun maintenanceReplyOpensTheMaintenanceScreen() {
        val main = walk.startMain()
        walk.backend.state().setMaintenance(true)
        main.navController.navigate(R.id.toProfile)
        walk.settle(3)
        val activity = main.requireActivity() as MainActivity
        assertEquals(R.id.maintenanceFragment, activity.navController.currentDestination?.id)
        // The screen shows the stand-in's maintenance message (system/status).
        assertTrue(walk.texts(rootScreen(activity)).contains("Technical works are in progress, please come back later"))
    }

    /** With the app's version below the stand-in's minimum, the next backend reply (428) opens the forced update. */
    @Test
    fun outdatedAppReplyOpensTheForcedUpdateScreen() {
        val main = walk.startMain()
        val activity = main.requireActivity() as MainActivity
        walk.backend.state().setMinAppVersion("99.0.0")
        main.navController.navigate(R.id.toProfile)
        walk.settle(3)
        assertEquals(R.id.forceUpdateFragment, activity.navController.currentDestination?.id)
        // The user with a barcode still gets the club entry QR there (its QR button, QrFragment).
        rootScreen(activity).requireView().findViewById<android.view.View>(app.resources3.ResourceIds.qrButton).performClick()
        walk.settle(2)
        assertTrue(rootScreen(activity) is ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate.qrCode.QrFragment)
    }

    /** An intent with a deep link (favourites) starts the app on the linked screen. */
    @Test
    fun deepLinkIntentOpensItsScreen() {
        val activity = startWithLink("https://link.sportclub.example/liked")
        val main = rootScreen(activity) as MainFragment
        assertEquals(R.id.favoritesFragment, main.navController.currentDestination?.id)
        // Other links, each from a fresh start (main_graph's deep-link actions).
        fun opens(path: String) = (rootScreen(startWithLink("https://link.sportclub.example/$path")) as MainFragment).navController.currentDestination?.id
        assertEquals(R.id.dormeBexContainerFragment, opens("events"))
        // An event's link opens its registration page in the events' web view.
        val byUid = rootScreen(startWithLink("https://link.sportclub.example/events?uid=e3")) as MainFragment
        val web = walk.content(walk.shown(byUid, R.id.mainContainer))
        assertTrue(web is ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment)
        assertEquals("e3", Uri.parse(web.requireArguments().getString("url")).getQueryParameter("event"))
        assertEquals(R.id.notificationsCenterFragment, opens("notifications"))
        val cards = (rootScreen(startWithLink("https://link.sportclub.example/cards")) as MainFragment).navController
        assertEquals(R.id.membershipsFragment, cards.currentDestination?.id)
        // Each link opens its screen once: no earlier start's screen stands under the cards.
        for (earlier in listOf(R.id.favoritesFragment, R.id.dormeBexContainerFragment, R.id.notificationsCenterFragment)) {
            assertTrue(runCatching { cards.getBackStackEntry(earlier) }.isFailure)
        }
        assertEquals(R.id.feedbackFragment, opens("feedback"))
        assertEquals(R.id.lorneToFragment, opens("promocodes"))
        assertEquals(R.id.userActivitiesFragment, opens("planned"))
        assertEquals(R.id.torvaNoFragment, opens("debt"))
        assertEquals(R.id.serviceSetDirectionsFragment, opens("packages"))
        assertEquals(R.id.supportPhoneDialog, opens("phoneDialog?phone=84951234567"))
        assertEquals(R.id.clubDetailsFragment, opens("club?id=gym-arbat"))
        // A club link without an id opens no club (the previous link's club is not opened again).
        assertTrue(opens("club") != R.id.clubDetailsFragment)
        // /clubs looks the profile's city up among the stored cities, which the onboarding city choice stores
        // (SelectCityViewModel's CityDataSources, as MainComponent builds it); the walk's sign-in skips that screen.
        val c = walk.component
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            city.data.CityDataSources(
                app.cities.CityRemoteDataSource(c.retrofitProvider.get().create(data.net.city.CityApi::class.java)),
                app.cities.CityLocalDataSourceImpl(c.appDatabaseProvider.get().cityDao())
            ).invoke(Unit).collect { }
        }
        assertEquals(R.id.clubsRootFragment, opens("clubs"))
    }

    /**
     * The support chat link opens the chat SDK's screen (stand-in); an operator's chat push shows there, and
     * the user's reply is added to the conversation.
     */
    @Test
    fun supportChatOpensAndShowsTheOperatorsPush() {
        val activity = startWithLink("https://link.sportclub.example/chatSupport")
        val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(im.threads.ui.activities.ChatActivity::class.java.name, started.component?.className)
        val service = Robolectric.buildService(ru.galvofen.lifestyle.presentation.chat.CustomFcmPushService::class.java).create().get()
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
            putString("from", "chat")
            putString("text", "Hello, how can we help?")
            putString("senderName", "Olga")
        }))
        val chat = Robolectric.buildActivity(im.threads.ui.activities.ChatActivity::class.java, started).setup().get()
        walk.settle(1)
        val root = chat.window.decorView
        assertTrue(ru.galvofen.lifestyle.start.StartProgram.visibleTexts(root).contains("Olga\nHello, how can we help?"))
    }

    /**
     * With an update that the store offers, the start downloads it in the background and offers a restart;
     * Restart installs it through the store.
     */
    @Test
    fun offeredStoreUpdateIsDownloadedAndInstalledOnRestart() {
        val app = ApplicationProvider.getApplicationContext<App>()
        store.StoreUpdateService.offer(store.StoreUpdateService.Offer(app.packageName, 2, false, 1000))
        val main = walk.startMain()
        walk.settle(2)
        val root = main.requireActivity().window.decorView
        assertTrue(ru.galvofen.lifestyle.start.StartProgram.visibleTexts(root).contains("An update has been downloaded"))
        walk.clickText(root, "Restart")
        assertEquals(listOf(2), store.StoreUpdateService.installed.map { it.versionCode })
    }

    /** The activity of the last start, closed by the next start. */
    private var started: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Signs in and starts MainActivity with an intent that carries [link], as a new start: the previous start's activity is closed first. */
    private fun startWithLink(link: String): MainActivity {
        started?.pause()?.stop()?.destroy()
        walk.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        started = controller
        walk.settle(4)
        return controller.get()
    }

    private fun rootScreen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * The app's push start again, as on a fresh process whose push server setting points at this test's
     * stand-in (Robolectric keeps the push library's singletons and starts the application before the test
     * sets the address): in-memory key store, test WorkManager, the push library's components rebuilt.
     */
    private fun startPush() {
        val app = ApplicationProvider.getApplicationContext<App>()
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(object : java.security.Provider("AndroidKeyStore", "1.0", "in-memory") {
                init {
                    put("KeyStore.AndroidKeyStore", push.MemoryKeyStore::class.java.name)
                    put("KeyGenerator.AES", push.MemoryAesKeyGenerator::class.java.name)
                }
            })
        }
        // This process as the device lists it (the push library starts only in the app's main process).
        app.applicationInfo.processName = app.packageName
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setProcesses(
            listOf(android.app.ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), null))
        )
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, androidx.work.Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        for (name in listOf("libComponent", "pushComponent")) {
            DaggerInjector::class.java.getDeclaredField(name).apply { isAccessible = true }.set(DaggerInjector, null)
        }
        push.PushStart(app, walk.component).start()
    }

    private fun waitFor(seconds: Int = 20, message: () -> String = { "" }, done: () -> Boolean) {
        for (i in 0 until seconds * 4) {
            if (done()) return
            walk.settle(0)
            Thread.sleep(250)
        }
        assertTrue("not reached in $seconds s " + message(), done())
    }
}
