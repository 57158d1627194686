/*
 * Samples a Media3 player's position as a Duration and pushes it into a flow collector on a fixed
 * period; the emit calls are meant to run inside a flow builder.
 */
package app.stories2

import androidx.media3.common.Player
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CurrentPositionCoroutine(
    val player: Player,
    val period: Duration
) {
    // Emits the player's position right away and then after every period, skipping times it reports false.
    suspend fun collectTo(collector: FlowCollector<Duration>) {
        if (player.isPlaying) {
            collector.emit(
                player.currentPosition.toDuration(DurationUnit.MILLISECONDS)
            )
        }
        // The loop has no exit of its own and ends only when the collecting coroutine is
        // cancelled, which delay observes.
        while (true) {
            delay(period)
            if (player.isPlaying) {
                collector.emit(
                    player.currentPosition.toDuration(DurationUnit.MILLISECONDS)
                )
            }
        }
    }
}
