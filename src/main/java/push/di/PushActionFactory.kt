/*
 * Dagger factory that combines the encrypted subscriber store and the Retrofit-generated
 * PushActionApi into a new EventSender on each get(), store first and API second.
 */
package push.di

import dagger.internal.Factory
import story.StoryMapper
import push.event.EventSender
import push.xstore.EncryptedSubscriberStore
import push.event.PushActionApi
import javax.inject.Provider

class PushActionFactory(
    val module: StoryMapper,
    val preferenceXStoreProvider: Provider<EncryptedSubscriberStore>,
    val pushActionApiProvider: Provider<PushActionApi>
) : Factory<EventSender> {
    override fun get(): EventSender {
        return EventSender(
            preferenceXStoreProvider.get(),
            pushActionApiProvider.get()
        )
    }
}
