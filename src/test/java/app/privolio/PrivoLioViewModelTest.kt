/*
 * Checks the QR screen's view model with local fakes only, with no server involved. Users returns
 * a fixed profile and records every GetUserParam it receives; StaticQr answers false to every
 * remote flag and 30 for the QR frequency; Analytics ignores all navigation. Each test builds the
 * view model, pumps the main looper through awaitUntil while background work finishes, then checks
 * the state and the order of user requests.
 */
package app.privolio

import android.app.Application
import android.os.Looper
import app.common.params.NamedParams
import app.domain.user.GetUserParam
import app.remoteconfig.RemoteConfigSource
import app.routing.NavigationRouter
import app.user.model.UserProfile
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.features.user.domain.model.UserGender
import ru.galvofen.lifestyle.features.user.domain.model.UserStatus

/**
 * QR club entry: PrivoLioViewModel turns the user's barcode into a QR bitmap; a user without a
 * barcode is loaded once more (createUserQrCode), then gets no code (the view model's own check) and loading ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivoLioViewModelTest {

    /**
     * Only the barcode varies between tests; every other field is fixed profile data.
     */
    private fun user(barcode: String) = UserProfile(
        registrationDate = "", phone = "+70000000000", birthday = "", firstName = "Anna",
        secondName = "", lastName = "Ivanova", gender = UserGender.FEMALE, email = "",
        status = UserStatus.ACTIVE, canUpdatePersonalData = true, photo = "", rating = "",
        subscriptionEmail = false, subscriptionSms = false, balance = 0.0, barcode = barcode,
        externalId = "u1", cityCode = 1, holdingCode = null, personalManager = null,
        isSupportChatVisible = false, vipClient = false, emailVerified = true,
    )

    private class Users(private val profile: UserProfile) : FlowUseCase<GetUserParam, UserProfile> {
        // Kept in call order, so a test can tell whether a backend refresh was asked for and at
        // which point.
        val asked = ArrayList<GetUserParam>()
        override fun buildFlow(input: GetUserParam): Flow<Result<UserProfile>> {
            asked += input
            // Emits a single success and completes on every call, so each request sees the same
            // profile.
            return flowOf(Result.success(profile))
        }
    }

    private object StaticQr : RemoteConfigSource {
        override fun isClubPeldaDorEnabled() = false
        override fun isRescheduleEnabled() = false
        override fun isUserCategoryFirst() = false
        override fun isDynamicQrEnabled() = false
        override fun isClipCardsTrainerPromoEnabled() = false
        override fun isTrainersSectionOnHomeEnabled() = false
        override fun isClubCardProlongationEnabled() = false
        override fun fetchConfig() = Unit
        override fun isLockersRentBoxEnabled() = false
        /**
         * The test reads the bitmap size from qrValiditySeconds rather than from this value
         * directly.
         */
        override fun getQrFrequency() = 30L
        override fun getReviewFeedbackSettings() = ""
    }

    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    /** Runs the main looper until the condition holds (the QR bitmap is drawn off the main thread). */
    private fun awaitUntil(timeoutMs: Long, condition: () -> Boolean): Boolean {
        // Wall-clock deadline: with a timeout of 2000 ms and 20 ms sleeps, the loop runs at most
        // about 100 rounds.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            // Idling runs the tasks posted to the main thread, which lets results from background
            // work reach the state.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still counts.
        return condition()
    }

    @Test
    fun barcodeBecomesQrBitmap() {
        val users = Users(user("1234567890"))
        val viewModel = PrivoLioViewModel(users, StaticQr, Analytics)
        // The return value is ignored; on a timeout the assertions below fail on a null bitmap or
        // on loading still being true.
        awaitUntil(20_000) { viewModel.state.qrCodeBitmap != null && !viewModel.state.isLoading }
        val bitmap = viewModel.state.qrCodeBitmap
        assertNotNull(bitmap)
        assertEquals(viewModel.qrValiditySeconds, bitmap!!.width)
        assertFalse(viewModel.state.isLoading)
        // The first user request reads without updating from the backend.
        assertEquals(false, users.asked.first().updateFromBackEnd)
    }

    @Test
    fun userWithoutBarcodeGetsNoCode() {
        val users = Users(user(""))
        val viewModel = PrivoLioViewModel(users, StaticQr, Analytics)
        // The refused code ends loading without a bitmap, after the user is asked for once more from the backend.
        awaitUntil(2_000) { false }
        assertNull(viewModel.state.qrCodeBitmap)
        assertFalse(viewModel.state.isLoading)
        // Exactly two requests in this order, a local read and then one from the backend, with no
        // further retries.
        assertEquals(listOf(false, true), users.asked.map { it.updateFromBackEnd })
    }
}
