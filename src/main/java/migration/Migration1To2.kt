package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.migrations.DatabaseMigrations.columnExists

/**
 * Adds the WelbeLia table (user objectives), which version 2 -> 3 rebuilds. IF NOT EXISTS keeps a repeat harmless.
 */
class Migration1To2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `WelbeLia` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `order` INTEGER NOT NULL, `actual` INTEGER NOT NULL, `image` TEXT NOT NULL, `photos` TEXT NOT NULL, `videos` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`uid`))")
    }
}
