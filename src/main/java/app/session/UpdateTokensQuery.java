/*
 * Room shared statement that sets accessToken, refreshToken and userId on the Sessions row with a
 * given id; these are bound in that order as parameters 1 to 4.
 */
package app.session;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTokensQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE Sessions SET accessToken = ?, refreshToken = ?, userId = ? WHERE id = ?";
    }

    public UpdateTokensQuery(RoomDatabase database) {
        super(database);
    }
}
