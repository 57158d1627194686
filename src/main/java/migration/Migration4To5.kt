package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.migrations.DatabaseMigrations.columnExists

/**
 * Adds the nullable UserProfile.holdingCode, which the 3 -> 4 rebuild does not have yet.
 */
class Migration4To5(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        if (!columnExists(db, "UserProfile", "holdingCode")) {
            db.execSQL("ALTER TABLE UserProfile ADD COLUMN holdingCode INTEGER")
        }
    }
}
