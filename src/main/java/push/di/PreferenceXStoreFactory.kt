/*
 * Dagger factory producing the EncryptedSubscriberStore from the context, preference store and
 * event manager providers; PushActionFactory and RegistrationClientFactory take this store through
 * their providers.
 */
package push.di

import android.content.Context
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import dagger.internal.Factory
import push.xstore.EncryptedSubscriberStore
import javax.inject.Provider

class PreferenceXStoreFactory(
    val module: PushConfigurationModule,
    val contextProvider: Provider<Context>,
    val preferenceStoreProvider: Provider<PreferenceStore>,
    val eventManagerProvider: Provider<EventManager>
) : Factory<EncryptedSubscriberStore> {
    /**
     * Each call resolves all three providers and returns a fresh store; nothing is cached here.
     */
    override fun get(): EncryptedSubscriberStore {
        return EncryptedSubscriberStore(
            contextProvider.get(),
            preferenceStoreProvider.get(),
            eventManagerProvider.get()
        )
    }
}
