/*
 * Adds a non-null flag column to UserProfile only when columnExists finds it absent, so running it
 * over an already migrated table does nothing instead of failing.
 */
package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.migrations.DatabaseMigrations.columnExists

/**
 * Adds UserProfile.isSupportChatVisible; existing rows get false.
 */
class Migration5To6(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        if (!columnExists(db, "UserProfile", "isSupportChatVisible")) {
            db.execSQL("ALTER TABLE UserProfile ADD COLUMN isSupportChatVisible INTEGER NOT NULL DEFAULT false")
        }
    }
}
