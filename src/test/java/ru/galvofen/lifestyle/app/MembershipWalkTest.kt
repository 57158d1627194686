package ru.galvofen.lifestyle.app

import android.view.View
import androidx.fragment.app.Fragment
import backend.MoneyRoutes
import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.LendingFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardsPriceListFragment
import org.junit.Assert.assertEquals
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignTinkoffFormBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff.TinkoffConditionsFragment
import androidx.navigation.fragment.findNavController
import app.membership2.ToMembershipDetailsGraph
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.MembershipClubsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsFragment
import org.junit.After
import ru.galvofen.lifestyle.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.MembershipsFragment

/** Memberships and cards: from the home screen's cards link to the user's cards and what opens from them. */
@RunWith(RobolectricTestRunner::class)
class MembershipWalkTest {

    private val walk = Walk()

    init {
        // The app's click debouncer is one object per class loader; Robolectric's clock starts again with each
        // test, so a tap remembered from an earlier test would swallow this test's taps.
        app.ui.extensions.clickDebouncer.let { d ->
            d.javaClass.getDeclaredField("lastRun").apply { isAccessible = true }.setLong(d, 0L)
        }
    }

    @After
    fun stop() = walk.close()

    /** Home's header: the memberships link (HomeUserInfoView.membershipsText) opens the cards list. */
    private fun openMemberships(): Pair<Fragment, MembershipsFragment> {
        val main = walk.startMain()
        val tab = walk.tab(main)
        val home = walk.content(tab)
        walk.find(home.requireView()) { it.id == app.resources3.ResourceIds.membershipsText }!!.performClick()
        walk.settle(3)
        return tab to walk.content(tab) as MembershipsFragment
    }

    /** The dialog destinations (sheets) that the home tab's nav host shows now. */
    private inline fun <reified T : Fragment> dialog(tab: Fragment): T =
        tab.childFragmentManager.findFragmentById(app.resources3.ResourceIds.navContainer)!!
            .childFragmentManager.fragments.filterIsInstance<T>().single()

    /** A user's pause between two taps: the app's click debouncer (300 ms of the system clock) lets the next one through. */
    private fun pause() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        walk.settle(1)
    }

    private fun texts(fragment: Fragment): String = walk.texts(fragment).joinToString(" | ")

    @Test
    fun membershipsListDetailsAndClubs() {
        val (tab, list) = openMemberships()
        assertTrue(texts(list), walk.texts(list).contains("Unlimited 12 months"))
        walk.clickText(list.requireView(), "Unlimited 12 months")
        val sheet = list.childFragmentManager.fragments.filterIsInstance<CardDetailsFeatureBottomSheet>().single()
        walk.settle(2)
        assertTrue(texts(sheet), walk.texts(sheet).contains("Unlimited 12 months"))
        // The card has no freezing data (the stand-in sends none): no freezing line ("-1 day of freezing left").
        assertTrue(texts(sheet), walk.texts(sheet).none { it.contains("freezing left") })
        // Loaded: the spinner is gone; the clubs row's title comes first, its counter ("2") beside it, not over it.
        assertTrue(!sheet.requireView().findViewById<View>(R.id.loadingView).isShown)
        val clubsRow = sheet.requireView().findViewById<View>(R.id.clubsLayout)
        assertTrue(clubsRow.findViewById<View>(R.id.titleText).right in 1..clubsRow.findViewById<View>(R.id.counterText).left)
        // The sheet's clubs block opens the card's clubs (toMembershipClubsFragment).
        walk.clickText(sheet.requireView(), "Clubs")
        val clubs = walk.content(tab)
        assertTrue(clubs is MembershipClubsFragment)
        assertTrue(texts(clubs), walk.texts(clubs).containsAll(listOf("Arbat", "Sokol")))
        // A club of the card opens its details (ClubDetailsNavigator: club_details_graph, in the home tab's graph).
        walk.clickText(clubs.requireView(), "Sokol")
        val club = walk.content(tab)
        assertTrue(club is ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment)
        assertTrue(texts(club), walk.texts(club).contains("Sokol"))
        club.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        // One card's details, as the sign form opens them once the card is signed (ToMembershipDetailsGraph).
        clubs.findNavController().popBackStack()
        walk.settle(1)
        walk.content(tab).findNavController().navigate(ToMembershipDetailsGraph("card-100"))
        walk.settle(3)
        val details = walk.content(tab)
        assertTrue(details is MembershipDetailsFragment)
        assertTrue(texts(details), walk.texts(details).contains("Unlimited 12 months"))
    }

    /** The profile's memberships row opens the cards (toMembershipCardsFlow), its loyalty block the loyalty (toLoyaltyFlow). */
    @Test
    fun profileOpensTheCardsAndTheLoyalty() {
        val main = walk.startMain()
        main.requireView().findViewById<View>(R.id.profileTab).performClick()
        walk.settle(2)
        val tab = walk.tab(main)
        walk.content(tab).requireView().findViewById<View>(R.id.subscriptionText).performClick()
        walk.settle(3)
        val cards = walk.content(tab)
        assertTrue(cards is MembershipsFragment)
        assertTrue(texts(cards), walk.texts(cards).containsAll(listOf("Unlimited 12 months", "Guest visits x5")))
        cards.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        walk.content(tab).requireView().findViewById<View>(R.id.loyaltyView).performClick()
        walk.settle(3)
        val loyalty = walk.content(tab)
        assertTrue(loyalty is ru.galvofen.lifestyle.presentation.loyalty.LoyaltyFragment)
        assertTrue(texts(loyalty), walk.texts(loyalty).contains("Silver"))
    }

    @Test
    fun signFormThenDetailsAndConditions() {
        // A card bought on the partner bank's instalments waits for the user's signature.
        walk.backend.area(MoneyRoutes::class.java)
            .issueCard(walk.backend.state(), "user-1", "card-200", "Partner 6 months", "forUse", "signingForTinkoff", 6, "gym-arbat")
        val (tab, list) = openMemberships()
        walk.clickText(list.requireView(), "Partner 6 months")
        val sign = dialog<SignTinkoffFormBottomSheet>(tab)
        assertTrue(texts(sign), walk.texts(sign).contains("Partner 6 months"))
        sign.requireView().findViewById<View>(app.resources3.ResourceIds.confirm_checkbox).performClick()
        pause()
        sign.requireView().findViewById<View>(app.resources3.ResourceIds.next_button).performClick()
        walk.settle(3)
        // Signed: the stand-in's card is active, and the app shows its details.
        assertEquals("active", walk.backend.area(MoneyRoutes::class.java).cardOf(walk.backend.state(), "user-1", "card-200").get("status").asString)
        val details = walk.content(tab)
        assertTrue(details is MembershipDetailsFragment)
        assertTrue(texts(details), walk.texts(details).contains("Partner 6 months"))
        // The toolbar's full conditions item opens the bank's conditions.
        val toolbar = details.requireView().findViewById<androidx.appcompat.widget.Toolbar>(app.resources3.ResourceIds.toolbar)
        toolbar.menu.performIdentifierAction(app.resources3.ResourceIds.fullConditionsItem, 0)
        walk.settle(2)
        val conditions = walk.content(tab)
        assertTrue(conditions is TinkoffConditionsFragment)
        // A card for six months: the header and the duration in months.
        assertTrue(texts(conditions), walk.texts(conditions).containsAll(listOf("Arbat", "Instalment card for 6 months", "Card for 6 months")))
    }

    @Test
    fun cardExtensionAndItsClubs() {
        val (tab, list) = openMemberships()
        // The card sheet's renewal (CardDetailsFeatureViewModel: card_extension_graph with membershipCardId) starts at the price list.
        val renew = { list.findNavController().navigate(app.resources14.ViewIds.card_extension_graph, androidx.core.os.bundleOf("membershipCardId" to "card-100")); walk.settle(3) }
        renew()
        val prices = walk.content(tab)
        assertTrue(prices is CardsPriceListFragment)
        assertTrue(texts(prices), walk.texts(prices).containsAll(listOf("1 month", "12 months", "54 000", "36 000 \u20BD")))
        // Its toolbar's back returns to the cards; opened again, a chosen card opens the extension (ToCardExtensionFragmentAction).
        walk.find(prices.requireView().findViewById(app.resources3.ResourceIds.toolbar)) { it is android.widget.ImageButton }!!.performClick()
        walk.settle(2)
        assertTrue(walk.content(tab) is MembershipsFragment)
        pause()
        renew()
        walk.clickText(walk.content(tab).requireView(), "12 months")
        val extension = walk.content(tab)
        assertTrue(extension is CardExtensionFragment)
        // The chosen card's price (GET profile/memberships/{id}/price), with the clubs of the user's chain.
        val shown = walk.texts(extension)
        assertTrue(texts(extension), shown.containsAll(listOf("12 months", "36 000 \u20BD", "Arbat, Sokol")))
        walk.clickText(extension.requireView(), "Arbat, Sokol")
        val clubs = walk.content(tab)
        assertTrue(clubs is MembershipClubsFragment)
        assertTrue(texts(clubs), walk.texts(clubs).containsAll(listOf("Arbat", "Sokol")))
        // Back on the renewal, pay: the payment sheet (couponHolder), its bank card button, the club's bank-card page.
        clubs.findNavController().popBackStack()
        walk.settle(2)
        pause()
        walk.content(tab).requireView().findViewById<View>(app.resources3.ResourceIds.payRenew).performClick()
        walk.settle(3)
        val sheet = (walk.content(tab) as CardExtensionFragment).couponHolder!!
        assertTrue(texts(sheet), walk.texts(sheet).any { it.startsWith("Pay 36") })
        walk.find(sheet.requireView()) { it.id == ru.galvofen.lifestyle.R.id.paymentButton && it.hasOnClickListeners() }!!.performClick()
        walk.settle(2)
        val web = walk.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView) { it is android.webkit.WebView } as android.webkit.WebView
        walk.payOnPage(web)
        // The stand-in issued the chosen card: the user's new card runs twelve months from today.
        val bought = walk.backend.area(MoneyRoutes::class.java).cardOf(walk.backend.state(), "user-1", "card-order-1")
        assertEquals(java.time.LocalDate.now().plusMonths(12).toString(), bought.get("endDate").asString.take(10))
    }


    @Test
    fun lendingOfAReceivedCard() {
        // A card a friend gave the user.
        walk.backend.area(MoneyRoutes::class.java)
            .issueCard(walk.backend.state(), "user-1", "card-400", "Received 3 months", "transfered", "active", 3, "gym-arbat")
        val (tab, list) = openMemberships()
        walk.clickText(list.requireView(), "Received 3 months")
        // The sheet of a received card opens its lending terms half a second later (lending_graph).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        walk.settle(2)
        val lending = walk.content(tab)
        assertTrue(lending is LendingFragment)
        assertTrue(texts(lending), walk.texts(lending).contains("Received 3 months"))
        // The screen marks the card's terms as seen; its done button (okButton: onDoneClick, up) returns to the cards.
        val watched = lending.requireContext().getSharedPreferences("WATCHED_LENDING_FOR_CARDS", android.content.Context.MODE_PRIVATE)
        assertTrue(watched.getStringSet("WATCHED_LENDING_CARD", emptySet())!!.contains("card-400"))
        walk.find(lending.requireView()) { it.id == app.resources3.ResourceIds.okButton }!!.performClick()
        walk.settle(2)
        assertTrue(walk.content(tab) is MembershipsFragment)
    }

    @Test
    fun cardTransferToAContact() {
        // A card the user bought for a friend.
        walk.backend.area(MoneyRoutes::class.java)
            .issueCard(walk.backend.state(), "user-1", "card-300", "Gift 1 month", "forTransfer", "active", 1, "gym-arbat")
        val main = walk.startMain()
        val tab = walk.tab(main)
        // The dashboard's gift icon: gifts for friends (HomeFragment posts ToGraph(gifts_for_friends_graph)).
        walk.content(tab).findNavController().navigate(app.resources14.ViewIds.gifts_for_friends_graph)
        walk.settle(3)
        val gifts = walk.content(tab)
        assertTrue(gifts is LorneToFragment)
        assertTrue(texts(gifts), walk.texts(gifts).contains("Gift 1 month"))
        walk.clickText(gifts.requireView(), "Gift 1 month")
        val sheet = gifts.childFragmentManager.fragments.filterIsInstance<CardDetailsFeatureBottomSheet>().single()
        walk.settle(2)
        assertTrue(texts(sheet), walk.texts(sheet).contains("Give to a friend"))
        walk.clickText(sheet.requireView(), "Give to a friend")
        val form = walk.content(tab)
        assertTrue(form is PeldaDorFormFragment)
        // The phone field opens the contacts picker (READ_CONTACTS granted); a contact's number is checked.
        openContactsAndPick(tab, form)
        val filled = walk.content(tab)
        assertTrue(filled is PeldaDorFormFragment)
        val view = filled.requireView()
        // A name field left empty: leaving it shows the form's own message under it.
        view.findViewById<View>(app.resources3.ResourceIds.nameEditText).requestFocus()
        view.findViewById<View>(app.resources3.ResourceIds.surnameEditText).requestFocus()
        walk.settle(1)
        assertEquals("This field must not be empty",
            view.findViewById<com.google.android.material.textfield.TextInputLayout>(app.resources3.ResourceIds.nameTextInputLayout).error.toString())
        view.findViewById<android.widget.EditText>(app.resources3.ResourceIds.nameEditText).setText("Anna")
        view.findViewById<android.widget.EditText>(app.resources3.ResourceIds.surnameEditText).setText("Friend")
        // A birthday typed without its leading zeros is not the form's date: nothing is sent (no other date in its place).
        view.findViewById<android.widget.EditText>(app.resources3.ResourceIds.birthdayEditText).setText("1.2.1995")
        pause()
        view.findViewById<View>(app.resources3.ResourceIds.sendButton).performClick()
        walk.settle(3)
        assertEquals("forTransfer", walk.backend.area(MoneyRoutes::class.java).cardOf(walk.backend.state(), "user-1", "card-300").get("useType").asString)
        view.findViewById<android.widget.EditText>(app.resources3.ResourceIds.birthdayEditText).setText("01.02.1995")
        pause()
        view.findViewById<View>(app.resources3.ResourceIds.sendButton).performClick()
        walk.settle(3)
        // The stand-in recorded the transfer: the card is given.
        assertEquals("transfered", walk.backend.area(MoneyRoutes::class.java).cardOf(walk.backend.state(), "user-1", "card-300").get("useType").asString)
    }

    @Test
    fun promocodeSharing() {
        val main = walk.startMain()
        val tab = walk.tab(main)
        walk.content(tab).findNavController().navigate(app.resources14.ViewIds.gifts_for_friends_graph)
        walk.settle(3)
        val gifts = walk.content(tab)
        assertTrue(gifts is LorneToFragment)
        // Maria's promocode for a friend in data.json (10 %): its share button opens the sharing form.
        assertTrue(texts(gifts), walk.texts(gifts).contains("10%"))
        gifts.requireView().findViewById<View>(app.resources3.ResourceIds.promocodeShare).performClick()
        walk.settle(2)
        val form = walk.content(tab)
        assertTrue(form is PromocodeSharingFormFragment)
        // The terms link opens the transfer conditions sheet (from the list's conditions).
        form.requireView().findViewById<View>(app.resources3.ResourceIds.docsText).performClick()
        walk.settle(2)
        val terms = form.childFragmentManager.fragments.filterIsInstance<lorneto.TransferConditionsFragment>().single()
        assertTrue(texts(terms), walk.texts(terms).contains("Transfer conditions"))
        terms.dismiss()
        walk.settle(1)
        openContactsAndPick(tab, form)
        val filled = walk.content(tab)
        assertTrue(filled is PromocodeSharingFormFragment)
        val view = filled.requireView()
        view.findViewById<android.widget.EditText>(app.resources3.ResourceIds.nameEditText).setText("Anna")
        view.findViewById<android.widget.EditText>(app.resources3.ResourceIds.surnameEditText).setText("Friend")
        view.findViewById<android.widget.EditText>(app.resources3.ResourceIds.birthdayEditText).setText("01.02.1995")
        pause()
        view.findViewById<View>(app.resources3.ResourceIds.sendButton).performClick()
        walk.settle(3)
        // POST profile/addNewCustomerTransferPromoCode succeeded: the success sheet names the friend.
        walk.settleUntil { filled.childFragmentManager.fragments.any { it is app.fragment.SuccessShareDialog } }
        val success = filled.childFragmentManager.fragments.filterIsInstance<app.fragment.SuccessShareDialog>().single()
        // The answer is in: the form's loading overlay is gone.
        assertTrue(!view.findViewById<View>(app.resources3.ResourceIds.loadingView).isShown)
        assertTrue(texts(success), walk.texts(success).contains("Anna Friend"))
        // Its button closes the form; the list loads again: the stand-in has the code given (in the history, no longer offered).
        success.requireView().findViewById<View>(app.resources3.ResourceIds.successShareButton).performClick()
        walk.settle(3)
        val after = walk.content(tab)
        assertTrue(after is LorneToFragment)
        val shown = walk.texts(after)
        assertTrue(texts(after), shown.contains("FRIEND-1825") && !shown.contains("10%"))
        // The stand-in lets the user buy a card for a friend: the buy button opens the card shop's page.
        pause()
        after.requireView().findViewById<View>(app.resources3.ResourceIds.buyCardButton).performClick()
        walk.settle(3)
        val web = walk.content(tab)
        assertTrue(web.javaClass.name, web is ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment)
    }

    /** A form's phone field opens the contacts picker over the phone book; the picked contact's number is checked. */
    private fun openContactsAndPick(tab: Fragment, form: Fragment) {
        val application = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        org.robolectric.Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        org.robolectric.Robolectric.setupContentProvider(PhoneBook::class.java, android.provider.ContactsContract.AUTHORITY)
        form.requireView().findViewById<View>(app.resources3.ResourceIds.phoneEditText).performClick()
        walk.settle(2)
        val contacts = walk.content(tab)
        walk.clickText(contacts.requireView(), "Anna Friend")
        pause()
        // The full number enables "select": POST profile/checkNewCustomerTransfer, then back to the form.
        contacts.requireView().findViewById<View>(app.resources3.ResourceIds.selectButton).performClick()
        walk.settle(3)
    }

    /** The phone book on Robolectric's content resolver: one contact with a mobile number. */
    class PhoneBook : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf("Anna Friend", "+7 (912) 345-67-89")) }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
