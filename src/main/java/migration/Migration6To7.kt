/*
 * Creates two independent tables, each with its own primary key. Both statements use IF NOT
 * EXISTS, so a table already present is left as it is, and its columns are not checked.
 */
package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.migrations.DatabaseMigrations.columnExists

/**
 * Adds the tables of the chosen club and of linked accounts.
 */
class Migration6To7(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // clubs is keyed by the integer id, not by clubId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clubs` (`id` INTEGER NOT NULL, `clubId` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LinkedAccount` (`uid` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `patronymic` TEXT, `balance` REAL NOT NULL, `relateType` TEXT NOT NULL, PRIMARY KEY(`uid`))")
    }
}
