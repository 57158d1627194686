package ru.galvofen.lifestyle.app

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import androidx.navigation.fragment.findNavController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.main.MainFragment
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The home tab's jobs, walked from the signed-in start through the feed's own clicks. */
@RunWith(RobolectricTestRunner::class)
class HomeWalkTest {

    private val walk = Walk()

    @After
    fun stop() = walk.close()

    private lateinit var main: MainFragment

    private fun home(): HomeFragment {
        main = walk.startMain()
        return walk.content(walk.tab(main)) as HomeFragment
    }

    /** The screen that the home tab's own nav host shows now. */
    private fun shown() = walk.content(walk.tab(main))

    /** A call to the stand-in as the signed-in user (set-up only: what the user did elsewhere). */
    private fun call(method: String, path: String, body: String? = null): JsonObject = callAny(method, path, body) as JsonObject

    private fun callAny(method: String, path: String, body: String? = null): com.google.gson.JsonElement {
        val token = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            walk.component.appDatabaseProvider.get().sessionStore().getSession()!!.accessToken
        }
        val request = HttpRequest.newBuilder(URI.create(walk.backend.baseUrl() + path))
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
            .header("Content-Type", "application/json").header("Access-Token", token)
        val text = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        return if (text.isEmpty()) JsonObject() else JsonParser.parseString(text)
    }

    @Test
    fun homeFeedShowsBannersActivitiesTrainersAndEvents() {
        walk.signIn()
        // The user booked a class earlier: the feed's planned activities show it.
        val bookable = call("GET", "schedules?gymUids=gym-arbat").getAsJsonArray("schedules")
            .map { it.asJsonObject }.first { it.get("canRecord").asBoolean }
        call("POST", "gyms/gym-arbat/workouts/${bookable.get("docId").asString}/register", "")
        main = walk.start() as MainFragment
        val home = shown() as HomeFragment
        val texts = walk.texts(home)
        assertTrue(texts.contains("Summer in the club"))
        assertTrue(texts.contains(bookable.get("name").asString))
        assertTrue(texts.any { it.contains("Smirnova") && it.contains("Anna") })
        assertTrue(texts.containsAll(listOf("Open day", "Yoga marathon", "Running club")))
        // Each block's header shows its title.
        assertTrue(texts.toString(), texts.containsAll(listOf("Planned activities", "Starter package", "Trainers", "Events")))
    }

    private val binding get() = (shown() as HomeFragment).binding as ru.galvofen.lifestyle.databinding.FragmentHomeBinding

    @Test
    fun storiesOpenFromTheStoriesRow() {
        val home = home()
        walk.clickText(home.requireView(), "News")
        walk.settle(2)
        assertTrue(shown() is ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaFragment)
        // The tapped category opens at its first page (the stand-in's publication).
        assertTrue(walk.texts(shown()).containsAll(listOf("News 1", "News, page 1")))
        // Left (paused), the story is in the background; back (resumed), it is not.
        val stories = shown() as ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaFragment
        stories.parentFragmentManager.beginTransaction().setMaxLifecycle(stories, androidx.lifecycle.Lifecycle.State.STARTED).commitNow()
        assertTrue(stories.storyAdapter.isInBackground)
        stories.parentFragmentManager.beginTransaction().setMaxLifecycle(stories, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow()
        assertTrue(!stories.storyAdapter.isInBackground)
    }

    @Test
    fun notificationsCenterAndAnInformationalNotification() {
        home()
        binding.notificationImg.performClick()
        walk.settle(2)
        val center = shown() as ru.galvofen.lifestyle.presentation.notification.center.NotificationsCenterFragment
        assertTrue(walk.texts(center).containsAll(listOf("News and updates", "Rate your visits")))
        center.getBinding().informationalNotificationsCountView.performClick()
        walk.settle(2)
        val informational = shown() as ru.galvofen.lifestyle.presentation.notification.informational.InformationalNotificationsFragment
        assertTrue(walk.texts(informational).contains("The pool is open again"))
        // The list fills the screen between the toolbar and "read all": the oldest notification is further down.
        val list = informational.getBinding().notificationsRecycler
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        walk.settle(1)
        assertTrue(walk.texts(informational).contains("Holiday opening hours"))
        walk.clickText(informational.requireView(), "Read all")
        // The stand-in recorded the read marks.
        assertEquals(0, call("GET", "notifications/unread/count").get("infoCount").asInt)
        // The loading shown while the marks are sent ends with their success.
        walk.settleUntil { informational.getBinding().loadingView.visibility != android.view.View.VISIBLE }
        assertTrue(informational.getBinding().loadingView.visibility != android.view.View.VISIBLE)
        // The back arrows: to the notifications center, then home.
        walk.backArrow(informational)
        walk.backArrow(shown().also { assertTrue(it is ru.galvofen.lifestyle.presentation.notification.center.NotificationsCenterFragment) })
        assertTrue(shown() is HomeFragment)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun loyaltyOpensFromTheHeader() {
        home()
        // The header's badge, widened to show the new status, holds the whole word on one line (not "Silve / r").
        val status = binding.homeUserInfoView.binding.statusText
        assertTrue(status.isShown)
        assertEquals("Silver", status.text.subSequence(0, status.layout.getLineEnd(0)).toString())
        // Then the badge shrinks back to its icon; the cut-off word keeps one line's height and doesn't stretch the header.
        val oneLine = status.height
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11))
        walk.settle(1)
        assertEquals(oneLine, status.height)
        // The loyalty screen shows the stored levels, which the profile tab loads from the stand-in.
        main.navController.navigate(ru.galvofen.lifestyle.R.id.toProfile)
        walk.settle(2)
        main.navController.navigate(ru.galvofen.lifestyle.R.id.toHomeContainer)
        walk.settle(2)
        walk.find(binding.homeUserInfoView) { it.id == app.resources3.ResourceIds.statusLayout }!!.performClick()
        walk.settle(2)
        assertTrue(shown() is ru.galvofen.lifestyle.presentation.loyalty.LoyaltyFragment)
        // The user's level of the data set (120 points: silver) with its privileges.
        assertTrue(walk.texts(shown()).containsAll(listOf("Loyalty programme", "Silver", "Guest visits: 3")))
        walk.backArrow(shown())
        assertTrue(shown() is HomeFragment)
    }

    @Test
    fun qrClubEntryOpensFromTheFeed() {
        home()
        binding.qrCodeImg.performClick()
        walk.settle(2)
        // The club entry QR (case 16 of the left-out click router: toPrivoLio) is drawn from the stand-in user's barcode.
        val qr = shown() as ru.galvofen.lifestyle.presentation.loginClub.PrivoLioFragment
        assertNotNull((qr.getBinding().qrCodeImage.drawable as android.graphics.drawable.BitmapDrawable).bitmap)
        assertEquals(android.view.View.GONE, qr.getBinding().emptyContentView.visibility)
    }

    /** The home screen's bell, then the notifications center's visits to rate: the feedback screen. */
    private fun openFeedback(): ru.galvofen.lifestyle.presentation.feedback.FeedbackFragment {
        home()
        binding.notificationImg.performClick()
        walk.settle(2)
        val center = shown() as ru.galvofen.lifestyle.presentation.notification.center.NotificationsCenterFragment
        center.getBinding().feedbackNotificationsCountView.performClick()
        walk.settle(2)
        val feedback = shown() as ru.galvofen.lifestyle.presentation.feedback.FeedbackFragment
        return feedback
    }

    @Test
    fun visitFeedbackWithTrainerTipAndAppReview() {
        val feedback = openFeedback()
        assertTrue(walk.texts(feedback).containsAll(listOf("Gym visit", "Personal training", "Smirnova Anna")))
        // A row that showed a visit, bound again to a feedback without one: none of the visit's name, date or stars stays.
        val list = walk.find(feedback.requireView()) { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        val rows = list.adapter as ru.galvofen.lifestyle.presentation.feedback.FeedbackAdapter
        val row = rows.onCreateViewHolder(list, 0) as ru.galvofen.lifestyle.presentation.feedback.FeedbackAdapter.FeedbackViewHolder
        val gym = rows.currentList.first { it.visit?.name == "Gym visit" }
        row.bind(gym.withRating(4)); row.bind(gym.copy(id = "f-none", visit = null))
        val rowViews = ru.galvofen.lifestyle.databinding.ItemFeedbackBinding.bind(row.itemView)
        assertEquals(listOf("", "", 0f), listOf(rowViews.nameText.text.toString(), rowViews.dateText.text.toString(), rowViews.ratingView.rating))
        // The trainer's tip opens the tip page in the app's web view.
        walk.find(feedback.requireView()) { it.id == app.resources3.ResourceIds.leaveTipButton && it.isShown }!!.performClick()
        walk.settle(2)
        assertTrue(shown() is ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment)
        assertTrue(shown().requireArguments().getString("url")!!.contains("TIP-tr-anna"))
        walk.content(walk.tab(main)).findNavController().popBackStack()
        walk.settle(2)
        val again = shown() as ru.galvofen.lifestyle.presentation.feedback.FeedbackFragment
        // The marks that the screen reports (FeedbackMark): one for each tap on the stars.
        val marks = mutableListOf<Any?>()
        val sender = again.analyticsSender
        again.analyticsSender = object : app.routing.NavigationRouter by sender {
            override fun sendEvent(event: app.common.params.NamedParams) { if (event.name == "FeedbackMark") marks.add(event.params["mark"]); sender.sendEvent(event) }
        }
        val ratings = mutableListOf<android.view.View>()
        fun collect(v: android.view.View) { if (v.id == app.resources3.ResourceIds.ratingView) ratings.add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(again.requireView())
        // Five stars: a tap at each bar's end.
        ratings.forEach { bar -> val t = android.os.SystemClock.uptimeMillis()
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, bar.width.toFloat(), bar.height / 2f, 0)) }
        walk.settle(1)
        // The tip page and back: the rows are bound again with their five stars, which is no new mark.
        walk.find(again.requireView()) { it.id == app.resources3.ResourceIds.leaveTipButton && it.isShown }!!.performClick()
        walk.settle(2)
        walk.content(walk.tab(main)).findNavController().popBackStack()
        walk.settle(2)
        assertEquals(List(ratings.size) { 5 }, marks)
        walk.find(again.requireView()) { it.id == app.resources3.ResourceIds.rateButton }!!.performClick()
        walk.settle(2)
        // The stand-in took the rated visits off the list.
        assertEquals(0, callAny("GET", "feedbacks").asJsonArray.size())
        assertTrue(shown() is ru.galvofen.lifestyle.presentation.notification.center.NotificationsCenterFragment)
        // The app review prompt: MainActivity navigates its controller by toReviewEntry (app.main.NavigateReviewEntry).
        val activity = main.requireActivity() as ru.galvofen.lifestyle.presentation.main.MainActivity
        activity.navController.navigate(app.resources3.ResourceIds.toReviewEntry)
        walk.settle(2)
        val host = activity.supportFragmentManager.findFragmentById(ru.galvofen.lifestyle.R.id.nav_host_fragment)!!
        val entry = host.childFragmentManager.fragments.filterIsInstance<ru.galvofen.lifestyle.presentation.review.EntryReviewBottomSheet>().single()
        walk.find(entry.requireView()) { it.id == app.resources3.ResourceIds.dislike }!!.performClick()
        walk.settle(2)
        val review = host.childFragmentManager.fragments.filterIsInstance<ru.galvofen.lifestyle.presentation.review.FeedbackReviewBottomSheet>().single()
        // The written review is sent (POST feedback); the stand-in accepts it and the app thanks the user.
        val reviewBinding = review.binding as ru.galvofen.lifestyle.databinding.BottomSheetFeedbackReviewBinding
        reviewBinding.etComment.setText("The changing rooms were crowded")
        // Dislike and send share the app's click debouncer (app/ui/extensions: 300 ms); the looper's clock stands
        // still while walk.settle runs, so move it on as a person's second tap would, or the send tap is dropped.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        reviewBinding.send.performClick()
        // The POST runs on OkHttp's threads: wait (at most 20 s) until the sheet closes on its reply.
        var waited = 0
        while (host.childFragmentManager.fragments.any { it is ru.galvofen.lifestyle.presentation.review.FeedbackReviewBottomSheet } && waited++ < 40) {
            ru.galvofen.lifestyle.start.StartProgram.settle(java.time.Duration.ofMillis(500))
        }
        assertTrue(host.childFragmentManager.fragments.none { it is ru.galvofen.lifestyle.presentation.review.FeedbackReviewBottomSheet })
        assertNotNull(walk.find(activity.window.decorView) { it is android.widget.TextView && it.text?.toString() == "Thank you for your feedback" })
    }

    @Test
    fun appReviewTooLongOrBlankShowsTheMessage() {
        home()
        val activity = main.requireActivity() as ru.galvofen.lifestyle.presentation.main.MainActivity
        activity.navController.navigate(app.resources3.ResourceIds.toReviewEntry)
        walk.settle(2)
        val host = activity.supportFragmentManager.findFragmentById(ru.galvofen.lifestyle.R.id.nav_host_fragment)!!
        val entry = host.childFragmentManager.fragments.filterIsInstance<ru.galvofen.lifestyle.presentation.review.EntryReviewBottomSheet>().single()
        walk.find(entry.requireView()) { it.id == app.resources3.ResourceIds.dislike }!!.performClick()
        walk.settle(2)
        val review = host.childFragmentManager.fragments.filterIsInstance<ru.galvofen.lifestyle.presentation.review.FeedbackReviewBottomSheet>().single()
        val reviewBinding = review.binding as ru.galvofen.lifestyle.databinding.BottomSheetFeedbackReviewBinding
        fun shows(text: String) = listOf(activity.window.decorView, review.requireDialog().window!!.decorView)
            .any { root -> walk.find(root) { it is android.widget.TextView && it.text?.toString() == text } != null }
        // The comment's length limit: a 1001st character is not taken, the 1000th shows the form's own message.
        reviewBinding.etComment.setText("a".repeat(1001))
        walk.settle(1)
        assertTrue(reviewBinding.etComment.text.length == 1000)
        assertTrue(shows("The comment is limited to 1000 characters"))
        // A blank comment: the stand-in refuses it and the sheet shows its error's description and stays open.
        reviewBinding.etComment.setText("   ")
        reviewBinding.send.performClick()
        walk.settle(3)
        assertTrue(shows("The review is empty"))
        assertTrue(host.childFragmentManager.fragments.any { it is ru.galvofen.lifestyle.presentation.review.FeedbackReviewBottomSheet })
    }

    @Test
    fun giftsForAndFromAFriend() {
        home()
        binding.presentForFriendLayout.performClick()
        walk.settle(2)
        val forFriend = shown()
        assertTrue(forFriend is ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.onboarding.GiftsForFriendOnboardingFragment)
        // Its texts are the dashboard's description for the giving friend (the stand-in's data).
        val description = call("GET", "profile/dashboard").getAsJsonObject("description")
        val owner = description.getAsJsonObject("owner")
        assertTrue(walk.texts(forFriend).toString(), walk.texts(forFriend).containsAll(listOf(owner.get("header").asString) +
            owner.getAsJsonArray("body").map { it.asJsonObject.get("text").asString }))
        // OK opens the gifts for friends list by its link.
        walk.find(forFriend.requireView()) { it.id == app.resources3.ResourceIds.okButton }!!.performClick()
        walk.settle(3)
        assertTrue(shown() is ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment)
        // The promo tip "from a friend" (its click only navigates by these directions with the dashboard's description for
        // the receiving friend, app/dispatch/ClickDispatcher) opens the receiving side's onboarding.
        main.navController.navigate(ru.galvofen.lifestyle.R.id.toHomeContainer)
        walk.settle(2)
        val feed = walk.content(walk.tab(main)) as HomeFragment
        feed.findNavController().navigate(home.PromocodeFromFriendOnboardingDirections(feed.viewModel.state.description?.recipient))
        walk.settle(2)
        val fromFriend = shown()
        assertTrue(walk.texts(fromFriend).contains(description.getAsJsonObject("recipient").get("header").asString))
        assertTrue(walk.texts(fromFriend).contains("Show your passport or bracelet at the club reception"))
        assertTrue(fromFriend is ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.onboarding.GiftsFromFriendOnboardingFragment)
        walk.find(fromFriend.requireView()) { it.id == app.resources3.ResourceIds.okButton }!!.performClick()
        walk.settle(2)
        assertTrue(shown() is HomeFragment)
    }
    @Test
    fun clubEventsByMonthRegisterAndShare() {
        home()
        // The feed's events section header opens the club events (toDormeBex -> the events container).
        walk.find(binding.homeDormeBexView) { it.id == app.resources3.ResourceIds.headerLayout }!!.performClick()
        walk.settle(3)
        val container = shown() as ru.galvofen.lifestyle.presentation.dormeBex.DormeBexContainerFragment
        val events = walk.content(container) as ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment
        // Opened from the feed (fromTab=false): the tab bar is hidden (the back arrow is checked below).
        assertTrue(!walk.find(main.requireView()) { it is ru.galvofen.lifestyle.presentation.main.custom.CustomNavigationBarView }!!.isShown)
        // The stand-in's events, by the month of their start: this month's show first, the next month's after the arrow.
        val byMonth = call("GET", "events").getAsJsonArray("events").map { it.asJsonObject }
            .groupBy { java.time.YearMonth.from(java.time.OffsetDateTime.parse(it.get("eventStart").asString)) }
        val now = java.time.YearMonth.now()
        fun names(month: java.time.YearMonth) = byMonth[month].orEmpty().map { it.get("name").asString }
        assertTrue(walk.texts(events).containsAll(names(now)))
        assertTrue(walk.texts(events).none { it in names(now.plusMonths(1)) })
        val eventsBinding = events.getBinding() as ru.galvofen.lifestyle.databinding.FragmentDormeBexBinding
        assertEquals(android.view.View.GONE, eventsBinding.progressBar.visibility)
        eventsBinding.monthCalendarView.nextMonthImage.performClick()
        walk.settle(3)
        assertTrue(walk.texts(events).containsAll(names(now.plusMonths(1))))
        // Registering: the event opens its registration page in the app's web view.
        val event = (byMonth[now] ?: byMonth[now.plusMonths(1)])!!.first()
        if (byMonth[now] != null) { eventsBinding.monthCalendarView.previousMonthImage.performClick(); walk.settle(3) }
        walk.clickText(events.requireView(), event.get("name").asString)
        val web = walk.content(container)
        assertTrue(web is ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment)
        assertEquals(event.get("registrationLink").asString, web.requireArguments().getString("url"))
        web.findNavController().popBackStack()
        walk.settle(2)
        // Sharing: the chooser carries the event's name and link.
        val again = walk.content(container)
        walk.find(again.requireView()) { it.id == app.resources3.ResourceIds.eventShareImg && it.isShown }!!.performClick()
        val shared = org.robolectric.Shadows.shadowOf(again.requireActivity()).nextStartedActivity
        val text = (shared.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT))!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        assertTrue(text.contains(event.get("name").asString) && text.contains(event.get("registrationLink").asString))
        // A club-site link is shared as the short link of its event id, the id first and a parameter without a value.
        val site = ui.helpers.IntentUtils.createShareIntent(again.requireContext(),
            app.dormebex.WclEventUi("7", "Yoga", "", "", "", "https://online.fitclub.example/events?event=7&utm", false))
        assertTrue(site.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            .getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("https://link.fitclub.example/events?uid=7\n"))
        // The events list's back arrow returns to the feed.
        walk.backArrow(again)
        assertTrue(shown() is HomeFragment)
    }
    @Test
    fun starterPackageGifts() {
        home()
        // The feed's starter package section header opens the starter package, its "all gifts" the package's gifts.
        walk.find(binding.homeIxroNiaView) { it.id == app.resources3.ResourceIds.headerLayout }!!.performClick()
        walk.settle(3)
        val starter = shown() as ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaFragment
        walk.find(starter.requireView()) { it.id == app.resources3.ResourceIds.allGiftsButton }!!.performClick()
        walk.settle(3)
        val gifts = shown()
        assertTrue(gifts is ru.galvofen.lifestyle.features.ixronia.impl.presentation.packagegifts.PackageGiftsFragment)
        assertTrue(walk.texts(gifts).containsAll(listOf("Towel service", "Shop discount", "Card freezing")))
        // A gift opens its details (ElraTroFragment: name and description from the stand-in); the toolbar's back returns.
        walk.clickText(gifts.requireView(), "Shop discount")
        walk.settle(2)
        val gift = shown()
        assertTrue(gift is ru.galvofen.lifestyle.features.ixronia.impl.presentation.elratro.ElraTroFragment)
        assertTrue(walk.texts(gift).containsAll(listOf("Shop discount", "10% off in the club shop.")))
        val toolbar = gift.requireView().findViewById<androidx.appcompat.widget.Toolbar>(app.resources3.ResourceIds.toolbar)
        walk.find(toolbar) { it is android.widget.ImageButton }!!.performClick()
        walk.settle(2)
        assertTrue(shown() is ru.galvofen.lifestyle.features.ixronia.impl.presentation.packagegifts.PackageGiftsFragment)
        // The starter package's own gifts row opens the same details.
        shown().requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        val back = shown()
        assertTrue(back is ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaFragment)
        walk.clickText(back.requireView(), "Towel service")
        walk.settle(2)
        assertTrue(walk.texts(shown()).containsAll(listOf("Towel service", "A towel at every visit.")))
    }

    @Test
    fun visitFeedbackClosedEndsItsLoading() {
        val feedback = openFeedback()
        // The toolbar's arrow dismisses the visits (the stand-in takes them off); the screen's loading cover goes.
        walk.backArrow(feedback)
        assertEquals(0, callAny("GET", "feedbacks").asJsonArray.size())
        val loading = walk.find(feedback.requireView()) { it is ru.galvofen.lifestyle.ui.view.LoadingView } as ru.galvofen.lifestyle.ui.view.LoadingView
        assertTrue(!loading.loading)
    }

    @Test
    fun clubEventsNextMonthAndBackAtOnce() {
        home()
        walk.find(binding.homeDormeBexView) { it.id == app.resources3.ResourceIds.headerLayout }!!.performClick()
        walk.settle(3)
        val events = walk.content(shown()) as ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment
        val byMonth = call("GET", "events").getAsJsonArray("events").map { it.asJsonObject }
            .groupBy { java.time.YearMonth.from(java.time.OffsetDateTime.parse(it.get("eventStart").asString)) }
        val now = java.time.YearMonth.now()
        fun names(month: java.time.YearMonth) = byMonth[month].orEmpty().map { it.get("name").asString }
        // The next month's arrow and at once back: this month's events stay, without the next month's (still loading then).
        val eventsBinding = events.getBinding() as ru.galvofen.lifestyle.databinding.FragmentDormeBexBinding
        eventsBinding.monthCalendarView.nextMonthImage.performClick()
        eventsBinding.monthCalendarView.previousMonthImage.performClick()
        walk.settle(3)
        assertTrue(walk.texts(events).containsAll(names(now)))
        assertTrue(walk.texts(events).none { it in names(now.plusMonths(1)) })
        assertEquals(android.view.View.GONE, eventsBinding.progressBar.visibility)
    }
}
