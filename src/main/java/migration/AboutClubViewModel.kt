/*
 * Adds the non-null vipClient flag to UserProfile. The ALTER is skipped when the column already
 * exists, so a rerun does not fail on a duplicate column; existing rows get false.
 */
package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.migrations.DatabaseMigrations.columnExists

/**
 * The 7 -> 8 step: adds UserProfile.vipClient (DatabaseMigrations.MIGRATION_7_8 does the same when given).
 */
class AboutClubViewModel(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        if (!columnExists(db, "UserProfile", "vipClient")) {
            db.execSQL("ALTER TABLE UserProfile ADD COLUMN vipClient INTEGER NOT NULL DEFAULT false")
        }
    }
}
