/*
 * Room shared statement that empties the Sessions table; SessionDaoImpl.clearSession acquires it,
 * runs it in a transaction and releases it.
 */
package app.session;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM Sessions";
    }

    public DeleteAllQuery(RoomDatabase database) {
        super(database);
    }
}
