/*
 * Query body behind SessionDaoImpl.observeSession. Each call runs the held statement, which
 * selects the newest Sessions row, and maps that row to a SessionEntity, or returns null for an
 * empty table. The same statement is reused across every re-run of the flow and is released only
 * when this object is finalized.
 */
package app.session;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.concurrent.Callable;

import ru.galvofen.lifestyle.domain.session.model.LoginType;
import ru.galvofen.lifestyle.domain.session.model.SessionType;

public final class LatestSessionCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final SessionDaoImpl dao;

    @Override
    public final void finalize() {
        // The statement is not released after each call because the flow may call again whenever
        // Sessions changes.
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        SessionEntity sessionEntity;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of
            // these columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int isLoggedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLogged");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int loginTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");
            int accessTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessToken");
            int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            if (cursor.moveToFirst()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                // isLogged is stored as an integer; any nonzero value, such as 1, reads as true.
                boolean isLogged = cursor.getInt(isLoggedIndex) != 0;
                String typeName = cursor.getString(typeIndex);
                this.dao.sessionTypeConverter.getClass();
                // A null type column defaults to USER below, while a name that matches no
                // SessionType constant makes valueOf throw IllegalArgumentException.
                SessionType type = typeName == null ? null : SessionType.valueOf(typeName);
                if (type == null) {
                    type = SessionType.USER;
                }
                String loginTypeName = cursor.getString(loginTypeIndex);
                this.dao.loginTypeConverter.getClass();
                LoginType parsedLoginType = loginTypeName == null ? null : LoginType.valueOf(loginTypeName);
                LoginType loginType;
                if (parsedLoginType != null) {
                    loginType = parsedLoginType;
                } else {
                    // Mirrors the write side, which stores ANONYMOUS when the login type is null.
                    loginType = LoginType.ANONYMOUS;
                }
                sessionEntity = new SessionEntity(id, isLogged, type, loginType, cursor.getString(accessTokenIndex), cursor.getString(refreshTokenIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex));
            } else {
                sessionEntity = null;
            }
            return sessionEntity;
        } finally {
            // Closed in finally so the cursor is freed even when mapping throws.
            cursor.close();
        }
    }

    public LatestSessionCallable(SessionDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
