/*
 * Supplies the fixed statement that deletes every row of Cities, as a Room shared statement that
 * can be reused.
 */
package app.cities;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearCitiesQuery extends SharedSQLiteStatement {

    public ClearCitiesQuery(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Cities";
    }

}
