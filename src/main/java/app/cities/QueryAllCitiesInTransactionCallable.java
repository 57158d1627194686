/*
 * Reads every row of Cities once into a list of CityEntity for getAllCities, then closes the
 * cursor and gives the pooled statement back, so each instance serves exactly one run.
 */
package app.cities;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import city.CityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryAllCitiesInTransactionCallable implements Callable {

    public final CityDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public QueryAllCitiesInTransactionCallable(CityDaoImpl cityDao, RoomSQLiteQuery roomSql) {
        this.dao = cityDao;
        this.statement = roomSql;
    }

    @Override
    public final Object call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfSupportPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportPhone");
            int _cursorIndexOfSupportEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "supportEmail");
            List arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A SQL NULL phone or email becomes null in the entity; code and name are read
                // straight from their columns.
                CityEntity _item = new CityEntity(_cursor.getInt(_cursorIndexOfCode), _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfSupportPhone) ? null : _cursor.getString(_cursorIndexOfSupportPhone), _cursor.isNull(_cursorIndexOfSupportEmail) ? null : _cursor.getString(_cursorIndexOfSupportEmail));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            _cursor.close();
            // Releasing in finally returns the statement to Room's pool even when reading throws,
            // so this callable must not be run a second time.
            this.statement.release();
        }
    }

}
