/*
 * Adds the column only when columnExists reports it missing. Because it is nullable, it needs no
 * default, and existing rows read null.
 */
package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.migrations.DatabaseMigrations.columnExists

/**
 * Adds the nullable Notification.additionalAttr.
 */
class Migration8To9(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        if (!columnExists(db, "Notification", "additionalAttr")) {
            db.execSQL("ALTER TABLE Notification ADD COLUMN additionalAttr TEXT")
        }
    }
}
