/*
 * Looks up the city for the code that getCityByCode bound and returns it, or null when no row
 * matches. The cursor and the pooled statement are both freed after this single run.
 */
package app.cities;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import city.CityEntity;

import java.util.concurrent.Callable;

public final class QueryCityByCodeCallable implements Callable {

    public final CityDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public QueryCityByCodeCallable(CityDaoImpl cityDao, RoomSQLiteQuery roomSql) {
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
            CityEntity _result = null;
            // Only the first row is read. With no match, say code 42 absent, the result stays
            // null.
            if (_cursor.moveToFirst()) {
                _result = new CityEntity(_cursor.getInt(_cursorIndexOfCode), _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfSupportPhone) ? null : _cursor.getString(_cursorIndexOfSupportPhone), _cursor.isNull(_cursorIndexOfSupportEmail) ? null : _cursor.getString(_cursorIndexOfSupportEmail));
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement goes back to the pool here, so each instance can run only once.
            this.statement.release();
        }
    }

}
