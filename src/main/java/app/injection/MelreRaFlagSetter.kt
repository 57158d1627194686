/*
 * Stores the pressed flag on the adapter, then has the adapter update playback.
 */
package app.injection

import app.stories2.StoriesAdapter

class MelreRaFlagSetter(
    private val storyAdapterLazy: StoriesAdapter
) : (Boolean) -> Unit {
    override fun invoke(pressed: Boolean) {
        storyAdapterLazy.isTouching = pressed
        storyAdapterLazy.updatePlayback()
    }
}
