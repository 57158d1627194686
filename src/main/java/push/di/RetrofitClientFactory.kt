package push.di

import app.network.ApiUrlProvider
import retrofit2.Retrofit
import com.elvevan.android.push_lite.repo.push.arch.MainErrorParser
import com.elvevan.android.push_lite.repo.push.arch.ResultCallAdapterFactory
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Provider
import okhttp3.OkHttpClient

class RetrofitClientFactory(
    val module: RegistrationModule,
    val clientProvider: Provider<OkHttpClient>,
    val moshiProvider: Provider<Moshi>
) : Factory<Retrofit> {
    /**
     * Builds a new Retrofit per call from whatever client and Moshi the providers return.
     */
    override fun get(): Retrofit {
        val client = clientProvider.get()
        val moshi = moshiProvider.get()
        // Retrofit requires a base URL ending in a slash, or build() throws; relative endpoint
        // paths resolve beneath it. The push registration lives under the backend's base URL setting.
        return Retrofit.Builder()
            .addCallAdapterFactory(ResultCallAdapterFactory(MainErrorParser))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .baseUrl(ApiUrlProvider().baseUrl + "push/")
            .build()
    }
}
