/*
 * Builds the shared HTTP stack by hand. provideJson makes the Json, provideOkHttpClient needs that
 * Json, and provideRetrofit ties the client, Json and base URL together, so the calls go in that
 * order. Requests pass through AuthInterceptor2, then StatusCodeInterceptor, then the optional
 * logger, in the order they were added.
 */
package app.network

import ac.ForceUpdateNotifier
import ac.MaintenanceNotifier
import app.device.DeviceConfig
import app.network.client.AuthInterceptor2
import app.network.client.StatusCodeInterceptor
import app.network.client.TokenAuthenticator
import app.routing.NavigationRouter
import app.serialization.JsonConfigurator
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import user.source.LogoutNotifier
import user.source.UserDataSource
import java.util.concurrent.TimeUnit

/**
 * The app-wide HTTP stack: one Json, one OkHttpClient with the app's interceptors and the token
 * authenticator, and one Retrofit on the base URL that ApiUrlProvider gives. Each API interface is
 * made from the Retrofit with create().
 */
object NetworkModule {

    fun provideJson(): Json = Json(builderAction = JsonConfigurator)

    fun provideOkHttpClient(
        userDataSource: UserDataSource,
        apiUrlProvider: ApiUrlProvider,
        json: Json,
        deviceConfig: DeviceConfig,
        logoutNotifier: LogoutNotifier,
        analyticsSender: NavigationRouter,
        appScope: CoroutineScope,
        forceUpdateNotifier: ForceUpdateNotifier,
        maintenanceNotifier: MaintenanceNotifier,
    ): OkHttpClient = OkHttpClient.Builder().apply {
        // The same timeouts as the token refresh call.
        connectTimeout(15, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        // Added first, so every later interceptor sees the request after AuthInterceptor2 has
        // handled it.
        addInterceptor(AuthInterceptor2(userDataSource))
        addInterceptor(
            StatusCodeInterceptor(json, logoutNotifier, analyticsSender, appScope, forceUpdateNotifier, maintenanceNotifier)
        )
        // Level.BODY logs full request and response bodies. Because the logger is added last, it
        // sees the request as changed by the two interceptors before it.
        if (deviceConfig.isLoggingEnabled) {
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }
        // OkHttp calls the authenticator when a response needs credentials. It gets its own URL
        // provider and Json for the refresh call, which goes outside this client's interceptors.
        authenticator(TokenAuthenticator(userDataSource, apiUrlProvider, json, deviceConfig))
    }.build()

    /**
     * The base URL is read once here, so this Retrofit keeps the URL it was built with.
     */
    fun provideRetrofit(client: OkHttpClient, json: Json, apiUrlProvider: ApiUrlProvider): Retrofit =
        Retrofit.Builder()
            .baseUrl(apiUrlProvider.baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json; charset=utf-8".toMediaType()))
            .build()
}
