/*
 * Turns each CityEntity into the four bound values of an insert that replaces any existing row it
 * conflicts with, instead of failing on a duplicate key.
 */
package app.cities;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import city.CityEntity;

public final class InsertionAdapter extends EntityInsertionAdapter {

    public InsertionAdapter(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Cities` (`code`,`name`,`supportPhone`,`supportEmail`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        final CityEntity city = (CityEntity) entity;
        statement.bindLong(1, city.getCode());
        // Name is bound with no null branch, unlike phone and email, which become SQL NULL when
        // they are absent.
        statement.bindString(2, city.getName());
        if (city.getSupportPhone() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, city.getSupportPhone());
        }
        if (city.getSupportEmail() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, city.getSupportEmail());
        }
    }

}
