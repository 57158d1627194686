/*
 * Converts sampled player positions into progress fractions: a flow wraps
 * CurrentPositionCoroutine, and ProgressCollector divides each position by holder.player.h0().
 */
package app.stories2

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class StartPlaybackCoroutine(
    val owner: VideoPlayerHolderFactory,
    val holder: VideoPlayerHolder,
    val onProgress: Function1<Float, Unit>
) {
    // Reports the playback progress of the holder's player once per second.
    suspend fun run() {
        val player = holder.player
        val period = 1.toDuration(DurationUnit.SECONDS)
        // Collection never completes normally because the sampling loop is endless, so run returns
        // only through cancellation.
        flow<Duration> {
            CurrentPositionCoroutine(player, period).collectTo(this)
        }.collect(
            ProgressCollector<Duration>(holder, onProgress)
        )
    }

    class ProgressCollector<T>(
        val holder: VideoPlayerHolder,
        val onProgress: Function1<Float, Unit>
    ) : FlowCollector<Duration> {
        override suspend fun emit(value: Duration) {
            // The position is taken in whole milliseconds before the division; for example, 2500
            // ms over an h0() of 10000 gives 0.25.
            onProgress(value.inWholeMilliseconds.toFloat() / holder.player.h0())
        }
    }
}
