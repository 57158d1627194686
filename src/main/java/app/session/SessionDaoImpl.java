/*
 * Room data access for the Sessions table. saveSession inserts or replaces a row inside a
 * transaction, and clearSession deletes every row through a reused shared statement. getSession
 * reads the row with the highest id once, and observeSession returns a Flow that re-runs the same
 * query through LatestSessionCallable whenever the table changes. Enum columns are stored by
 * constant name, with USER and ANONYMOUS substituted for nulls on both write and read.
 */
package app.session;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;


import kotlinx.coroutines.flow.Flow;

import ru.galvofen.lifestyle.domain.session.model.LoginType;
import ru.galvofen.lifestyle.domain.session.model.SessionType;

public final class SessionDaoImpl implements SessionStore {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final DeleteAllQuery deleteAllQuery;
    public final Object sessionTypeConverter;
    public final Object loginTypeConverter;

    public SessionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.sessionTypeConverter = new Object();
        this.loginTypeConverter = new Object();
        // Binds columns by position in the order the INSERT lists them: 1 id, 2 isLogged, 3 type,
        // 4 loginType, 5 accessToken, 6 refreshToken, 7 userId.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE means saving an entity whose id matches an existing row replaces that
                // row instead of failing on the key.
                return "INSERT OR REPLACE INTO `Sessions` (`id`,`isLogged`,`type`,`loginType`,`accessToken`,`refreshToken`,`userId`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                SessionEntity entity = (SessionEntity) obj;
                Long id = entity.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                // Booleans are stored as 1 or 0, matching the nonzero test used when reading.
                statement.bindLong(2, entity.isLogged() ? 1 : 0);
                SessionDaoImpl.this.sessionTypeConverter.getClass();
                SessionType sessionType = entity.getType();
                // Stored as the enum constant's name so SessionType.valueOf can restore it; a null
                // type is written as "USER".
                String typeName = sessionType == null ? null : sessionType.name();
                if (typeName == null) {
                    typeName = "USER";
                }
                statement.bindString(3, typeName);
                SessionDaoImpl.this.loginTypeConverter.getClass();
                LoginType loginType = entity.getLoginType();
                String loginTypeName = loginType == null ? null : loginType.name();
                if (loginTypeName == null) {
                    loginTypeName = "ANONYMOUS";
                }
                statement.bindString(4, loginTypeName);
                // Both tokens are bound with bindString and have no null branch, unlike userId,
                // which becomes SQL NULL when absent.
                statement.bindString(5, entity.getAccessToken());
                statement.bindString(6, entity.getRefreshToken());
                String userId = entity.getUserId();
                if (userId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, userId);
                }
            }
        };
        new UpdateTokensQuery(database);
        this.deleteAllQuery = new DeleteAllQuery(database);
    }

    @Override
    public final long saveSession(SessionEntity entity) {
        RoomDatabase db = this.database;
        // Room rejects a blocking call made inside a suspending transaction; the check runs before
        // this transaction begins.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        long rowId;
        try {
            EntityInsertionAdapter adapter = this.insertAdapter;
            // The row id of the inserted or replacing row; it is returned only after
            // endTransaction has run in finally.
            rowId = adapter.insertAndReturnId(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return rowId;
    }

    @Override
    public final void clearSession() {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        DeleteAllQuery deleteAllQuery = this.deleteAllQuery;
        // acquire hands out the shared compiled statement; the outer finally returns it with
        // release even if the transaction throws.
        SupportSQLiteStatement statement = deleteAllQuery.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without setTransactionSuccessful, the endTransaction below rolls the delete
                // back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteAllQuery.release(statement);
        }
    }

    @Override
    public final SessionEntity getSession() {
        // Newest session by id: LIMIT 1 means at most one row is read, and an empty table yields
        // null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Sessions ORDER BY id DESC LIMIT 1", 0);
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int isLoggedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLogged");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int loginTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");
            int accessTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessToken");
            int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            SessionEntity sessionEntity = null;
            if (cursor.moveToFirst()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                boolean isLogged = cursor.getInt(isLoggedIndex) != 0;
                String typeName = cursor.getString(typeIndex);
                this.sessionTypeConverter.getClass();
                // Same rules as in LatestSessionCallable: a null type reads as USER, and an
                // unknown name makes valueOf throw IllegalArgumentException.
                SessionType type = typeName == null ? null : SessionType.valueOf(typeName);
                if (type == null) {
                    type = SessionType.USER;
                }
                String loginTypeName = cursor.getString(loginTypeIndex);
                this.loginTypeConverter.getClass();
                LoginType parsedLoginType = loginTypeName == null ? null : LoginType.valueOf(loginTypeName);
                LoginType loginType;
                if (parsedLoginType != null) {
                    loginType = parsedLoginType;
                } else {
                    loginType = LoginType.ANONYMOUS;
                }
                sessionEntity = new SessionEntity(id, isLogged, type, loginType, cursor.getString(accessTokenIndex), cursor.getString(refreshTokenIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex));
            }
            return sessionEntity;
        } finally {
            // Both the cursor and the pooled query are released in finally, including when mapping
            // throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Flow observeSession() {
        // false marks the query as not needing a transaction. The Sessions table name tells Room
        // which invalidations re-run the callable, and the callable keeps the acquired statement
        // for the life of the flow.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Sessions"}, new LatestSessionCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM Sessions ORDER BY id DESC LIMIT 1", 0)));
    }
}
