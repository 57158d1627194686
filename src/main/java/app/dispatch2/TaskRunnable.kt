/*
 * Runs one deferred action chosen by kind on a target and a payload: delivering a Dispatcher
 * result, applying a new media timeline to the player, swapping in a new video surface, forcing a
 * high-priority upload before releasing a latch, updating quick replies, or hiding a push message
 * by id. Each kind casts target and payload to its own types, so they must match the kind they
 * were created with.
 */
package app.dispatch2

import android.database.SQLException
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import androidx.media3.common.C
import androidx.media3.extractor.metadata.icy.IcyHeaders
import app.runnables.ForwardingTimeline
import app.runnables.PlayerImpl
import app.runnables.PlayerListener
import im.threads.ui.holders.QuickRepliesViewHolder
import java.util.concurrent.CountDownLatch
import notifications.NotificationDispatcher2
import reporting.EventSender
import sending.DefaultTransport
import sending.SendRuntime
import timeline.Timeline
import transport.SendPriority
import video.VideoSurfaceHolder

public class TaskRunnable(
    @JvmField public val kind: Int,
    @JvmField public val target: Any,
    @JvmField public val payload: Any
) : Runnable {

    public override fun run() {
        when (this.kind) {
            0 -> {

                // Mirrors the error path in MultiArgRunnable but calls deliver without an
                // exception.
                val pending = this.target as Dispatcher.Pending
                val v1 = pending.requestCode
                val v2 = pending.callback
                (this.payload as Dispatcher).deliver(v1, v2)
            }
            1 -> {
                val localDefaultAudioSink = this.target as PlayerImpl
                val currentIcyHeaders: IcyHeaders? = localDefaultAudioSink.icyHeaders
                val newTimeline = this.payload as Timeline
                // While ICY headers are present, the new timeline is replaced by one with an unset
                // duration.
                if (currentIcyHeaders == null) {
                    localDefaultAudioSink.timeline = newTimeline
                } else {
                    localDefaultAudioSink.timeline = Timeline.Unset(C.TIME_UNSET)
                }
                // This reads the player's previous durationUs before it is overwritten below, so a
                // timeline that has no duration keeps the known one through ForwardingTimeline.
                if (newTimeline.durationUs == C.TIME_UNSET && localDefaultAudioSink.durationUs != C.TIME_UNSET) {
                    localDefaultAudioSink.timeline =
                        ForwardingTimeline(localDefaultAudioSink, localDefaultAudioSink.timeline)
                }
                localDefaultAudioSink.durationUs = localDefaultAudioSink.timeline.durationUs
                // Dynamic only when no seek is pending and the new timeline has no duration; the
                // playback state follows that choice.
                localDefaultAudioSink.isDynamic =
                    !localDefaultAudioSink.seekPending && newTimeline.durationUs == C.TIME_UNSET
                localDefaultAudioSink.playbackState = if (localDefaultAudioSink.isDynamic) 7 else 1
                (localDefaultAudioSink.listener as PlayerListener).onTimelineChanged(
                    localDefaultAudioSink.durationUs,
                    newTimeline.isLive(),
                    localDefaultAudioSink.isDynamic
                )
                // The listener hears of the change before preparation may finish.
                if (!localDefaultAudioSink.isPrepared) {
                    localDefaultAudioSink.maybeFinishPreparation()
                }
            }
            2 -> {

                val surfaceTextureHolder = this.target as VideoSurfaceHolder;
                val oldSurfaceTexture = surfaceTextureHolder.surfaceTexture;
                val oldSurface = surfaceTextureHolder.surface;

                val surfaceTexture = this.payload as SurfaceTexture;

                val surface = Surface(surfaceTexture);
                // The new surface is stored and given to every listener before the old texture and
                // surface are released, so no listener still holds a released surface when it
                // learns of the swap; either old value is null on the first call and is skipped.
                surfaceTextureHolder.surfaceTexture = surfaceTexture;
                surfaceTextureHolder.surface = surface;
                val listeners = surfaceTextureHolder.listeners
                for (listener in listeners) {
                    listener.onSurfaceChanged(surface);
                }

                oldSurfaceTexture?.release();
                oldSurface?.release();
            }
            3 -> {

                val sender = this.target as EventSender;
                // The latch is counted down after this try both on success and after a caught
                // SQLException, so a thread waiting on it is released either way.
                try {
                    val transport = sender.transport

                    val priority = SendPriority.HIGHEST

                    // Only a DefaultTransport can be given the raised priority and uploaded; any
                    // other transport just logs a warning when that tag is loggable.
                    if (transport is DefaultTransport<*>) {
                        val carrier = transport.context.withPriority(priority)
                        SendRuntime.getInstance().uploader.upload(carrier, 1)
                    } else {
                        val tag = "TRuntime." + "ForcedSender"
                        val level = 5

                        if (android.util.Log.isLoggable(tag, level)) {
                            android.util.Log.w(
                                tag,
                                String.format(
                                    "Expected instance of `TransportImpl`, got `%s`.",
                                    transport
                                )
                            )
                        }
                    }
                } catch (e1: SQLException) {
                    // A failed send must not keep the latch closed.
                }

                (this.payload as CountDownLatch).countDown()
            }
            4 -> {

                QuickRepliesViewHolder.m(this.target as QuickRepliesViewHolder, this.payload as View)
            }
            else -> {

                val receiver = this.target as NotificationDispatcher2;
                val messageId = this.payload as String;
                // The provider is resolved on each run, then told which message id to hide.
                receiver.provider.get().onHidePushMessageByAction(messageId);
            }
        }
    }
}
