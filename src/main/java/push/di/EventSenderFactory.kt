/*
 * Dagger factory that builds a new Encryptor around the provided event manager each time get() is
 * called.
 */
package push.di

import com.elvevan.android.push_lite.analytics.manager.EventManager
import dagger.internal.Factory
import push.encryption.Encryptor
import javax.inject.Provider

class EventSenderFactory(
    val module: RegistrationModule,
    val eventManagerProvider: Provider<EventManager>
) : Factory<Encryptor> {
    override fun get(): Encryptor {
        return Encryptor(
            eventManagerProvider.get()
        )
    }
}
