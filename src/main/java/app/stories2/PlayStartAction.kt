/*
 * Calls the adapter's maybeRelease, then asks its callbacks to play, passing true.
 */
package app.stories2

import kotlin.jvm.internal.Lambda

class PlayStartAction(val owner: StoriesAdapter) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        owner.maybeRelease()
        owner.callbacks.onPlayRequested(true)
    }
}
