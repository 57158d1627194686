/*
 * Runs one deferred job chosen by kind, with target and argument captured at creation. The jobs
 * are: applying a playback info update to the player, notifying a rollouts listener, preacquiring
 * a DRM session, processing a frame task, reporting decoder enabling, running a wrapped runnable
 * that forwards exceptions, showing a date format error, and showing home tips. Each branch casts
 * target and argument to the types it needs and returns at its end.
 */
package app.callbacks

import checks.Checks
import concurrentexec.DelegatingScheduler
import drm.SessionManager
import materialres.Strings
import mediacommon.PlatformInfo
import rollouts.RolloutsSnapshot
import rollouts.RolloutsStateListener
import video.FrameRenderer
import video.FrameTask
import video.VideoEvents

import java.util.Arrays
import java.util.Date

import ru.galvofen.lifestyle.presentation.home.HomeFragment

/**
 * Runnable whose work is selected by [kind]; [target] and [argument] are the captured values.
 */
class TaskRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {

  override fun run() {
    // changed starts true and ends as the position-discontinuity flag passed to
    // updatePlaybackState.
    var changed = true
    when (kind) {
      0 -> {
        val player = target as PlayerImpl
        val update = argument as PlayerInternal.PlaybackInfoUpdate
        // Acks are subtracted before anything else. The state is applied only once no acks remain,
        // so earlier updates just record discontinuity and play-when-ready reasons. For example, 2
        // pending acks minus 1 leaves 1, and the update waits.
        player.pendingOperationAcks -= update.operationAcks
        val remainingAcks = player.pendingOperationAcks
        if (update.positionDiscontinuity) {
          player.pendingDiscontinuityReason = update.discontinuityReason
          player.pendingDiscontinuity = true
        }
        if (update.hasPlayWhenReadyChangeReason) {
          player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason
        }
        if (remainingAcks == 0) {
          val timeline = update.playbackState.timeline
          // Going from a non-empty timeline to an empty one resets the masking window index to -1
          // and its position to 0.
          if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
            player.maskingWindowIndex = -1
            player.maskingWindowPositionMs = 0L
          }
          if (!timeline.isEmpty()) {
            val list = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
            // The playlist must hold exactly one child timeline per media source holder, and each
            // holder receives the child at its own index.
            Checks.checkArgument(list.size == player.mediaSourceHolders.size)
            for (i in 0 until list.size) {
              player.mediaSourceHolders[i].timeline = list[i]
            }
          }
          val positionUs: Long
          if (player.pendingDiscontinuity) {
            // A discontinuity to the same period, at a requested content position equal to the
            // current position, is not reported as changed.
            if (update.playbackState.periodId == player.playbackState.periodId &&
              update.playbackState.requestedContentPositionUs == player.playbackState.positionUs) {
              changed = false
            }
            if (changed) {
              // For a non-ad period in a non-empty timeline, the position is the requested content
              // position plus the period's offset in its window. For example, 5,000,000 µs plus
              // 1,000,000 µs gives 6,000,000 µs. getPeriodByUid fills the player's reused period
              // object.
              if (!timeline.isEmpty() && !update.playbackState.periodId.isAd()) {
                val state = update.playbackState
                val periodId = state.periodId
                val contentPositionUs = state.requestedContentPositionUs
                val periodUid = periodId.periodUid
                val period = player.period
                timeline.getPeriodByUid(periodUid, period)
                positionUs = contentPositionUs + period.positionInWindowUs
              } else {
                positionUs = update.playbackState.requestedContentPositionUs
              }
            } else {
              positionUs = -9223372036854775807L
            }
          } else {
            positionUs = -9223372036854775807L
            changed = false
          }
          // Cleared before the state update, so the next update starts without a pending
          // discontinuity.
          player.pendingDiscontinuity = false
          player.updatePlaybackState(update.playbackState, 1, player.pendingPlayWhenReadyChangeReason, changed,
            player.pendingDiscontinuityReason, positionUs, -1, false)
        }
        return
      }
      1 -> {
        val cue = argument as RolloutsSnapshot
        (target as RolloutsStateListener).onRolloutsChanged(cue)
        return
      }
      2 -> {
        val preacquired = target as SessionManager.PreacquiredSession
        val manager = preacquired.`this$0`
        // Acquires only while prepareCount is not zero and the preacquired session is not
        // released. The playback looper must be set at that point, or !! throws.
        if (manager.prepareCount != 0 && !preacquired.isReleased) {
          val looper = manager.playbackLooper!!
          preacquired.session = manager.acquireSession(looper, preacquired.eventDispatcher,
            argument as androidx.media3.common.a_2, false)
          manager.preacquiredSessions.add(preacquired)
        }
        return
      }
      3 -> {
        // The frame renderer must be active, or checkState throws before the task runs.
        Checks.checkState((target as FrameRenderer).isActive)
        (argument as FrameTask).process()
        return
      }
      4 -> {
        val dispatcher = target as VideoEvents.Dispatcher
        val sdkVersion = PlatformInfo.sdkVersion
        dispatcher.listener.onEnabled(argument as DecoderStats)
        return
      }
      5 -> {
        val wrappedRunnable = target as Runnable
        // Exceptions from the wrapped runnable complete the scheduler's task exceptionally instead
        // of propagating. Errors are not caught.
        try {
          wrappedRunnable.run()
        } catch (e: Exception) {
          (argument as DelegatingScheduler.ScheduledTask).`this$0`.completeExceptionally(e)
        }
        return
      }
      6 -> {
        val formatArgs = arrayOfNulls<Any>(1)
        val formatter = target as com.google.android.material.datepicker.d_2
        val textInputLayout = formatter.a
        val context = textInputLayout.context
        val str = context.getString(Strings.mtrl_picker_invalid_format)
        // Spaces become non-breaking spaces, so the expected pattern and the example stay on one
        // line each.
        val dateStr = String.format(context.getString(Strings.mtrl_picker_invalid_format_use),
          (argument as String).replace(' ', '\u00a0'))
        val example = context.getString(Strings.mtrl_picker_invalid_format_example)
        val date = Date(com.google.android.material.datepicker.G_2.f().timeInMillis)
        formatArgs[0] = formatter.c.format(date).replace(' ', '\u00a0')
        // The error text has three lines: the invalid-format message, the expected format and an
        // example date.
        textInputLayout.error = str + "\n" + dateStr + "\n" + String.format(example, *formatArgs)
        formatter.a()
        return
      }
      else -> {
        val homeFragment = target as HomeFragment
        val homeTips = argument as List<*>
        // Passes the captured tip list to the home fragment for display.
        homeFragment.showHomeTips(homeTips)
        return
      }
    }
  }
}
