/*
 * Dagger factory that assembles an AuthController from seven collaborators, several of them
 * produced by the sibling push factories: the encrypted subscriber store, the Encryptor, the
 * GarteZoConfiguration and the Retrofit-generated auth API.
 */
package push.di

import android.content.Context
import app.auth3.AuthApi as RegistrationApi
import app.auth3.AuthController
import app.auth3.DeviceTokenBuilder
import com.elvevan.android.push_lite.analytics.manager.EventManager
import dagger.internal.Factory
import gartezo.GarteZoConfiguration
import push.xstore.EncryptedSubscriberStore
import push.encryption.Encryptor
import javax.inject.Provider

class RegistrationClientFactory(
    val module: RegistrationModule,
    val contextProvider: Provider<Context>,
    val preferenceXStoreProvider: Provider<EncryptedSubscriberStore>,
    val tokenXBuilderProvider: Provider<DeviceTokenBuilder>,
    val encryptorProvider: Provider<Encryptor>,
    val configurationProvider: Provider<GarteZoConfiguration>,
    val eventManagerProvider: Provider<EventManager>,
    val registrationApiProvider: Provider<RegistrationApi>
) : Factory<AuthController> {
    override fun get(): AuthController {
        // All seven providers are resolved into locals up front, once per get() call, before the
        // controller is constructed.
        val context = contextProvider.get()
        val preferenceXStore = preferenceXStoreProvider.get()
        val tokenXBuilder = tokenXBuilderProvider.get()
        val encryptor = encryptorProvider.get()
        val configuration = configurationProvider.get()
        val eventManager = eventManagerProvider.get()
        val registrationApi = registrationApiProvider.get()
        // registrationApi goes third, ahead of tokenXBuilder, so the arguments follow
        // AuthController's parameter order rather than the order the providers are declared in.
        val regClient = AuthController(
            context,
            preferenceXStore,
            registrationApi,
            tokenXBuilder,
            encryptor,
            configuration,
            eventManager
        )
        return regClient
    }
}
