/*
 * Turns the current user's barcode into a QR code bitmap and publishes it through view-model
 * state, with a loading flag and error reporting. createUserQrCode reads the user, asks again with
 * a backend update when a successful result has no barcode, and passes each result through
 * QrBitmapFlow, which calls fetchQrBitmap. When remote config enables dynamic QR codes, the Timer
 * schedules a RefreshTask at a fixed period; otherwise one load runs at construction, and onStop
 * starts another.
 */
package app.qrcode

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import flow.FlowUseCase
import app.domain.user.GetUserParam
import app.remoteconfig.RemoteConfigSource
import app.routing.NavigationRouter
import app.user.model.UserProfile
import java.util.Calendar
import java.util.TimeZone
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import ui.base.StatefulViewModel

class QrViewModel(
    private val qrRepository: FlowUseCase<GetUserParam, UserProfile>,
    private val remoteConfigManager: RemoteConfigSource,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<QrState>() {

    internal val qrLifetimeMinutes = 720
    val refreshTimer: Timer = Timer()
    /**
     * Read once at construction, so later remote config changes do not switch modes for this
     * instance.
     */
    internal val autoRefreshEnabled: Boolean = remoteConfigManager.isDynamicQrEnabled()
    private var qrJob: Job? = null

    init {
        if (autoRefreshEnabled) {
            // Multiplied by 1000 to get the millisecond period Timer.schedule expects; a value of
            // 30 gives 30000 ms, with the first run at delay 0.
            val delayInMilliseconds =
                remoteConfigManager.getQrFrequency() * 1000
            refreshTimer.schedule(RefreshTask(this), 0, delayInMilliseconds)
        } else {
            createUserQrCode()
        }
    }

    override fun createInitialState(): QrState = QrState(isLoading = false, qrCodeBitmap = null)

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun onStop() {
        // Each call replaces the previous collection in viewModelScope.
        createUserQrCode()
    }

    private suspend fun fetchQrBitmap(userResult: Result<UserProfile>): Result<Bitmap?> =
        runCatching {
            val barcode = userResult.getOrNull()?.barcode
            // A null or empty barcode makes requireNotNull throw, and runCatching turns that into
            // a failed Result instead of ending the collection.
            requireNotNull(barcode?.takeIf { it.isNotEmpty() })
            val barcodeDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
            // Barcode ABC becomes QRABC_ followed by the current UTC epoch milliseconds, so each
            // call yields a different value.
            val barcodeValue = "QR${barcode}_${barcodeDate}"
            withContext(Dispatchers.Default) {
                createQrCodeBitmapCoroutine(this@QrViewModel, barcodeValue, barcode)
            }
        }

    fun createUserQrCode() {
        qrJob?.cancel()
        val userFlow = qrRepository(GetUserParam(updateFromBackEnd = false))

        // A successfully loaded user without a barcode is requested again with a forced update
        val userQrDataFlow = userFlow.flatMapLatest { userResult ->
            val barcode: String? = userResult.getOrNull()?.barcode
            // Failures pass through unchanged via flowOf so their error reaches
            // showErrorWithDefaults; flatMapLatest drops an in-flight forced update when the
            // upstream emits again.
            if (userResult.isSuccess && barcode.isNullOrEmpty()) {
                qrRepository(GetUserParam(updateFromBackEnd = true))
                    .flowOn(Dispatchers.IO)
            } else {
                flowOf(userResult)
            }
        }

        //Emit from this flow, Return the QR Bitmap if success and if error return exception
        val userQrFlow = QrBitmapFlow(source = userQrDataFlow)


        //Define the work to do whether it is success or failure
        qrJob = userQrFlow
            .onStart {
                updateState { state -> state.copy(isLoading = true) }
            }.onEach { qrBitmap ->
                qrBitmap.onSuccess {
                    updateState { state -> state.copy(qrCodeBitmap = it) }
                }
                qrBitmap.exceptionOrNull()?.run { showErrorWithDefaults(this) }
                // Loading is cleared after every emission, success or failure.
                updateState { state -> state.copy(isLoading = false) }
            }.launchIn(viewModelScope)
    }


    /**
     * Acts as a map: each upstream user result is converted by fetchQrBitmap and emitted before
     * the next one is collected.
     */
    private inner class QrBitmapFlow(private val source: Flow<Result<UserProfile>>) :
        Flow<Result<Bitmap?>> {
        override suspend fun collect(collector: FlowCollector<Result<Bitmap?>>) {
            source.collect(QrBitmapFlowCollector(collector))
        }

        private inner class QrBitmapFlowCollector(private val downstreamCollector: FlowCollector<Result<Bitmap?>>) :
            FlowCollector<Result<UserProfile>> {
            override suspend fun emit(value: Result<UserProfile>) {
                downstreamCollector.emit(fetchQrBitmap(value))
            }
        }


    }
}
