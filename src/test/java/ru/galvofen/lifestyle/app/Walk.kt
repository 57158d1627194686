package ru.galvofen.lifestyle.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.auth.sms.SaveUserProfileUseCase
import app.di.AppComponent
import app.network.ApiUrlProvider
import app.phone.PhoneConfirmParams
import app.session.SessionEntity
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.domain.session.model.LoginType
import ru.galvofen.lifestyle.domain.session.model.SessionType
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.presentation.main.MainFragment
import ru.galvofen.lifestyle.start.StartProgram
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.time.Duration

/**
 * The walk tests' shared set-up: the stand-in backend on a free port (the base URL setting points at it),
 * a signed-in user stored as the SMS code screen stores it, and the started app's main screen.
 */
class Walk : AutoCloseable {

    val backend: BackendServer = BackendServer.start(0).also { System.setProperty(ApiUrlProvider.PROPERTY, it.baseUrl()) }

    init {
        // The app's click debouncer (setDebouncedClickListener) is one object for the process and keeps its last
        // accepted click's time, while Robolectric's clock starts again with each test: each walk starts it fresh.
        throttling.Debouncer::class.java.getDeclaredField("lastRun").apply { isAccessible = true }
            .setLong(app.ui.extensions.clickDebouncer, 0L)
        // Material's snackbar queue (SnackbarManager) is one object for the process too: a snackbar still shown when a test
        // ended stays its current one, the next test's snackbar waits behind it, held weakly, and a collection loses it.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    val component: AppComponent
        get() = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    override fun close() {
        backend.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    /** The stand-in's user signs in (SMS code, then the app's own confirm call); session and profile are stored. */
    fun signIn(phone: String = "79001234567") = runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        val body = """{"phone":"$phone","chainCode":1,"deviceToken":"walk-device"}"""
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(backend.baseUrl() + "auth")).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            java.net.http.HttpResponse.BodyHandlers.ofString()
        )
        val user = component.phoneDataSourceProvider.get()
            .confirmPhone(PhoneConfirmParams(backend.lastSmsCode(phone), "walk-device"))
        val database = component.appDatabaseProvider.get()
        database.sessionStore().saveSession(
            SessionEntity(null, true, SessionType.USER, LoginType.BY_PHONE, user.token.access, user.token.refresh, user.userProfile.uid)
        )
        SaveUserProfileUseCase(database.profileDao()).buildFlow(user.userProfile).first()
    }

    /** Starts MainActivity and returns the fragment that root_graph shows (the main screen when signed in). */
    fun start(): Fragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(3)
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    /** Signs in and starts the app on its main screen. */
    fun startMain(): MainFragment {
        signIn()
        return start() as MainFragment
    }

    /** The tab container that the main screen shows now. */
    fun tab(main: MainFragment): Fragment =
        shown(main, app.resources3.ResourceIds.mainContainer)

    /** The screen that a tab container (or any host of a nav container) shows now. */
    fun content(tab: Fragment): Fragment = shown(tab, app.resources3.ResourceIds.navContainer)

    fun shown(host: Fragment, containerId: Int): Fragment =
        host.childFragmentManager.findFragmentById(containerId)!!.childFragmentManager.primaryNavigationFragment!!

    fun texts(fragment: Fragment): List<String> = StartProgram.visibleTexts(fragment.requireView())

    /** Clicks the first visible view under [root] whose text is [text] (or whose parent is clickable). */
    fun clickText(root: View, text: String) {
        val view = find(root) { it is TextView && it.text?.toString() == text && it.isShown }
            ?: throw AssertionError("No view shows \"$text\"")
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
        settle(2)
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Runs the main looper for [seconds]; then the clock moves on 100 ms, after which global navigation handles a posted event (navigation2.observe), and the looper runs again. */
    fun settle(seconds: Long) {
        StartProgram.settle(Duration.ofSeconds(seconds))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        StartProgram.settle(Duration.ofMillis(500))
    }

    /** The back arrow of [screen]'s toolbar: drawn, and tapped (its navigation button). */
    fun backArrow(screen: Fragment) {
        val toolbar = screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        org.junit.Assert.assertNotNull(toolbar.navigationIcon)
        (find(toolbar) { it is android.widget.ImageButton && it.isShown } ?: throw AssertionError("No back arrow")).performClick()
        settle(3)
    }

    /** The user pays with a good card on the club's bank-card page that [web] shows (the stand-in's page); the web view loads the page it redirects to. */
    fun payOnPage(web: android.webkit.WebView) {
        val url = org.robolectric.Shadows.shadowOf(web).lastLoadedUrl
        val http = java.net.http.HttpClient.newBuilder().followRedirects(java.net.http.HttpClient.Redirect.NEVER).build()
        val sent = http.send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(url)).header("Content-Type", "application/x-www-form-urlencoded")
            .POST(java.net.http.HttpRequest.BodyPublishers.ofString("number=4111+1111+1111+1111&expiry=12%2F30&cvc=123")).build(),
            java.net.http.HttpResponse.BodyHandlers.ofString())
        val next = sent.headers().firstValue("Location").get()
        web.loadUrl(next)
        org.robolectric.Shadows.shadowOf(web).webViewClient.onPageFinished(web, next)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3000))
        settle(2)
    }

    /** Settles until [done] holds (a slower machine's replies take longer), at most [seconds]; each round the looper runs 250 ms and its clock moves on 100 ms, as [settle] does, so what waits for a frame (a snackbar is laid out before it shows) comes too. */
    fun settleUntil(seconds: Long = 15, done: () -> Boolean) {
        for (i in 0 until seconds * 4) { if (done()) return; StartProgram.settle(Duration.ofMillis(250)); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }
}
