package ru.galvofen.lifestyle.app

import android.content.Context
import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import android.os.Looper
import java.time.Duration
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers.ClassParameter
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.R

/** Account top-up, payments, unpaid services, payment history and service packages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MoneyWalkTest.ShadowSlideAnimations::class])
class MoneyWalkTest {

    /**
     * The app's slide animations (app.navigation3.slideNavOptions, app.resources11.AnimRes) are numbered
     * 0x7f01xxxx, the type that Debian's aapt v1 keeps for attributes, so no anim resource can stand there;
     * a navigation with them loads the id as a plain animation, which this makes an instant one.
     */
    @Implements(AnimationUtils::class)
    class ShadowSlideAnimations {
        companion object {
            @JvmStatic
            @Implementation
            fun loadAnimation(context: Context, id: Int): Animation =
                if (context.resources.getResourceTypeName(id) == "anim") {
                    Shadow.directlyOn(AnimationUtils::class.java, "loadAnimation",
                        ClassParameter.from(Context::class.java, context), ClassParameter.from(Int::class.javaPrimitiveType, id))
                } else AlphaAnimation(1f, 1f)
        }
    }

    private val walk = Walk()

    @After
    fun stop() = walk.close()

    private fun profileTab(): Fragment {
        val main = walk.startMain()
        main.navController.navigate(R.id.toProfile)
        walk.settle(2)
        return walk.tab(main)
    }

    /** Clicks the view with [id] that carries a click listener (an include's root and its inner view share ids). */
    private fun click(fragment: Fragment, id: Int) {
        val view = walk.find(fragment.requireView()) { it.id == id && it.hasOnClickListeners() }
            ?: throw AssertionError("No clickable view " + fragment.resources.getResourceEntryName(id) + " in " + fragment)
        view.performClick()
        walk.settle(2)
    }

    /** Lets the app's delayed posts of the next [millis] run (the looper's clock moves only when told). */
    private fun later(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        walk.settle(2)
    }

    /** The shown texts, with the narrow and no-break spaces of formatted sums as plain spaces. */
    private fun texts(fragment: Fragment) = walk.texts(fragment).map { it.replace('\u00a0', ' ').replace('\u202f', ' ') }

    private fun dialogs(fragment: Fragment): List<DialogFragment> =
        fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>()

    /**
     * The user on the club's bank-card page that the web view shows: the page (from the stand-in) is read,
     * its form sent with [card], and the page it redirects to is handed to the web view's client, as the
     * web view does with a redirect. Returns the page's text.
     */
    private fun payOnPage(web: Fragment, card: String, closeAfter: Long = 3000): String =
        payOnPage(walk.find(web.requireView()) { it is WebView } as WebView, card, closeAfter)

    /** As above, on the web view of the service payment's page dialog (WebPaymentDialogHolder). */
    private fun payOnPage(webView: WebView, card: String, closeAfter: Long = 3000): String {
        val url = shadowOf(webView).lastLoadedUrl
        lastPage = url
        val http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build()
        val page = http.send(HttpRequest.newBuilder(URI.create(url)).GET().build(), HttpResponse.BodyHandlers.ofString()).body()
        val sent = http.send(
            HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("number=" + card.replace(" ", "+") + "&expiry=12%2F30&cvc=123")).build(),
            HttpResponse.BodyHandlers.ofString()
        )
        val next = Uri.parse(sent.headers().firstValue("Location").get())
        val redirect = object : WebResourceRequest {
            override fun getUrl() = next
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val client = shadowOf(webView).webViewClient
        if (!client.shouldOverrideUrlLoading(webView, redirect)) {
            webView.loadUrl(next.toString())
            client.onPageFinished(webView, next.toString())
        }
        later(closeAfter)
        return page
    }

    /** A call to the stand-in's API as the user of [phone] (its own session, beside the app's). */
    private fun api(phone: String, method: String, path: String, body: String? = null): JsonElement {
        val http = HttpClient.newHttpClient()
        fun send(m: String, p: String, b: String?, token: String?): String {
            val request = HttpRequest.newBuilder(URI.create(walk.backend.baseUrl() + p)).header("Content-Type", "application/json")
            if (token != null) request.header("Access-Token", token)
            request.method(m, if (b == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(b))
            return http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        }
        val token = tokens.getOrPut(phone) {
            send("POST", "auth", """{"phone":"$phone","chainCode":1,"deviceToken":"money-walk"}""", null)
            val code = walk.backend.lastSmsCode(phone)
            JsonParser.parseString(send("POST", "auth/confirm", """{"password":"$code","deviceToken":"money-walk"}""", null))
                .asJsonObject["token"].asJsonObject["access"].asString
        }
        return JsonParser.parseString(send(method, path, body, token).ifEmpty { "null" })
    }

    private val tokens = HashMap<String, String>()

    /** The uid of the order that the last bank-card page was opened for. */
    private fun lastOrder(): String = lastPage.substringAfterLast('/')

    private var lastPage = ""

    /** Books a Pilates class that waits for payment, as the user of [phone] (a member of no club). */
    private fun bookPaidPilates(phone: String) {
        val pilates = api(phone, "GET", "schedules?chainCode=1&gymUids=gym-arbat&serviceUids=srv-pilates")
            .asJsonObject["schedules"].asJsonArray.map { it.asJsonObject }
            .first { it["status"].asString == "pending" && it["paymentStatus"].asString == "forPay" }
        api(phone, "POST", "gyms/gym-arbat/workouts/" + pilates["docId"].asString + "/register")
    }

    @Test
    fun unpaidServicesPaidByCard() {
        // A member of no club books a paid class: it waits for payment.
        val phone = "79001234568"
        bookPaidPilates(phone)
        walk.signIn(phone)
        val main = walk.start() as ru.galvofen.lifestyle.presentation.main.MainFragment
        main.navController.navigate(R.id.toProfile)
        walk.settle(2)
        val tab = walk.tab(main)
        click(walk.content(tab), R.id.torvaNoText)
        val unpaid = walk.content(tab)
        assertTrue(unpaid is ru.galvofen.lifestyle.presentation.torvano.TorvaNoFragment)
        // The booked class is listed with its club and trainer, selected for payment.
        assertTrue(texts(unpaid).containsAll(listOf("Unpaid services (1)", "Pilates", "Arbat", "Trainer: Volkova Olga", "Pay 900 ₽")))
        // Loaded, the list shows without the loading spinner over it.
        assertTrue(!unpaid.requireView().findViewById<View>(R.id.loadingView).isShown)
        click(unpaid, R.id.paymentConfirmButton)
        val sheet = dialogs(unpaid).single()
        assertEquals(listOf("Bank card", "Pay 900 ₽"), texts(sheet))
        click(sheet, R.id.paymentButton)
        // The club's bank-card page opens in the payment dialog; a good card pays, the success page closes it.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(payOnPage(walk.find(dialog.window!!.decorView) { it is WebView } as WebView, "4111 1111 1111 1111").contains("Pilates"))
        assertTrue(!dialog.isShowing)
        // The stand-in recorded the payment: nothing is owed any more.
        assertEquals(0, api(phone, "GET", "services/payments").asJsonArray.size())
    }

    @Test
    fun paperlessErrorThenDocumentsSigned() {
        // A card renewal paid: the stand-in has the card's documents waiting for the user's signature.
        val money = walk.backend.area(backend.MoneyRoutes::class.java)
        val order = api("79001234567", "POST", "payment-methods", """{"services":[{"docId":"card-100","type":"membership"}]}""").asJsonObject["uid"].asString
        money.markPaid(walk.backend.state(), order)
        // At the start the documents can't be loaded (the service is out): the paperless error screen.
        money.setDocumentsDown(true)
        walk.signIn()
        val error = walk.start()
        assertTrue(error is ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorFragment)
        assertTrue(texts(error).toString(), texts(error).contains("The documents could not be loaded"))
        // The service is back: retry lists the documents to sign, the user signs them and the start goes on to the main screen.
        money.setDocumentsDown(false)
        val activity = error.requireActivity()
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
        click(error, R.id.updateButton)
        val documents = shown()!!
        assertTrue(documents is ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioFragment)
        assertTrue(texts(documents).toString(), texts(documents).containsAll(listOf("Club rules", "Personal data policy")))
        walk.clickText(documents.requireView(), "Club rules") // read: the PDF viewer opens with the document
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null } // after the start's permission request
        assertEquals("Club rules", pdfviewer2.PdfViewerActivityArgs.fromBundle(started.extras!!).pdfViewerParams.title)
        click(documents, R.id.submitButton)
        assertTrue(shown() is ru.galvofen.lifestyle.presentation.main.MainFragment)
        assertEquals(0, api("79001234567", "GET", "personalDocsForSignature").asJsonObject["templates"].asJsonArray.size())
    }

    @Test
    fun paymentHistoryAndReceipt() {
        // A top-up paid by card earlier is in the history.
        val phone = "79001234567"
        val order = api(phone, "POST", "payment-methods/account", """{"amount":700,"chainCode":1,"gymId":"gym-arbat"}""").asJsonObject["uid"].asString
        api(phone, "POST", "payments", """{"uid":"$order","ownerId":"user-1","optionId":"new-card"}""")
        walk.backend.area(backend.MoneyRoutes::class.java).markPaid(walk.backend.state(), order)
        val tab = profileTab()
        click(walk.content(tab), R.id.paymentHistoryText)
        val history = walk.content(tab)
        assertTrue(history is ru.galvofen.lifestyle.presentation.paymenthistory.PaymentHistoryFragment)
        assertTrue(texts(history).toString(), texts(history).containsAll(listOf("Today", "+700 ₽", "Paid by card")))
        walk.clickText(history.requireView(), "Paid by card")
        val receipt = dialogs(history).single()
        assertTrue(texts(receipt).toString(), texts(receipt).contains("700 ₽"))
        receipt.dismiss()
        // The back arrows of the history and of the account return to the profile.
        walk.backArrow(history)
        click(walk.content(tab), R.id.accountView)
        walk.backArrow(walk.content(tab).also { assertTrue(it is ru.galvofen.lifestyle.presentation.account.AccountFragment) })
        assertTrue(walk.content(tab) is ru.galvofen.lifestyle.presentation.profile.ProfileFragment)
    }

    @Test
    fun accountTopUpWithClubChoice() {
        val tab = profileTab()
        click(walk.content(tab), R.id.accountView)
        val account = walk.content(tab) as ru.galvofen.lifestyle.presentation.account.AccountFragment
        assertTrue(texts(account).contains("2 500 ₽"))
        // The club picker opens over the top-up screen with the city's clubs; the choice is shown.
        click(account, R.id.clubNameText)
        val picker = dialogs(account).single()
        assertTrue(picker is account.presentation.SelectClubBottomSheet)
        assertEquals(listOf("Gym", "Arbat", "Mind and body", "Sokol"), texts(picker))
        walk.clickText(picker.requireView(), "Sokol")
        later(600)
        assertEquals("Sokol", account.requireView().findViewById<TextView>(R.id.clubNameText).text.toString())
        assertTrue(dialogs(account).isEmpty())
        // An amount above the top-up maximum: the screen's own hint shows the maximum in red and the pay button stays off.
        account.requireView().findViewById<EditText>(R.id.accountEditText).setText("6000000")
        walk.settle(1)
        val hint = account.requireView().findViewById<TextView>(R.id.hintText)
        assertEquals("Maximum amount: 5 000 000 ₽", hint.text.toString().replace('\u00a0', ' ').replace('\u202f', ' '))
        assertTrue(hint.isShown)
        assertEquals(androidx.core.content.ContextCompat.getColor(account.requireContext(), R.color.redWCL), hint.currentTextColor)
        assertTrue(!account.requireView().findViewById<View>(R.id.payButton).isEnabled)
        account.requireView().findViewById<EditText>(R.id.accountEditText).setText("1000")
        walk.settle(1)
        click(account, R.id.payButton)
        val sheet = dialogs(account).single { it is payment.account.AccountPaymentFragment }
        assertEquals(listOf("Bank card", "Pay 1 000 ₽"), texts(sheet))
        click(sheet, R.id.paymentButton)
        // The club's bank-card page opens in the web view; a good card pays, the success page closes it.
        val web = walk.content(tab)
        assertTrue(web is ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment)
        assertTrue(payOnPage(web, "4111 1111 1111 1111").contains("Account top-up"))
        val profile = walk.content(tab)
        assertTrue(profile is ru.galvofen.lifestyle.presentation.profile.ProfileFragment)
        // The stand-in recorded the card payment: the balance has grown by the top-up.
        assertEquals(3500.0, walk.backend.state().balanceOf("user-1"), 0.001)
    }

    @Test
    fun declinedCardOnThePaymentPage() {
        val tab = profileTab()
        click(walk.content(tab), R.id.accountView)
        val account = walk.content(tab)
        account.requireView().findViewById<EditText>(R.id.accountEditText).setText("400")
        walk.settle(1)
        click(account, R.id.payButton)
        val sheet = dialogs(account).single { it is payment.account.AccountPaymentFragment }
        click(sheet, R.id.paymentButton)
        // A card number that fails the check is declined: the fail page closes the web view, nothing is paid.
        val web = walk.content(tab)
        assertTrue(web is ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment)
        assertTrue(payOnPage(web, "4111 1111 1111 1112").contains("Account top-up"))
        assertTrue(walk.content(tab) is ru.galvofen.lifestyle.presentation.profile.ProfileFragment)
        assertEquals(2500.0, walk.backend.state().balanceOf("user-1"), 0.001)
        // The order's status, as the app's payment repository reads it, is a failed payment.
        val repository = app.payment.data.PaymentRepositoryImpl(walk.component.retrofitProvider.get().create(payment.api.PaymentApi::class.java))
        val status = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { repository.getPaymentStatus(lastOrder()).getOrThrow() }
        assertEquals(ru.galvofen.lifestyle.features.payment.api.domain.model.PaymentStatusDomain.FAILED, status)
    }

    @Test
    fun accountBalanceTooLow() {
        // A package dearer than the account's 2 500 ₽ (the stand-in's ordered package for 12 500 ₽).
        api("79001234567", "POST", "packages/order", """{"uid":"set-gym-arbat-0","gymUid":"gym-arbat"}""")
        val tab = profileTab()
        click(walk.content(tab), R.id.zalbeDorText)
        val owned = walk.content(tab)
        walk.clickText(owned.requireView(), "Personal training x5")
        val details = shownDialog<ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment>(owned)
        click(details, R.id.actionButton)
        val sheet = dialogs(details).single()
        // The payment options list the account with its balance; choosing it shows the sheet's own message and keeps the card.
        click(sheet, R.id.optionContainer)
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf("Bank card", "2 500 ₽")))
        val account = walk.find(sheet.requireView()) { it is TextView && it.isShown && it.text.toString().replace('\u00a0', ' ').replace('\u202f', ' ') == "2 500 ₽" } as TextView
        walk.clickText(sheet.requireView(), account.text.toString())
        val message = walk.find(sheet.dialog!!.window!!.decorView) { it.id == com.google.android.material.R.id.snackbar_text } as TextView
        assertEquals("The account balance is too low to pay this", message.text.toString())
        assertEquals(2500.0, walk.backend.state().balanceOf("user-1"), 0.001)
    }

    @Test
    fun servicePackages() {
        val tab = profileTab()
        click(walk.content(tab), R.id.zalbeDorText)
        val owned = walk.content(tab)
        assertTrue(owned is ru.galvofen.lifestyle.presentation.serviceset.owned.WelbeVikFragment)
        assertTrue(texts(owned).containsAll(listOf("Packages", "Clip cards")))
        // Buying one: the directions of the user's club, then the packages of a direction.
        click(owned, R.id.purchaseServiceSetButton)
        val directions = walk.content(tab)
        assertTrue(directions is ru.galvofen.lifestyle.presentation.serviceset.directions.ZalbeDorDirectionsFragment)
        assertTrue(texts(directions).containsAll(listOf("Arbat", "fitness", "spa", "Fitness", "Spa")))
        walk.clickText(directions.requireView(), "fitness")
        val forPurchase = walk.content(tab)
        assertTrue(forPurchase is ru.galvofen.lifestyle.presentation.serviceset.purchase.ZalbeDorForPurchaseFragment)
        assertTrue(texts(forPurchase).containsAll(listOf("Arbat", "Packages", "Clip cards")))
        // The packages of the stand-in for the fitness direction; tapping one opens its constructor with that package.
        assertTrue(texts(forPurchase).containsAll(listOf("Personal training x5", "Personal training x10")))
        assertTrue(walk.find(forPurchase.requireView()) { it.id == R.id.zalbeDorRecycler && it.isShown }!!.height > 0)
        walk.clickText(forPurchase.requireView(), "Personal training x10")
        walk.settle(2)
        val entry = androidx.navigation.fragment.NavHostFragment.findNavController(forPurchase).currentBackStackEntry!!
        assertEquals(R.id.serviceSetConstructorFragment, entry.destination.id)
        val chosen = entry.arguments!!.getParcelable<ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi>("serviceSetForPurchase")!!
        assertEquals("Personal training x10", chosen.name)
        // The constructor shows the package as the stand-in puts it together, and its order opens the payment.
        val constructor = walk.content(tab)
        assertTrue(constructor is ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorFragment)
        assertTrue(texts(constructor).toString(), texts(constructor).containsAll(listOf("Personal training x10", "10", "60 min", "Elite trainer", "Master trainer", "Order for 27 600 ₽")))
        // Another trainer category chip: the item (and price) changes.
        walk.clickText(constructor.requireView(), "Master trainer")
        assertTrue(texts(constructor).toString(), texts(constructor).contains("Order for 23 000 ₽"))
        click(constructor, R.id.orderButton)
        // The stand-in recorded the order (a package waiting for payment); the payment sheet pays it by card.
        fun ordered() = api("79001234567", "GET", "packages").asJsonArray.map { it.asJsonObject }.single { it["name"].asString == "Personal training x10" }
        assertEquals("waiting", ordered()["status"].asString)
        val sheet = dialogs(constructor).single()
        // The message follows the order after 200 ms (OrderSuccessCoroutine).
        later(300)
        // The snackbar's icon stands on the space after its text (common_space).
        assertEquals(listOf("Bank card", "Pay 23 000 ₽", "The package is ordered "), texts(sheet))
        click(sheet, R.id.paymentButton)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(payOnPage(walk.find(dialog.window!!.decorView) { it is WebView } as WebView, "4111 1111 1111 1111").contains("Personal training x10"))
        // Paid: the package is the user's, to be activated.
        assertEquals("inactive", ordered()["status"].asString)
    }

    /** The dialog (sheet) of type [T] that the nav host of [screen] shows now. */
    private inline fun <reified T : Fragment> shownDialog(screen: Fragment): T =
        screen.requireParentFragment().childFragmentManager.fragments.filterIsInstance<T>().last()

    @Test
    fun ownedServiceSet() {
        val tab = profileTab()
        click(walk.content(tab), R.id.zalbeDorText)
        val owned = walk.content(tab)
        // The package that the stand-in's user-1 owns is listed; its tap opens its details sheet.
        assertTrue(texts(owned).toString(), texts(owned).contains("Personal training x8"))
        // Loaded, the list shows without the loading overlay over it.
        assertTrue(!owned.requireView().findViewById<View>(R.id.loadingView).isShown)
        walk.clickText(owned.requireView(), "Personal training x8")
        val details = shownDialog<ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment>(owned)
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("Personal training x8", "Active", "Arbat", "60 minutes", "Master trainer", "6", "1")))
        // Its services: the sheet lists them, a tap opens that service's details.
        click(details, R.id.packageServiceView)
        val services = dialogs(details).last()
        walk.clickText(services.requireView(), "Personal training 60 min")
        val service = walk.content(tab)
        assertTrue(service is ru.galvofen.lifestyle.presentation.serviceset.servicedetails.ServiceOfServiceSetDetailsFragment)
        assertTrue(texts(service).containsAll(listOf("Personal training 60 min", "One-to-one session with a trainer")))
        // Back on the list, the sheet again: its toolbar's history item opens the package's operations.
        service.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        walk.clickText(walk.content(tab).requireView(), "Personal training x8")
        val again = shownDialog<ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment>(walk.content(tab))
        // Its clubs row (two clubs): the clubs sheet lists the main club and the other one under their headers.
        click(again, R.id.availableClubsTextWithHint)
        val clubs = dialogs(again).last()
        assertTrue(clubs is serviceset3.ServiceSetClubsFragment)
        assertEquals(listOf("Main club", "Arbat", "Also available in", "Sokol"), texts(clubs))
        clubs.dismiss()
        walk.settle(1)
        (walk.find(again.requireView()) { it is androidx.appcompat.widget.Toolbar } as androidx.appcompat.widget.Toolbar)
            .menu.performIdentifierAction(app.resources3.ResourceIds.historyMenuItem, 0)
        walk.settle(2)
        val history = walk.content(tab)
        assertTrue(history is ru.galvofen.lifestyle.presentation.serviceset.operations.ServiceSetSyviDorFragment)
        assertTrue(texts(history).toString(), texts(history).containsAll(listOf("purchase", "18400.00", "activation")))
    }

    @Test
    fun starterPackageEntries() {
        // The home screen's purchased services open the starter package (IxroNiaFragment) with the stand-in's services.
        val main = walk.startMain()
        click(walk.content(walk.tab(main)), R.id.purchasedServicesLayout)
        val starter = walk.content(walk.tab(main))
        assertTrue(starter is ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaFragment)
        assertTrue(texts(starter).toString(), texts(starter).containsAll(listOf("Starter package", "2 visits left", "Group classes", "1 visit left")))
        // Its questions open the help screen (help_graph, in the home tab's graph); back to the package.
        click(starter, R.id.frequentlyAskedQuestionsText)
        assertTrue(walk.content(walk.tab(main)) is ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpFragment)
        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        // A service's entries (PackageServiceEntriesFragment); an entry opens its service's appointment details.
        walk.clickText(walk.content(walk.tab(main)).requireView(), "Group classes")
        val entries = walk.content(walk.tab(main))
        assertTrue(entries is ru.galvofen.lifestyle.features.ixronia.impl.presentation.packageserviceentries.PackageServiceEntriesFragment)
        assertTrue(texts(entries).containsAll(listOf("Intro group class", "55 min", "Try a group class of your choice.")))
        walk.clickText(entries.requireView(), "Intro group class")
        assertEquals(R.id.appointmentServiceDetailsFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun orderedPackagePaidAndActivated() {
        // An ordered package not yet paid (the stand-in's order) waits among the user's own; its sheet pays it.
        api("79001234567", "POST", "packages/order", """{"uid":"set-gym-arbat-0","gymUid":"gym-arbat"}""")
        val tab = profileTab()
        click(walk.content(tab), R.id.zalbeDorText)
        val owned = walk.content(tab)
        walk.clickText(owned.requireView(), "Personal training x5")
        val details = shownDialog<ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment>(owned)
        assertTrue(texts(details).containsAll(listOf("Personal training x5", "Waiting", "Pay 12 500 ₽")))
        click(details, R.id.actionButton)
        val sheet = dialogs(details).single()
        assertEquals(listOf("Bank card", "Pay 12 500 ₽"), texts(sheet))
        click(sheet, R.id.paymentButton)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(payOnPage(walk.find(dialog.window!!.decorView) { it is WebView } as WebView, "4111 1111 1111 1111").contains("Personal training x5"))
        // Paid: the stand-in holds the package as bought, to be activated.
        val bought = api("79001234567", "GET", "packages").asJsonArray.map { it.asJsonObject }.single { it["name"].asString == "Personal training x5" }
        assertEquals("inactive", bought["status"].asString)
        // The list is read again when the screen is opened again: the package is bought, its sheet activates it.
        details.dismiss()
        walk.settle(1)
        owned.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        later(500)
        click(walk.content(tab), R.id.zalbeDorText)
        val reopened = walk.content(tab)
        assertTrue(texts(reopened).containsAll(listOf("Personal training x5", "Inactive")))
        walk.clickText(reopened.requireView(), "Personal training x5")
        val again = shownDialog<ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment>(reopened)
        assertTrue(texts(again).contains("Activate"))
        click(again, R.id.actionButton)
        walk.settleUntil { texts(again).contains("The package is activated ") }
        assertTrue(texts(again).toString(), texts(again).containsAll(listOf("Active", "The package is activated ")))
        val activated = api("79001234567", "GET", "packages").asJsonArray.map { it.asJsonObject }.single { it["name"].asString == "Personal training x5" }
        assertEquals("active", activated["status"].asString)
    }

    @Test
    fun selfActivityDistance() {
        // The self activity's distance sheet (SybeVoBottomSheet): activity ball -> statistics -> add -> a type with distance.
        val main = walk.startMain()
        main.requireView().findViewById<View>(R.id.activityBallAnimation).performClick()
        walk.settle(3)
        click(walk.tab(main), R.id.addSingleUserActivityButton)
        val self = walk.tab(main)
        // The screen's binding (app.ui.binding.FragmentUserSelfActivityBinding: views without resource ids).
        val binding = selfactivityscreen.SelfActivityBaseFragment::class.java.getDeclaredField("viewBinding")
            .apply { isAccessible = true }.get(self) as app.ui.binding.FragmentUserSelfActivityBinding
        later(500) // past the app's 300 ms click debouncer since the last tap
        binding.activityType.performClick()
        walk.settle(2)
        val types = self.requireParentFragment().childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        assertTrue(texts(types).contains("Running"))
        walk.clickText(types.requireView(), "Running")
        // A running activity has a distance: its row opens the distance sheet (kilometres and metres pickers), whose confirm closes it.
        later(500)
        assertTrue(binding.activityDistanceContainer.isShown)
        binding.activityDistanceContainer.performClick()
        walk.settle(2)
        val distance = self.requireParentFragment().childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        assertTrue(distance is ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoBottomSheet)
        click(distance, R.id.confirmButton)
        assertTrue(self.requireParentFragment().childFragmentManager.fragments.none { it is ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoBottomSheet })
    }

    @Test
    fun paidPageLeftBeforeItCloses() {
        val tab = profileTab()
        click(walk.content(tab), R.id.accountView)
        val account = walk.content(tab)
        account.requireView().findViewById<EditText>(R.id.accountEditText).setText("1000")
        walk.settle(1)
        click(account, R.id.payButton)
        click(dialogs(account).single { it is payment.account.AccountPaymentFragment }, R.id.paymentButton)
        val web = walk.content(tab)
        assertTrue(web is ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment)
        // A good card pays: the club's page redirects to the success page, which closes the web view after 3 s.
        payOnPage(web, "4111 1111 1111 1111", closeAfter = 0)
        // The user goes back at once (through the page's history to the profile): the page's own close must not follow.
        for (i in 0 until 3) if (walk.content(tab) is ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment) {
            web.requireActivity().onBackPressedDispatcher.onBackPressed()
            walk.settle(1)
        }
        assertTrue(walk.content(tab) is ru.galvofen.lifestyle.presentation.profile.ProfileFragment)
        later(3000)
        assertTrue(walk.content(tab) is ru.galvofen.lifestyle.presentation.profile.ProfileFragment)
    }

    @Test
    fun paymentPageOpensAgainAfterTheScreenTurns() {
        // A member of no club with a booked paid class, as above; the app started by its own controller.
        val phone = "79001234568"
        bookPaidPilates(phone)
        walk.signIn(phone)
        val controller = org.robolectric.Robolectric.buildActivity(ru.galvofen.lifestyle.presentation.main.MainActivity::class.java).setup()
        walk.settle(3)
        // The profile's unpaid services, the class's payment sheet and its bank card button: the page's dialog.
        fun pay(): android.app.Dialog {
            val main = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as ru.galvofen.lifestyle.presentation.main.MainFragment
            main.navController.navigate(R.id.toProfile)
            walk.settle(2)
            click(walk.content(walk.tab(main)), R.id.torvaNoText)
            click(walk.content(walk.tab(main)), R.id.paymentConfirmButton)
            click(dialogs(walk.content(walk.tab(main))).single(), R.id.paymentButton)
            return ShadowDialog.getLatestDialog()
        }
        val page = pay()
        assertTrue(page.isShowing)
        // The screen turns while the page is open: the activity is made again (it starts on the home screen).
        controller.recreate()
        walk.settle(3)
        later(500)
        // Paying again opens the page again, and the card pays.
        val again = pay()
        assertTrue(again !== page && again.isShowing)
        assertTrue(payOnPage(walk.find(again.window!!.decorView) { it is WebView } as WebView, "4111 1111 1111 1111").contains("Pilates"))
        assertEquals(0, api(phone, "GET", "services/payments").asJsonArray.size())
    }
}
