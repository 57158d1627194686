package ru.galvofen.lifestyle.app

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerActivity
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerFragment
import ru.galvofen.lifestyle.presentation.auth.onboarding.OnboardingFragment
import ru.galvofen.lifestyle.presentation.auth.pincode.confirm.ConfirmPinFragment
import ru.galvofen.lifestyle.presentation.auth.pincode.create.CreatePinFragment
import ru.galvofen.lifestyle.presentation.auth.pincode.enter.EnterPinFragment
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeFragment
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.presentation.main.MainFragment
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment

/** Sign-in, PIN, logout, profile, settings and documents as a user walks them. */
@RunWith(RobolectricTestRunner::class)
class AuthProfileWalkTest {

    private val walk = Walk()
    private var activity: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        activity?.pause()?.stop()?.destroy()
        // The preferences (PIN, biometrics) live in a DataStore that outlasts the test: cleared, as logout clears them.
        kotlinx.coroutines.runBlocking { walk.component.connectivityMonitor.get().loadUserPrefs() }
        walk.close()
    }

    private fun report(step: String, f: Fragment) = println("WALK $step: ${f.javaClass.simpleName} ${walk.texts(f)}")

    /** Starts (or restarts, as after the app was closed) MainActivity; returns root_graph's shown screen. */
    private fun launch(): Fragment {
        activity?.pause()?.stop()?.destroy()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        walk.settle(3)
        return rootShown()
    }

    private fun rootShown(): Fragment = activity!!.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun profileTab(main: MainFragment): Fragment {
        main.navController.navigate(R.id.toProfile)
        walk.settle(2)
        return walk.content(walk.tab(main))
    }

    private fun click(f: Fragment, id: Int) {
        f.requireView().findViewById<View>(id).performClick()
        walk.settle(2)
    }

    /** Types a PIN on the shown PIN screen's pinpad, one digit button at a time. */
    private fun typePin(f: Fragment, pin: String) {
        val buttons = listOf(R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9)
        pin.forEach { f.requireView().findViewById<View>(buttons[it - '0']).performClick() }
        walk.settle(2)
    }

    /** The user waits: the main looper's clock moves on (delays posted by the screens run). */
    private fun waitSeconds(seconds: Long) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS)
        walk.settle(1)
    }

    private fun latestDialogPositive() {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        walk.settle(3)
    }

    /** Signed in, on the profile tab's settings, switches the PIN on: new PIN, its confirmation, back to settings. */
    private fun setPinFromSettings(pin: String): Fragment {
        walk.signIn()
        val main = launch() as MainFragment
        val profile = profileTab(main)
        walk.clickText(profile.requireView(), "Settings")
        val settings = walk.content(walk.tab(main))
        assertTrue(settings is ProfileSettingsFragment)
        walk.clickText(settings.requireView(), "Sign in with a PIN code")
        val create = walk.content(walk.tab(main))
        report("create PIN", create)
        assertTrue(create is CreatePinFragment)
        typePin(create, pin)
        val confirm = walk.content(walk.tab(main))
        report("confirm PIN", confirm)
        assertTrue(confirm is ConfirmPinFragment)
        typePin(confirm, pin)
        val back = walk.content(walk.tab(main))
        report("after the PIN", back)
        return back
    }

    @Test
    fun signInGoesFromOnboardingToTheMainScreen() {
        var shown = launch()
        assertTrue(shown is OnboardingFragment)
        click(shown, R.id.loginButton)
        shown = rootShown()
        report("after Log in", shown)
        assertTrue(walk.texts(shown).contains("Moscow"))
        shown.requireView().findViewById<RecyclerView>(R.id.cityRecyclerView).getChildAt(0).performClick() // Moscow, chain 1
        walk.settle(2)
        shown = rootShown()
        // The country code opens the codes list, whose rows are drawn and named; Russia's row sets +7 again.
        click(shown, R.id.phoneCodeText)
        val codes = rootShown().requireView().findViewById<RecyclerView>(R.id.codeRecyclerView)
        assertTrue(codes.childCount > 0 && walk.texts(rootShown()).containsAll(listOf("+995", "Georgia")))
        walk.clickText(codes, "Russia")
        shown = rootShown()
        assertEquals("+7", shown.requireView().findViewById<TextView>(R.id.phoneCodeText).text.toString())
        // The documents to consent to are listed by name.
        click(shown, R.id.docsText)
        assertTrue(walk.texts(rootShown()).containsAll(listOf("Club rules", "Personal data policy")))
        rootShown().findNavController().popBackStack()
        walk.settle(2)
        shown = rootShown()
        shown.requireView().findViewById<EditText>(R.id.phoneEditText).setText("9001234567")
        shown.requireView().findViewById<CheckBox>(R.id.docsCheckbox).isChecked = true
        click(shown, R.id.nextButton)
        shown = rootShown()
        assertTrue(shown is SmsCodeFragment)
        // The screen tells where the code went (the phone in bold).
        assertTrue(walk.texts(shown).toString(), walk.texts(shown).contains("We sent a code by SMS to +7 (900) 123-45-67"))
        val code = walk.backend.lastSmsCode("79001234567")
        val digits = listOf(R.id.smsCodeEditText1, R.id.smsCodeEditText2, R.id.smsCodeEditText3, R.id.smsCodeEditText4)
        // A wrong code first: the screen's wrong-code state (the code cleared, its error line shown), no sign-in.
        val wrong = if (code == "0000") "1111" else "0000"
        digits.forEachIndexed { i, id -> shown.requireView().findViewById<EditText>(id).setText(wrong.substring(i, i + 1)) }
        walk.settle(3)
        report("wrong code", shown)
        assertTrue(rootShown() is SmsCodeFragment)
        assertTrue(shown.requireView().findViewById<View>(R.id.errorTextView).isShown)
        assertEquals("Wrong code", shown.requireView().findViewById<TextView>(R.id.errorTextView).text.toString())
        assertTrue(digits.all { shown.requireView().findViewById<EditText>(it).text.isEmpty() })
        // Each wrong code is sent once and costs one of the stand-in's five attempts, so after three the right code still signs in.
        repeat(2) {
            waitSeconds(1)
            digits.forEachIndexed { i, id -> shown.requireView().findViewById<EditText>(id).setText(wrong.substring(i, i + 1)) }
            walk.settle(3)
            assertEquals("Wrong code", shown.requireView().findViewById<TextView>(R.id.errorTextView).text.toString())
        }
        waitSeconds(1)
        digits.forEachIndexed { i, id -> shown.requireView().findViewById<EditText>(id).setText(code.substring(i, i + 1)) }
        walk.settle(3)
        shown = rootShown()
        report("after the code", shown)
        // A user without a PIN switched on goes on to the main screen (MainActivity.prepareMainScreen).
        assertTrue(shown is MainFragment)
    }

    @Test
    fun phoneScreenGoesBackToTheCityList() {
        val shown = launch()
        click(shown, R.id.loginButton)
        val city = rootShown()
        fun toPhone(): Fragment {
            rootShown().requireView().findViewById<RecyclerView>(R.id.cityRecyclerView).getChildAt(0).performClick()
            walk.settle(2)
            return rootShown().also { assertTrue(it is ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment) }
        }
        // The toolbar's back arrow returns to the city list.
        walk.backArrow(toPhone())
        assertTrue(rootShown().javaClass == city.javaClass)
        // So does the back key.
        toPhone()
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        assertTrue(rootShown().javaClass == city.javaClass)
        assertTrue(walk.texts(rootShown()).contains("Moscow"))
    }

    @Test
    fun profileShowsBalanceAndName() {
        walk.signIn()
        val main = launch() as MainFragment
        val profile = profileTab(main)
        report("profile", profile)
        assertTrue(profile is ProfileFragment)
        val texts = walk.texts(profile)
        assertTrue(texts.any { it.filter(Char::isDigit) == "2500" && it.endsWith("₽") }) // the account balance (stand-in 2500.0)
        assertTrue(texts.contains("Ivanova"))
        // The rows are laid out one under the other in the scrolling column, each with its height.
        val settings = profile.requireView().findViewById<View>(R.id.settingsText)
        val help = profile.requireView().findViewById<View>(R.id.helpText)
        assertTrue(settings.height > 0 && help.top >= settings.bottom)
        // The account card names its links; the unpaid services row, by its title, opens the unpaid services.
        assertTrue(texts.toString(), texts.containsAll(listOf("Top up", "Details")))
        walk.clickText(profile.requireView(), "Unpaid services")
        assertTrue(walk.content(walk.tab(main)) is ru.galvofen.lifestyle.presentation.torvano.TorvaNoFragment)
    }

    @Test
    fun linkedAccountIsSwitchedTo() {
        walk.signIn("79001234569") // Olga, whose phone number also holds her daughter's account
        // The linked accounts hint was seen before (its circle turns for ever, which Robolectric's clock can't idle past).
        kotlinx.coroutines.runBlocking { walk.component.connectivityMonitor.get().setLinkedAccountsOnboardingShown(true) }
        val main = launch() as MainFragment
        val profile = profileTab(main)
        report("profile", profile)
        val accounts = profile.requireView().findViewById<RecyclerView>(R.id.linkedAccountsRecycler)
        val row = ru.galvofen.lifestyle.start.StartProgram.visibleTexts(accounts) // her initial, balance and name
        assertTrue(row.toString(), row.containsAll(listOf("S", "Sofia")) && row.any { it.filter(Char::isDigit) == "150" && it.endsWith("₽") })
        accounts.getChildAt(0).performClick()
        walk.settle(3)
        // The app comes back to its main screen as Sofia: her profile, and her mother's account linked (from the
        // stand-in, under Sofia's new session).
        val again = profileTab(rootShown() as MainFragment)
        report("profile after the switch", again)
        assertTrue(walk.texts(again).containsAll(listOf("Sofia", "Kuznetsova")))
        val linked = ru.galvofen.lifestyle.start.StartProgram.visibleTexts(again.requireView().findViewById(R.id.linkedAccountsRecycler))
        assertTrue(linked.toString(), linked.contains("Olga") && linked.any { it.filter(Char::isDigit) == "1200" })
    }

    @Test
    fun pinSetInSettingsIsAskedAtRestart() {
        val back = setPinFromSettings("1234")
        assertTrue(back is ProfileSettingsFragment)
        var shown = launch()
        report("restart", shown)
        assertTrue(shown is EnterPinFragment)
        typePin(shown, "1111")
        report("wrong PIN", rootShown())
        waitSeconds(1) // the error shows for a second, then the pad is cleared for the next try
        assertTrue(rootShown() is EnterPinFragment)
        typePin(rootShown(), "1234")
        shown = rootShown()
        report("right PIN", shown)
        assertTrue(shown is MainFragment)
    }

    @Test
    fun logoutFromTheProfileEndsTheSession() {
        walk.signIn()
        val main = launch() as MainFragment
        val profile = profileTab(main)
        walk.clickText(profile.requireView(), "Log out")
        latestDialogPositive()
        var shown = rootShown()
        report("after logout", shown)
        assertTrue(shown is OnboardingFragment)
        // Nothing of the user is kept: the next start shows the onboarding again.
        shown = launch()
        report("restart after logout", shown)
        assertTrue(shown is OnboardingFragment)
        val database = walk.component.appDatabaseProvider.get()
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            assertEquals(null, database.profileDao().getProfile())
            assertEquals(null, database.sessionStore().getSession())
        }
    }

    @Test
    fun resetAtTheEnterPinScreenLogsOut() {
        setPinFromSettings("1234")
        val shown = launch()
        assertTrue(shown is EnterPinFragment)
        click(shown, R.id.actionButton) // "Log out" on the pinpad
        latestDialogPositive()
        report("after reset", rootShown())
        assertTrue(rootShown() is OnboardingFragment)
    }

    @Test
    fun pinIsChangedThenTurnedOffInSettings() {
        val settings = setPinFromSettings("1234")
        val main = rootShown() as MainFragment
        walk.clickText(settings.requireView(), "Change the PIN code")
        var shown = walk.content(walk.tab(main))
        report("change PIN", shown)
        typePin(shown, "1234")
        shown = walk.content(walk.tab(main))
        report("new PIN", shown)
        typePin(shown, "5678")
        shown = walk.content(walk.tab(main))
        report("confirm new PIN", shown)
        typePin(shown, "5678")
        shown = walk.content(walk.tab(main))
        report("after change", shown)
        assertTrue(shown is ProfileSettingsFragment)
        walk.clickText(shown.requireView(), "Sign in with a PIN code")
        shown = walk.content(walk.tab(main))
        report("disable PIN", shown)
        typePin(shown, "5678")
        shown = walk.content(walk.tab(main))
        report("after disable", shown)
        assertTrue(shown is ProfileSettingsFragment)
        assertTrue(launch() is MainFragment)
    }

    @Test
    fun biometricsSettingIsStored() {
        // The device has a strong biometric enrolled.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
                .getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        ).setCanAuthenticate(true)
        walk.signIn()
        val main = launch() as MainFragment
        walk.clickText(profileTab(main).requireView(), "Settings")
        val settings = walk.content(walk.tab(main))
        report("settings", settings)
        walk.clickText(settings.requireView(), "Sign in with biometrics")
        val stored = kotlinx.coroutines.runBlocking { walk.component.connectivityMonitor.get().getBiometricsEnabled().first() }
        println("WALK biometrics stored=$stored")
        assertEquals(true, stored)
        // A chat message arrives while the settings hide the profile (its view is gone): nothing crashes.
        val chat = settings.requireActivity().getSharedPreferences("EDNA_CHAT", android.content.Context.MODE_PRIVATE)
        chat.edit().putBoolean("HAVENT_UNREAD_MESSAGES", false).commit()
        // The toolbar's back arrow returns to the profile, which shows the unread dot and follows it again.
        walk.backArrow(settings)
        val profile = walk.content(walk.tab(main))
        assertTrue(profile is ru.galvofen.lifestyle.presentation.profile.ProfileFragment)
        val dot = profile.requireView().findViewById<View>(R.id.priorityServiceView).findViewById<View>(R.id.unreadIndicatorImg)
        assertEquals(View.VISIBLE, dot.visibility)
        chat.edit().putBoolean("HAVENT_UNREAD_MESSAGES", true).commit()
        assertEquals(View.GONE, dot.visibility)
    }

    /** Opens the profile tab's settings and returns its SMS notifications switch. */
    private fun smsSwitch(main: MainFragment): ru.galvofen.lifestyle.presentation.profile.settings.LoadingSwitchView {
        walk.clickText(profileTab(main).requireView(), "Settings")
        val settings = walk.content(walk.tab(main))
        assertTrue(settings is ProfileSettingsFragment)
        return settings.requireView().findViewById(R.id.smsNotificationsSwitch)
    }

    @Test
    fun smsNotificationsSwitchIsStoredOnTheServer() {
        walk.signIn()
        val switch = smsSwitch(launch() as MainFragment)
        assertEquals(true, switch.checked)
        switch.findViewById<View>(R.id.switchView).performClick()
        walk.settle(2)
        val token = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            walk.component.appDatabaseProvider.get().sessionStore().getSession()!!.accessToken
        }
        val stored = java.net.http.HttpClient.newHttpClient().send(
            java.net.http.HttpRequest.newBuilder(java.net.URI.create(walk.backend.baseUrl() + "profile/settings")).header("Access-Token", token).build(),
            java.net.http.HttpResponse.BodyHandlers.ofString()
        ).body()
        println("WALK profile/settings after the switch: $stored")
        assertEquals(false, com.google.gson.JsonParser.parseString(stored).asJsonObject["smsNotificationEnable"].asBoolean)
        assertEquals(false, switch.checked)
        // The app is started again: the settings screen reads the subscription back from the server.
        val again = smsSwitch(launch() as MainFragment)
        assertEquals(false, again.checked)
        // The e-mail subscription was sent as null: it stays as it was.
        assertEquals(true, again.rootView.findViewById<ru.galvofen.lifestyle.presentation.profile.settings.LoadingSwitchView>(R.id.emailNotificationsSwitch).checked)
    }

    @Test
    fun staleTokenIsRefreshedOn401() {
        walk.signIn()
        val before = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { walk.component.appDatabaseProvider.get().sessionStore().getSession()!!.accessToken }
        val main = launch() as MainFragment
        walk.backend.state().expireAccessTokens()
        val profile = profileTab(main)
        report("profile after expiry", profile)
        val after = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { walk.component.appDatabaseProvider.get().sessionStore().getSession()!!.accessToken }
        println("WALK token before=$before after=$after")
        assertTrue(before != after)
        assertTrue(walk.texts(profile).contains("Ivanova"))
    }

    @Test
    fun basicDataAndDeletionConfirmation() {
        walk.signIn()
        val main = launch() as MainFragment
        val profile = profileTab(main)
        click(profile, R.id.headerView)
        var shown = walk.content(walk.tab(main))
        report("basic data", shown)
        assertTrue(walk.texts(shown).containsAll(listOf("Maria", "Ivanova", "12.04.1990")))
        walk.clickText(shown.requireView(), "Delete the profile")
        latestDialogPositive()
        shown = walk.content(walk.tab(main))
        report("deletion", shown)
        // The back arrows: the deletion's to the basic data, theirs to the profile.
        walk.backArrow(shown)
        walk.backArrow(walk.content(walk.tab(main)).also { assertTrue(it is ru.galvofen.lifestyle.presentation.profile.basicData.ProfileBasicDataFragment) })
        assertTrue(walk.content(walk.tab(main)) is ru.galvofen.lifestyle.presentation.profile.ProfileFragment)
    }

    @Test
    fun deletionAlreadyRequestedShowsTheError() {
        walk.signIn()
        val main = launch() as MainFragment
        // The deletion was already requested (from another device): the stand-in refuses a second one.
        val token = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            walk.component.appDatabaseProvider.get().sessionStore().getSession()!!.accessToken
        }
        java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(walk.backend.baseUrl() + "profile"))
            .header("Access-Token", token).DELETE().build(), java.net.http.HttpResponse.BodyHandlers.ofString())
        click(profileTab(main), R.id.headerView)
        val basic = walk.content(walk.tab(main))
        walk.clickText(basic.requireView(), "Delete the profile")
        latestDialogPositive()
        val shown = ru.galvofen.lifestyle.start.StartProgram.visibleTexts(activity!!.get().window.decorView)
        println("WALK refused deletion: $shown")
        assertTrue(shown.toString(), shown.contains("Something went wrong"))
        assertTrue(walk.content(walk.tab(main)) === basic)
    }

    @Test
    fun helpAndSupportPhone() {
        walk.signIn()
        val main = launch() as MainFragment
        walk.clickText(profileTab(main).requireView(), "Help")
        val shown = walk.content(walk.tab(main))
        report("help", shown)
        // The e-mail row opens the support page in the web view, with the signed-in user's uid.
        walk.clickText(shown.requireView(), "Write to support")
        val web = walk.content(walk.tab(main))
        assertTrue(web is ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment)
        assertEquals("https://support.club.example/support?ver=4&customer=user-1", web.requireArguments().getString("url"))
        assertEquals("Write to support", web.requireArguments().getString("titleText"))
        // The web view's back icon (drawn) returns to help.
        val back = web.requireView().findViewById<android.widget.ImageView>(R.id.backIcon)
        assertTrue(back.isShown && back.drawable != null)
        back.performClick()
        walk.settle(2)
        assertTrue(walk.content(walk.tab(main)) is ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpFragment)
        // The chat row opens the support chat.
        walk.clickText(walk.content(walk.tab(main)).requireView(), "Chat with support")
        assertEquals(im.threads.ui.activities.ChatActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(activity!!.get()).nextStartedActivity.component?.className)
        // The toolbar's back arrow returns to the profile.
        walk.backArrow(walk.content(walk.tab(main)))
        assertTrue(walk.content(walk.tab(main)) is ru.galvofen.lifestyle.presentation.profile.ProfileFragment)
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [ShadowPdfProcessor::class])
    fun documentsAndPdf() {
        walk.backend.setLogRequests(true)
        walk.signIn()
        val main = launch() as MainFragment
        walk.clickText(profileTab(main).requireView(), "Documents")
        var shown = walk.content(walk.tab(main))
        report("documents", shown)
        assertTrue(walk.texts(shown).containsAll(listOf("Club rules", "Personal data policy")))
        // A document opens the viewer activity (pdf_viewer_root_graph), which downloads the stand-in's PDF and shows its page.
        walk.clickText(shown.requireView(), "Club rules")
        val started = org.robolectric.Shadows.shadowOf(activity!!.get()).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, started.component!!.className)
        val viewerActivity = Robolectric.buildActivity(PdfViewerActivity::class.java, started).setup()
        walk.settle(3)
        val viewer = viewerActivity.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as PdfViewerFragment
        report("viewer", viewer)
        val toolbar = viewer.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertEquals("Club rules", toolbar.title)
        assertEquals(1, viewer.requireView().findViewById<RecyclerView>(R.id.contentRecycler).adapter!!.itemCount) // the PDF's one page
        assertTrue(java.io.File(viewerActivity.get().cacheDir, "rules.pdf").readText().startsWith("%PDF"))
        // The toolbar's "Download" saves the document to Downloads (MediaStore from Android 10; the device's store stands
        // in as the stream that the inserted entry opens).
        val resolver = org.robolectric.Shadows.shadowOf(viewerActivity.get().contentResolver)
        val saved = java.io.ByteArrayOutputStream()
        resolver.setNextDatabaseIdForInserts(0) // the next entry inserted is number 1
        resolver.registerOutputStream(android.content.ContentUris.withAppendedId(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), saved)
        walk.clickText(toolbar, "Download")
        assertEquals("rules.pdf", resolver.insertStatements.last().contentValues.getAsString("_display_name"))
        assertTrue(saved.toString(Charsets.ISO_8859_1).startsWith("%PDF"))
        assertTrue(walk.find(viewerActivity.get().window.decorView) { it is TextView && it.text.toString() == "The document is saved to Downloads" } != null)
        // The toolbar's "Share" offers the file to other apps: a chooser over ACTION_SEND of its FileProvider content URI.
        walk.clickText(toolbar, "Share")
        val chooser = org.robolectric.Shadows.shadowOf(viewerActivity.get().application).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals(android.content.Intent.ACTION_SEND to "application/pdf", send.action to send.type)
        assertEquals("content://ru.galvofen.lifestyle.provider/cache/rules.pdf",
            send.getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java).toString())
        walk.backArrow(viewer) // the viewer's arrow closes its activity
        assertTrue(viewerActivity.get().isFinishing)
        // The documents' back arrow returns to the profile.
        walk.backArrow(shown)
        assertTrue(walk.content(walk.tab(main)) is ru.galvofen.lifestyle.presentation.profile.ProfileFragment)
    }

    @Test
    fun commonDocumentsAreReadAndConfirmed() {
        walk.signIn() // signed in without the app's SMS screen, so the chain's documents are not taken yet
        val main = launch() as MainFragment
        walk.clickText(profileTab(main).requireView(), "Documents")
        var shown = walk.content(walk.tab(main))
        val unread = { f: Fragment -> f.requireView().findViewById<TextView>(R.id.commonDocumentsItem).compoundDrawablesRelative[2] != null }
        assertTrue(unread(shown)) // the dot of unread documents
        walk.clickText(shown.requireView(), "Club documents")
        shown = walk.content(walk.tab(main))
        report("common documents", shown)
        assertTrue(shown is ru.galvofen.lifestyle.presentation.documents.CommonDocumentsFragment)
        assertTrue(walk.texts(shown).containsAll(listOf("Club rules", "Personal data policy", "I have read them")))
        walk.clickText(shown.requireView(), "Personal data policy") // a PDF: the viewer opens with its name
        val started = org.robolectric.Shadows.shadowOf(activity!!.get()).nextStartedActivity
        assertEquals("Personal data policy", pdfviewer2.PdfViewerActivityArgs.fromBundle(started.extras!!).pdfViewerParams.title)
        walk.clickText(shown.requireView(), "I have read them") // POST chaindocs "write", then back
        shown = walk.content(walk.tab(main))
        report("after reading", shown)
        assertTrue(shown is ru.galvofen.lifestyle.presentation.documents.DocumentsFragment)
        assertTrue(!unread(shown))
        // Opened again, the stand-in answers the documents as read.
        walk.clickText(shown.requireView(), "Club documents")
        shown = walk.content(walk.tab(main))
        assertTrue(!walk.texts(shown).contains("I have read them"))
    }

    /** Robolectric has no PDF engine: this reads the page count and sizes (MediaBox) of the file the viewer opens. */
    @org.robolectric.annotation.Implements(className = "android.graphics.pdf.PdfProcessor", minSdk = 35, isInAndroidSdk = false)
    class ShadowPdfProcessor {
        private var pages = emptyList<List<Int>>()
        @org.robolectric.annotation.Implementation protected fun __constructor__() = Unit
        @org.robolectric.annotation.Implementation
        protected fun create(input: android.os.ParcelFileDescriptor, params: android.graphics.pdf.LoadParams?) {
            val text = java.io.FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
            pages = Regex("/Type\\s*/Page\\b[^>]*?/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)").findAll(text)
                .map { m -> m.groupValues.drop(1).map(String::toInt) }.toList()
        }
        @org.robolectric.annotation.Implementation protected fun getNumPages() = pages.size
        @org.robolectric.annotation.Implementation protected fun getPageWidth(page: Int) = pages[page][0]
        @org.robolectric.annotation.Implementation protected fun getPageHeight(page: Int) = pages[page][1]
        @org.robolectric.annotation.Implementation protected fun retainPage(page: Int) = Unit
        @org.robolectric.annotation.Implementation protected fun releasePage(page: Int) = Unit
        @org.robolectric.annotation.Implementation protected fun ensurePdfDestroyed() = Unit
        @org.robolectric.annotation.Implementation
        protected fun renderPage(page: Int, bitmap: android.graphics.Bitmap, clip: android.graphics.Rect?, transform: android.graphics.Matrix?,
                                 params: android.graphics.pdf.RenderParams, forPrinting: Boolean) = Unit
    }

    @Test
    fun newPhoneRegisters() {
        walk.backend.setLogRequests(true)
        var shown = launch()
        click(shown, R.id.loginButton)
        rootShown().requireView().findViewById<RecyclerView>(R.id.cityRecyclerView).getChildAt(0).performClick()
        walk.settle(2)
        shown = rootShown()
        shown.requireView().findViewById<EditText>(R.id.phoneEditText).setText("9172345699")
        shown.requireView().findViewById<CheckBox>(R.id.docsCheckbox).isChecked = true
        click(shown, R.id.nextButton)
        shown = rootShown()
        val code = walk.backend.lastSmsCode("79172345699")
        listOf(R.id.smsCodeEditText1, R.id.smsCodeEditText2, R.id.smsCodeEditText3, R.id.smsCodeEditText4)
            .forEachIndexed { i, id -> shown.requireView().findViewById<EditText>(id).setText(code.substring(i, i + 1)) }
        walk.settle(3)
        shown = rootShown()
        report("new user after the code", shown)
        assertTrue(shown is ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserFragment)
        val view = shown.requireView()
        view.findViewById<EditText>(R.id.lastNameEditText).setText("Galeev")
        view.findViewById<EditText>(R.id.firstNameEditText).setText("Timur")
        // The birthday from the date picker: its preselected day (16 years ago) confirmed.
        click(shown, R.id.dateOfBirthdayEditText)
        val picker = shown.childFragmentManager.findFragmentByTag("birthDateTag") as com.google.android.material.datepicker.MaterialDatePicker<*>
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        walk.settle(1)
        // An address without its domain is refused with the e-mail message; the patronymic may stay empty.
        view.findViewById<EditText>(R.id.emailEditText).setText("timur.galeev@")
        walk.settle(1)
        val email = view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.emailInputLayout)
        assertEquals("Enter a valid e-mail address", email.error?.toString())
        assertTrue(!view.findViewById<View>(R.id.submitButton).isEnabled)
        view.findViewById<EditText>(R.id.emailEditText).setText("timur.galeev@kazan.test")
        walk.settle(1)
        report("form filled", shown)
        assertEquals(null, email.error)
        assertTrue(view.findViewById<View>(R.id.submitButton).isEnabled)
        // A Cyrillic name in lower case after its capital passes the name check; then the patronymic is emptied again.
        view.findViewById<EditText>(R.id.patronymicEditText).setText("Ринатович")
        walk.settle(1)
        assertEquals(null, view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.patronymicInputLayout).error)
        assertTrue(view.findViewById<View>(R.id.submitButton).isEnabled)
        view.findViewById<EditText>(R.id.patronymicEditText).setText("")
        walk.settle(1)
        click(shown, R.id.submitButton)
        walk.settle(2)
        shown = rootShown()
        report("after submit", shown)
        // Registered (PUT profile), the email is not confirmed yet: the email code screen follows.
        assertTrue(shown is ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeFragment)
        // The code is typed from its first field: the focus stays there.
        assertTrue(shown.requireView().findViewById<View>(R.id.smsCodeEditText1).isFocused)
        // The user changes the address: the code goes to the new one.
        click(shown, R.id.changeEmailText)
        shown = rootShown()
        report("change email", shown)
        assertTrue(shown is ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailFragment)
        shown.requireView().findViewById<EditText>(R.id.emailEditText).setText("timur.g@kazan.test")
        walk.settle(1)
        click(shown, R.id.submitButton)
        walk.settle(2)
        shown = rootShown()
        report("code for the new address", shown)
        assertTrue(shown is ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeFragment)
        assertTrue(walk.texts(shown).any { it.contains("timur.g@kazan.test") })
        val mailCode = backend.AuthRoutes.lastMailCode("timur.g@kazan.test")!!
        listOf(R.id.smsCodeEditText1, R.id.smsCodeEditText2, R.id.smsCodeEditText3, R.id.smsCodeEditText4, R.id.smsCodeEditText5, R.id.smsCodeEditText6)
            .forEachIndexed { i, id -> shown.requireView().findViewById<EditText>(id).setText(mailCode.substring(i, i + 1)) }
        walk.settle(3)
        shown = rootShown()
        report("after the email code", shown)
        assertTrue(shown is MainFragment)
        assertTrue(walk.texts(profileTab(shown as MainFragment)).contains("Galeev"))
    }

    /** The phone screen is idle again once the code is sent (the user goes back from the SMS code to correct the number). */
    @Test
    fun phoneScreenIsIdleAfterTheCodeIsSent() {
        click(launch(), R.id.loginButton)
        rootShown().requireView().findViewById<RecyclerView>(R.id.cityRecyclerView).getChildAt(0).performClick()
        walk.settle(2)
        val phone = rootShown()
        phone.requireView().findViewById<EditText>(R.id.phoneEditText).setText("9001234567")
        phone.requireView().findViewById<CheckBox>(R.id.docsCheckbox).isChecked = true
        click(phone, R.id.nextButton)
        walk.backArrow(rootShown().also { assertTrue(it is SmsCodeFragment) })
        val back = rootShown()
        assertTrue(back is ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment)
        assertTrue(!back.requireView().findViewById<View>(R.id.progressBar).isShown)
    }

    /**
     * The main screen, made ready while the activity was not in front yet (as behind the start's
     * permission dialog), opens once on its return; later returns keep the screen the user is on.
     */
    @Test
    fun mainScreenMadeReadyInTheBackgroundOpensOnce() {
        walk.signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null)
        walk.settle(3)
        activity!!.resume().visible()
        walk.settle(2)
        val main = rootShown() as MainFragment
        walk.clickText(profileTab(main).requireView(), "Settings")
        assertTrue(walk.content(walk.tab(main)) is ProfileSettingsFragment)
        // The user switches to another app and back.
        activity!!.pause().stop()
        activity!!.restart().start().resume()
        walk.settle(2)
        assertTrue(rootShown() === main)
        assertTrue(walk.content(walk.tab(main)) is ProfileSettingsFragment)
    }
}
