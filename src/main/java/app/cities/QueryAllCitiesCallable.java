/*
 * Reads every row of Cities into a list of CityEntity. The flow from observeCities runs it again
 * each time the table changes, so the same statement is reused across runs and each run opens its
 * own cursor.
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

public final class QueryAllCitiesCallable implements Callable {

    public final CityDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public QueryAllCitiesCallable(CityDaoImpl cityDao, RoomSQLiteQuery roomSql) {
        this.dao = cityDao;
        this.statement = roomSql;
    }

    /**
     * The pooled statement is released only when this object is collected, since releasing it
     * after one run would leave nothing for the flow's next run.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Columns are looked up by name, so a missing column throws before any row is read.
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfSupportPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportPhone");
            int _cursorIndexOfSupportEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "supportEmail");
            // The list is sized to the row count; an empty table gives an empty list, not null.
            List arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                CityEntity _item = new CityEntity(_cursor.getInt(_cursorIndexOfCode), _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfSupportPhone) ? null : _cursor.getString(_cursorIndexOfSupportPhone), _cursor.isNull(_cursorIndexOfSupportEmail) ? null : _cursor.getString(_cursorIndexOfSupportEmail));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            _cursor.close();
        }
    }

}
