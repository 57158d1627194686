/*
 * Dagger factory that has Retrofit generate a PushActionApi implementation from the interface,
 * using whichever Retrofit instance the provider supplies.
 */
package push.di

import dagger.internal.Factory
import retrofit2.Retrofit
import story.StoryMapper
import push.event.PushActionApi
import javax.inject.Provider

class PushActionApiFactory(
    val module: StoryMapper,
    val retrofitProvider: Provider<Retrofit>
) : Factory<PushActionApi> {
    override fun get(): PushActionApi {
        return retrofitProvider.get().create(PushActionApi::class.java)
    }
}
