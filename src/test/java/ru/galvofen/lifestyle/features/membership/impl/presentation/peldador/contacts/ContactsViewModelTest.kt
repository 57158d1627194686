/*
 * Builds ContactsViewModel with a freshly created Room database, Retrofit APIs aimed at a local
 * BackendServer, and a ClubRemoteSource whose fetchClubs reports city 3. The test waits until the
 * selected city's code becomes 3 and reads that city's country code. It then sends SetCountryCode
 * with a different code and checks that the code, its mask and the changed flag follow. The picked
 * code is chosen at run time, so it always differs from the starting one.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cities.CityLocalDataSourceImpl
import app.cities.CityRemoteDataSource
import app.common.params.NamedParams
import app.network.NetworkModule
import app.routing.NavigationRouter
import app.user.model.UserCity
import app.user.model.UserProfile
import backend.BackendServer
import backend.signedInRetrofit
import city.data.CityDataSources
import clubdata.ClubRemoteSource
import data.net.city.CityApi
import membership.data.api.MembershipApi
import membership.impl.data.MembershipRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.data.db.DatabaseModule
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.model.PhoneCodeData

/**
 * Contacts picker: the number's country code starts as the user's city's (the stand-in's cities,
 * GET auth/info), and a code picked on the country codes list replaces it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactsViewModelTest {

    /**
     * No-op router: every call returns Unit.
     */
    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    // The user lives in the stand-in's city 3.
    private object UserInCity3 : ClubRemoteSource {
        /**
         * Only the code 3 matters to the wait below; the name and the null fields are never
         * checked.
         */
        override suspend fun fetchClubs(): Result<UserCity> = Result.success(UserCity(3, "Minsk", null, null))
        /**
         * fetchClubTypes always yields a failed Result.
         */
        override suspend fun fetchClubTypes(): Result<UserProfile> = Result.failure(IllegalStateException("no profile"))
    }

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.close()

    @Test
    fun startsOnTheUsersCountryCodeAndTakesThePickedOne() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Deleting the database file first means rows such as cities from an earlier test cannot
        // leak in, and provideAppDatabase creates it empty.
        context.deleteDatabase(DatabaseModule.DATABASE_NAME)
        val db = DatabaseModule.provideAppDatabase(context, NetworkModule.provideJson())
        val retrofit = server.signedInRetrofit()
        // Cities come through CityDataSources, which pairs a remote source over CityApi with a
        // local one over db.cityDao() of the fresh database.
        val viewModel = ContactsViewModel(
            Analytics,
            CityDataSources(CityRemoteDataSource(retrofit.create(CityApi::class.java)), CityLocalDataSourceImpl(db.cityDao())),
            MembershipRepositoryImpl(retrofit.create(MembershipApi::class.java)),
            UserInCity3
        )
        val deadline = System.currentTimeMillis() + 10_000
        // The wait is on the city code rather than a loading flag. If the code is already 3, the
        // loop body never runs.
        while (viewModel.state.selectedCityData.code != 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(3, viewModel.state.selectedCityData.code)
        val cityCode = viewModel.state.selectedCityData.countryCode.code

        // Picking +375 when the city already has +7, and +7 otherwise, guarantees the pick differs
        // from the starting code. That way isCountryCodeChanged is tested on a real change.
        val picked = if (cityCode == "+7") "+375" else "+7"
        viewModel.onAction(ContactsViewAction.SetCountryCode(PhoneCodeData(picked, "Picked", "(##) ###-##-##")))
        // This is a single idle() pass with no polling, so the action must update state using only
        // tasks already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picked, viewModel.state.selectedCityData.countryCode.code)
        // The mask is expected to come from the picked PhoneCodeData, not from the city.
        assertEquals("(##) ###-##-##", viewModel.state.selectedCityData.countryCode.mask)
        assertTrue(viewModel.state.isCountryCodeChanged)
        db.close()
    }
}
