package backend

import app.network.ApiUrlProvider
import app.network.NetworkModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit

/**
 * For the tests of the money area: signs the data set's user in on the stand-in (the SMS code from its
 * log) and builds the app's Retrofit (NetworkModule) that sends the session in the Access-Token header.
 */
fun BackendServer.signedInRetrofit(phone: String = "79001234567"): Retrofit {
    val http = OkHttpClient()
    val type = "application/json".toMediaType()
    fun post(path: String, body: String) = http.newCall(
        Request.Builder().url(baseUrl() + path).post(body.toRequestBody(type)).build()
    ).execute().use { it.body!!.string() }
    post("auth", """{"phone":"$phone","chainCode":1,"deviceToken":"t"}""")
    val reply = post("auth/confirm", """{"password":"${lastSmsCode(phone)}","deviceToken":"t"}""")
    val token = Regex("\"access\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Access-Token", token).build())
    }.build()
    return NetworkModule.provideRetrofit(client, NetworkModule.provideJson(), ApiUrlProvider(baseUrl()))
}
