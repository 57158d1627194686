/*
 * Reports a mute toggle to the callbacks and stores it on the adapter, then calls updatePlayback.
 */
package app.stories2

import kotlin.jvm.internal.Lambda

class MuteToggleHandler(val owner: StoriesAdapter) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        owner.callbacks.onMuteChanged(enabled)
        owner.isMuted = enabled
        owner.updatePlayback()
    }
}
