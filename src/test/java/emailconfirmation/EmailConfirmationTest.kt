/*
 * Walks the e-mail confirmation flow against a local BackendServer using the app's own data
 * sources. PhoneDataSourceImpl signs a new number in, a raw PUT to profile stores an address, and
 * EmailConfirmationDataSourceImpl backs both the check and confirm use cases. A single OkHttp
 * client sends Access-Token from a mutable variable. Requests before sign-in therefore go out with
 * an empty token, and later ones with the confirmed token.
 */
package emailconfirmation

import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.phone.PhoneConfirmParams
import app.phone.PhoneParams
import app.phone2.AuthApi
import app.phone2.PhoneDataSourceImpl
import backend.AuthRoutes
import backend.BackendServer
import device.DeviceParams
import emailconfirmation.api2.EmailConfirmationApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.galvofen.lifestyle.domain.common.model.AppType
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus

/**
 * A new client signs in, gives an e-mail, and confirms it with the code that the backend stand-in
 * mails: the check asks for a code, a wrong code is refused, the right one confirms the address.
 */
class EmailConfirmationTest {

    @Test
    fun newAddressNeedsTheMailedCode(): Unit = runBlocking {
        BackendServer.start(0).use { server ->
            var token = ""
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Access-Token", token).build())
            }.build()
            System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
            val retrofit = NetworkModule.provideRetrofit(client, NetworkModule.provideJson(), ApiUrlProvider())
            val phones = PhoneDataSourceImpl(retrofit.create(AuthApi::class.java))
            val device = DeviceParams(AppType.Customer, 1320, 1, "Robolectric", "dev-2", "Android", "35")
            phones.sendPhone(PhoneParams("+7 900 555-00-11", 1, "dev-2", device))
            // The code is looked up under the digits-only form of the number, although sendPhone
            // received it formatted with spaces and dashes.
            token = phones.confirmPhone(PhoneConfirmParams(server.lastSmsCode("79005550011")!!, "dev-2")).token.access
            val profile = """{"firstName":"Ivan","lastName":"Petrov","birthdate":"1995-01-02","email":"ivan@mail.test"}"""
            client.newCall(
                Request.Builder().url(server.baseUrl() + "profile").put(profile.toRequestBody("application/json".toMediaType())).build()
            ).execute().close()

            val source = EmailConfirmationDataSourceImpl(retrofit.create(EmailConfirmationApi::class.java))
            val check = CheckEmailConfirmationUseCaseImpl(source)
            val confirm = ConfirmEmailUseCaseImpl(source)
            // The address was just stored and not yet confirmed, so the status is NeedConfirm.
            assertEquals(IsEmailConfirmedStatus.NeedConfirm, check.checkEmailConfirmed(false))
            // lastMailCode reads the code the server mailed to this address.
            val code = AuthRoutes.lastMailCode("ivan@mail.test")!!
            // Picks any code other than the real one. For example, a real 1234 gives 4321, and any
            // other real code gives 1234.
            val wrong = if (code == "1234") "4321" else "1234"
            assertEquals(ConfirmResult.InvalidCode, confirm(wrong).first().getOrThrow())
            assertEquals(ConfirmResult.IsConfirmed, confirm(code).first().getOrThrow())
            // After the right code, the same check reports the address as confirmed.
            assertEquals(IsEmailConfirmedStatus.IsConfirmed, check.checkEmailConfirmed(false))
            System.clearProperty(ApiUrlProvider.PROPERTY)
        }
    }
}
