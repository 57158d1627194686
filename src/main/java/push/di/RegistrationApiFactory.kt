/*
 * Dagger factory asking the provided Retrofit instance to implement the auth API interface, which
 * is imported here under the RegistrationApi alias.
 */
package push.di

import app.auth3.AuthApi as RegistrationApi
import dagger.internal.Factory
import retrofit2.Retrofit
import javax.inject.Provider

class RegistrationApiFactory(
    val module: RegistrationModule,
    val retrofitProvider: Provider<Retrofit>
) : Factory<RegistrationApi> {
    override fun get(): RegistrationApi {
        return retrofitProvider.get().create(RegistrationApi::class.java)
    }
}
