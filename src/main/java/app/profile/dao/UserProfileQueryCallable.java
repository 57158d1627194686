/*
 * Runs the profile SELECT each time Room's Flow asks for a fresh value, mapping the first row
 * exactly as `getProfile` does, or returning null when there is no row. The query object is held
 * across calls and is not released after each one, because the Flow re-executes it on every
 * invalidation of `UserProfile`. Each call only opens and closes its own cursor.
 */
package app.profile.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.profile2.PersonalMangerEntity;
import app.profile2.UserProfileEntity;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class UserProfileQueryCallable implements Callable {

    /**
     * Used only to reach the DAO's database.
     */
    public final UserProfileDaoImpl dao;
    /**
     * Reused by every `call`, so it must not be released after a single run.
     */
    public final RoomSQLiteQuery statement;

    public UserProfileQueryCallable(UserProfileDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Ties the query's release to garbage collection of this callable, after which no further
     * calls can happen.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        boolean bool;
        UserProfileEntity c;
        Integer num;
        // The cursor comes from the shared query; only the cursor, not the query, is closed after
        // each run.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        c = null;

        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "uid");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "registrationDate");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "phone");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "birthday");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "firstName");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "secondName");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "lastName");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "gender");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "email");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "status");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "canUpdatePersonalData");
            int columnIndex12 = CursorUtil.getColumnIndex(query, "photo");
            int columnIndex13 = CursorUtil.getColumnIndex(query, "rating");
            int columnIndex14 = CursorUtil.getColumnIndex(query, "subscriptionEmail");
            int columnIndex15 = CursorUtil.getColumnIndex(query, "subscriptionSms");
            int columnIndex16 = CursorUtil.getColumnIndex(query, "balance");
            int columnIndex17 = CursorUtil.getColumnIndex(query, "barcode");
            int columnIndex18 = CursorUtil.getColumnIndex(query, "cityCode");
            int columnIndex19 = CursorUtil.getColumnIndex(query, "holdingCode");
            int columnIndex20 = CursorUtil.getColumnIndex(query, "isSupportChatVisible");
            int columnIndex21 = CursorUtil.getColumnIndex(query, "vipClient");
            int columnIndex22 = CursorUtil.getColumnIndex(query, "emailVerified");
            int columnIndex23 = CursorUtil.getColumnIndex(query, "personal_manger_photo");
            int columnIndex24 = CursorUtil.getColumnIndex(query, "personal_manger_lastName");
            int columnIndex25 = CursorUtil.getColumnIndex(query, "personal_manger_firstName");
            int columnIndex26 = CursorUtil.getColumnIndex(query, "personal_manger_secondName");
            int columnIndex27 = CursorUtil.getColumnIndex(query, "personal_manger_phone");
            int columnIndex28 = CursorUtil.getColumnIndex(query, "personal_manger_email");
            PersonalMangerEntity personalManager = null;
            // No row leaves the result null, and the Flow emits null for an empty table.
            if (query.moveToFirst()) {
                String string = query.getString(columnIndex);
                String string2 = query.getString(columnIndex2);
                String string3 = query.getString(columnIndex3);
                String string4 = query.getString(columnIndex4);
                String string5 = query.getString(columnIndex5);
                String string6 = query.getString(columnIndex6);
                String string7 = query.getString(columnIndex7);
                String string8 = query.getString(columnIndex8);
                String string9 = query.getString(columnIndex9);
                String string10 = query.getString(columnIndex10);
                boolean z = query.getInt(columnIndex11) != 0;
                String string11 = query.getString(columnIndex12);
                String string12 = query.getString(columnIndex13);
                boolean z2 = query.getInt(columnIndex14) != 0;
                boolean z3 = query.getInt(columnIndex15) != 0;
                double d = query.getDouble(columnIndex16);
                String string13 = query.getString(columnIndex17);
                int i = query.getInt(columnIndex18);
                // Keeps a NULL holding code as null instead of the 0 that `getInt` would give.
                if (query.isNull(columnIndex19)) {
                    num = null;
                } else {
                    num = query.getInt(columnIndex19);
                }
                boolean z4 = query.getInt(columnIndex20) != 0;
                boolean z5 = query.getInt(columnIndex21) != 0;
                // Any nonzero stored value counts as email verified, matching the 1 or 0 written
                // by the insertion adapter.
                if (query.getInt(columnIndex22) != 0) {
                    bool = true;
                } else {
                    bool = false;
                }
                // Same any-non-null rule as `getProfile`: six NULLs mean no personal manager.
                if (!query.isNull(columnIndex23) || !query.isNull(columnIndex24) || !query.isNull(columnIndex25) || !query.isNull(columnIndex26) || !query.isNull(columnIndex27) || !query.isNull(columnIndex28)) {
                    personalManager = new PersonalMangerEntity(query.getString(columnIndex23), query.getString(columnIndex24), query.getString(columnIndex25), query.getString(columnIndex26), query.getString(columnIndex27), query.getString(columnIndex28));
                }
                // The manager comes before the three trailing flags in the constructor, unlike the
                // column order.
                c = new UserProfileEntity(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, z, string11, string12, z2, z3, d, string13, i, num, personalManager, z4, z5, bool);
            }
            return c;
        } finally {
            // Only the cursor is closed here; the query object stays live for the next
            // invalidation.
            query.close();
        }
    }

}
