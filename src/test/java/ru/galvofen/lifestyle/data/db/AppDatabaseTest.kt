package ru.galvofen.lifestyle.data.db

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.content.Context
import app.serialization.JsonConfigurator
import city.CityEntity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import objective.WelbeLiaEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Builds the app's Room database the way the app does (DatabaseModule) and round-trips rows through
 * its DAOs: the hand-kept CityDaoImpl and WelbeLiaDaoImpl, whose lists go through StringListCodec.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's App is not in the build yet; the database needs only a Context.
@Config(application = Application::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.deleteDatabase(DatabaseModule.DATABASE_NAME)
        db = DatabaseModule.provideAppDatabase(context, Json(builderAction = JsonConfigurator))
    }

    @After
    fun close() {
        db.close()
    }

    @Test
    fun cityRoundTrip() = runBlocking {
        val city = CityEntity(7, "Kazan", null, "kazan@club.example")
        db.cityDao().insertCities(arrayListOf(city))

        assertEquals(city, db.cityDao().getCityByCode(7))
        assertNull(db.cityDao().getCityByCode(8))
        assertEquals(listOf(city), db.cityDao().getAllCities())
    }

    @Test
    fun objectiveRoundTripKeepsLists() = runBlocking {
        val objective = WelbeLiaEntity(
            "obj-1", "Run 10 km", "Ten kilometres in a month", "10 km", 2, true,
            "img.png", listOf("a.jpg", "b.jpg"), emptyList(), "#FF0000"
        )
        db.welbeLiaDao().insertAll(listOf(objective))

        assertEquals(objective, db.welbeLiaDao().getWelbeLia("obj-1"))
        db.welbeLiaDao().deleteAll()
        assertNull(db.welbeLiaDao().getWelbeLia("obj-1"))
    }
}
