/*
 * A reusable prepared statement that deletes every row in LoyaltyData, handed out through acquire
 * and release.
 */
package app.loyalty.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LoyaltyDataDeleteAdapter extends SharedSQLiteStatement {
    public LoyaltyDataDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM LoyaltyData";
    }
}
