/*
 * Runs the city loading path against a local BackendServer. A real Retrofit CityApi feeds
 * CityRemoteDataSource, and CityDataSources returns the fetched cities while
 * CityLocalDataSourceImpl writes them to a Room database. The base URL reaches ApiUrlProvider
 * through a system property, which is set before the provider is built and cleared at the end.
 */
package city.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cities.CityLocalDataSourceImpl
import app.cities.CityRemoteDataSource
import app.network.ApiUrlProvider
import app.network.NetworkModule
import backend.BackendServer
import data.net.city.CityApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.data.db.DatabaseModule

/**
 * The city choice loads the chain's cities (GET auth/info) with their country codes and stores
 * them on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CityDataSourcesTest {

    @Test
    fun citiesAreLoadedAndStored(): Unit = runBlocking(Dispatchers.IO) {
        // Port 0 lets the server pick a free port, and use closes the server when the block ends.
        BackendServer.start(0).use { server ->
            System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
            val context = ApplicationProvider.getApplicationContext<Application>()
            // Deleting the database first means the stored-city check sees only what this run
            // writes.
            context.deleteDatabase(DatabaseModule.DATABASE_NAME)
            val db = DatabaseModule.provideAppDatabase(context, NetworkModule.provideJson())
            val api = NetworkModule.provideRetrofit(OkHttpClient(), NetworkModule.provideJson(), ApiUrlProvider()).create(CityApi::class.java)
            val local = CityLocalDataSourceImpl(db.cityDao())

            val cities = CityDataSources(CityRemoteDataSource(api), local)(Unit).first().getOrThrow()
            assertEquals(listOf("Moscow", "Saint Petersburg", "Minsk"), cities.map { it.name })
            // The codes are sorted so the check does not depend on the order in which the DAO
            // returns rows.
            assertEquals(listOf(1, 2, 3), local.getCitiesEager()!!.map { it.code }.sorted())
            assertEquals(true, cities.first().countryCode.code.isNotEmpty())
            db.close()
            System.clearProperty(ApiUrlProvider.PROPERTY)
        }
    }
}
