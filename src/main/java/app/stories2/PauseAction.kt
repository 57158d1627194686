/*
 * Calls the adapter's maybeRelease before asking its callbacks to pause.
 */
package app.stories2

import kotlin.jvm.internal.Lambda

class PauseAction(val owner: StoriesAdapter) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        owner.maybeRelease()
        owner.callbacks.onPauseRequested()
    }
}
