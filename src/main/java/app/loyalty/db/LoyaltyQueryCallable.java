/*
 * Runs the observeAll query each time the flow needs fresh data. It turns every cursor row into a
 * LoyaltyDataEntity, in cursor order, and returns the list. It reads through the dao's database
 * and its shared converter. One statement object serves all calls and is released only when this
 * callable is finalized.
 */
package app.loyalty.db;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.loyalty.entity.LoyaltyDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus;

public final class LoyaltyQueryCallable implements Callable {
    public final LoyaltyDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LoyaltyQueryCallable(LoyaltyDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws before any row is read.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int currentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current");
            int levelPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "levelPoints");
            int loyaltyStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loyaltyStatus");
            int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            int privilegesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "privileges");
            // The list is sized to the row count so adding rows never makes it grow.
            ArrayList<LoyaltyDataEntity> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String uid = cursor.getString(uidIndex);
                String color = cursor.getString(colorIndex);
                // Any non-zero value is read as true, the reverse of the 1/0 written by the insert
                // adapter.
                boolean current = cursor.getInt(currentIndex) != 0;
                int levelPoints = cursor.getInt(levelPointsIndex);
                String _tmp_1 = cursor.getString(loyaltyStatusIndex);
                LoyaltyStatus loyaltyStatus;
                // Maps the stored name back to the enum, for example "BRONZE" to BRONZE; an
                // unknown name throws, and a null value makes the string switch throw
                // NullPointerException.
                switch (_tmp_1) {
                    case "DEFAULT":
                        loyaltyStatus = LoyaltyStatus.DEFAULT;
                        break;
                    case "SILVER":
                        loyaltyStatus = LoyaltyStatus.SILVER;
                        break;
                    case "BASE":
                        loyaltyStatus = LoyaltyStatus.BASE;
                        break;
                    case "GOLD":
                        loyaltyStatus = LoyaltyStatus.GOLD;
                        break;
                    case "BLACK":
                        loyaltyStatus = LoyaltyStatus.BLACK;
                        break;
                    case "BRONZE":
                        loyaltyStatus = LoyaltyStatus.BRONZE;
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_1);
                }

                int priority = cursor.getInt(priorityIndex);
                String _tmp_2 = cursor.getString(privilegesIndex);
                // Splits the joined privileges text back into a list, the reverse of joinValues in
                // the insert adapter.
                List<String> privileges = LoyaltyDaoImpl.__getConverter(this.dao).splitValues(_tmp_2);
                result.add(new LoyaltyDataEntity(uid, color, current, levelPoints, loyaltyStatus, priority, privileges));
            }

            return result;
        } finally {
            // The cursor is closed in finally, so it is released even when a row fails to map.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The statement is reused across calls, so it goes back to Room's pool only when this
        // object is finalized.
        this.statement.release();
    }
}
