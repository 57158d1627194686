/*
 * Keeps a QR bitmap of the user's barcode in view state. If dynamic QR is enabled in remote
 * config, a Timer reloads it repeatedly from construction; otherwise it loads once at
 * construction. onStop reloads it in both modes. Each load replaces the previous collection,
 * builds timestamped content and renders it off the main thread. It then sets the bitmap or shows
 * an error, and toggles isLoading around the work.
 */
package app.privolio

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.user.model.UserProfile
import flow.FlowUseCase
import app.domain.user.GetUserParam
import app.remoteconfig.RemoteConfigSource
import app.routing.NavigationRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import ui.base.StatefulViewModel
import java.util.Calendar
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class PrivoLioViewModel(
    internal val qrRepository: FlowUseCase<GetUserParam, UserProfile>,
    private val remoteConfigManager: RemoteConfigSource,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<PrivoLioState>() {
    internal val qrValiditySeconds = 3600 / 5
    val refreshTimer = Timer()
    internal val refreshEnabled = remoteConfigManager.isDynamicQrEnabled()
    private var qrJob: Job? = null

    init {
        if (refreshEnabled) {
            // Timer periods are in milliseconds, so a configured 30 becomes 30000; a period of
            // zero or less makes schedule throw, and delay 0 runs the first load at once on the
            // timer thread.
            val defaultInterval: Long =
                (remoteConfigManager.getQrFrequency() * 1000).toLong()
            refreshTimer.schedule(defaultTask(), 0, defaultInterval)
        } else {
            loadQrCode()
        }
    }

    override fun onStop() {
        loadQrCode()
    }

    override fun createInitialState(): PrivoLioState =
        PrivoLioState(isLoading = false, qrCodeBitmap = null)

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    internal fun loadQrCode() {
        // Only one collection may write state; without this, each timer tick would leave another
        // live collector.
        qrJob?.cancel()
        qrJob = qrRepository(GetUserParam(false))
            .flatMapLatest { createUserQrCode(it) }
            .map { userResult ->
                runCatching {
                    // A failed or null user, or a null or empty barcode, throws here; runCatching
                    // turns it into a failure shown by showErrorWithDefaults.
                    val barcode = requireNotNull(
                        userResult.getOrNull()?.barcode.takeIf { !it.isNullOrEmpty() }
                    )

                    val timestamp: String = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis.toString()
                    // Barcode "AB12" at 1000 ms gives "QRAB12_1000", so each load yields different
                    // content.
                    val content = "QR${barcode}_$timestamp"
                    withContext(Dispatchers.Default) {
                        buildQrCodeBitmap(content, barcode)
                    }
                }
            }
            .onStart {
                updateState { copy(isLoading = true) }
            }
            .onEach { qrCodeResult ->
                qrCodeResult.getOrNull()?.let { qrCode: Bitmap ->
                    updateState { copy(qrCodeBitmap = qrCode) }
                }

                qrCodeResult.exceptionOrNull()?.let { error ->
                    showErrorWithDefaults(error)
                }

                // Runs after every emission, success or failure.
                updateState { copy(isLoading = false) }
            }
            .launchIn(viewModelScope)
    }

    private fun defaultTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                loadQrCode()
            }
        }
    }
}
