/*
 * Writes a whole list of cities inside one database transaction and returns Kotlin's Unit, so the
 * suspending insert completes with no value.
 */
package app.cities;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertCitiesCallable implements Callable {

    public final List cities;

    public final CityDaoImpl dao;

    public InsertCitiesCallable(CityDaoImpl cityDao, ArrayList list) {
        this.dao = cityDao;
        this.cities = list;
    }

    @Override
    public final Object call() throws Exception {

        RoomDatabase _db = this.dao.__db;
        _db.beginTransaction();
        try {
            this.dao.__insertAdapterOfCityEntity.insert(this.cities);
            _db.setTransactionSuccessful();
            _db.endTransaction();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Ending the transaction without marking it successful rolls it back, so a failure
            // partway leaves none of the list written.
            _db.endTransaction();
            throw th;
        }
    }

}
