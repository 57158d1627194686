/*
 * Room schema migrations for database versions 2→3, 3→4, 7→8, 8→9 and 9→10, each exposed as a
 * field. The first two rebuild a whole table: they create a copy with the target schema, copy
 * every row into it, drop the old table and rename the copy. The last three each add one column,
 * and only when columnExists reports it absent, so running them on a database that already has the
 * column changes nothing.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {

    // ======================== ОБЪЕКТИВЫ ========================

    val MIGRATION_2_3 = object : Migration(2, 3) {
        // SQLite's ALTER TABLE cannot change an existing column's constraints or defaults, so
        // WelbeLia is recreated with the NOT NULL and DEFAULT rules it needs at version 3.
        override fun migrate(db: SupportSQLiteDatabase) {
            // IF NOT EXISTS keeps a leftover WelbeLiaNew from making the create throw. These
            // column definitions must match the version-3 entity, because Room checks the schema
            // after migrating.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS WelbeLiaNew (
                uid TEXT PRIMARY KEY NOT NULL,
                actual INTEGER NOT NULL DEFAULT 0,
                image TEXT NOT NULL DEFAULT '',
                color TEXT NOT NULL DEFAULT '',
                name TEXT NOT NULL DEFAULT '',
                description TEXT NOT NULL DEFAULT '',
                videos TEXT NOT NULL DEFAULT '',
                shortDescription TEXT NOT NULL DEFAULT '',
                photos TEXT NOT NULL DEFAULT '',
                `order` INTEGER NOT NULL DEFAULT 0
            )
        """
            )
            // Rows are copied by column name. order is a reserved SQL keyword, so it is
            // backtick-quoted. Every listed column must exist in the version-2 WelbeLia, or the
            // statement throws and the migration fails.
            db.execSQL(
                """
            INSERT INTO WelbeLiaNew (uid, actual, image, color, name,
                description, videos, shortDescription, photos, `order`)
            SELECT uid, actual, image, color, name,
                description, videos, shortDescription, photos, `order`
            FROM WelbeLia
        """
            )
            // The old table is dropped only after its rows are copied. The rename then gives the
            // new table the name the entity uses.
            db.execSQL("DROP TABLE WelbeLia")
            db.execSQL("ALTER TABLE WelbeLiaNew RENAME TO WelbeLia")
        }
    }

    // ======================== ПРОФИЛЬ ========================

    val MIGRATION_3_4 = object : Migration(3, 4) {
        // Rebuilds UserProfile in the same way. Only the personal_manger_ columns are nullable.
        // Every other column is NOT NULL with no default, so a NULL in any of them in the old
        // table makes the INSERT fail.
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS UserProfileNew (" +
                        "`uid` TEXT NOT NULL, " +
                        "`registrationDate` TEXT NOT NULL, " +
                        "`phone` TEXT NOT NULL, " +
                        "`birthday` TEXT NOT NULL, " +
                        "`firstName` TEXT NOT NULL, " +
                        "`secondName` TEXT NOT NULL, " +
                        "`lastName` TEXT NOT NULL, " +
                        "`gender` TEXT NOT NULL, " +
                        "`email` TEXT NOT NULL, " +
                        "`status` TEXT NOT NULL, " +
                        "`canUpdatePersonalData` INTEGER NOT NULL, " +
                        "`photo` TEXT NOT NULL, " +
                        "`rating` TEXT NOT NULL, " +
                        "`subscriptionEmail` INTEGER NOT NULL, " +
                        "`subscriptionSms` INTEGER NOT NULL, " +
                        "`balance` REAL NOT NULL, " +
                        "`barcode` TEXT NOT NULL, " +
                        "`cityCode` INTEGER NOT NULL, " +
                        "`personal_manger_photo` TEXT, " +
                        "`personal_manger_lastName` TEXT, " +
                        "`personal_manger_firstName` TEXT, " +
                        "`personal_manger_secondName` TEXT, " +
                        "`personal_manger_phone` TEXT, " +
                        "`personal_manger_email` TEXT, " +
                        "PRIMARY KEY(`uid`))"
            )

            // The INSERT column list and the SELECT list pair up by position, so both must keep
            // the same order. For example, swapping phone and birthday in only one list would
            // store each value in the other column.
            db.execSQL(
                "INSERT INTO UserProfileNew (uid, registrationDate, phone, birthday, " +
                        "firstName, secondName, lastName, gender, email, status, " +
                        "canUpdatePersonalData, photo, rating, subscriptionEmail, " +
                        "subscriptionSms, balance, barcode, cityCode, " +
                        "personal_manger_photo, personal_manger_lastName, " +
                        "personal_manger_firstName, personal_manger_secondName, " +
                        "personal_manger_phone, personal_manger_email) " +
                        "SELECT uid, registrationDate, phone, birthday, " +
                        "firstName, secondName, lastName, gender, email, status, " +
                        "canUpdatePersonalData, photo, rating, subscriptionEmail, " +
                        "subscriptionSms, balance, barcode, cityCode, " +
                        "personal_manger_photo, personal_manger_lastName, " +
                        "personal_manger_firstName, personal_manger_secondName, " +
                        "personal_manger_phone, personal_manger_email " +
                        "FROM UserProfile"
            )
            // Same drop-then-rename order as in MIGRATION_2_3. Dropping before the copy would lose
            // every profile.
            db.execSQL("DROP TABLE UserProfile")
            db.execSQL("ALTER TABLE UserProfileNew RENAME TO UserProfile")
        }
    }

    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The check lets this run on a database that already has vipClient without a
            // duplicate-column error.
            if (!columnExists(db, "UserProfile", "vipClient")) {
                // SQLite only adds a NOT NULL column when it has a non-null default. Existing rows
                // take that default, so every current profile starts as not VIP.
                db.execSQL("ALTER TABLE UserProfile ADD COLUMN vipClient INTEGER DEFAULT false NOT NULL")
            }
        }
    }

    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // additionalAttr is nullable with no default, so existing notifications get NULL.
            if (!columnExists(db, "Notification", "additionalAttr")) {
                db.execSQL("ALTER TABLE Notification ADD COLUMN additionalAttr TEXT")
            }
        }
    }

    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Guarded and defaulted like vipClient in MIGRATION_7_8, so existing profiles start as
            // not verified.
            if (!columnExists(db, "UserProfile", "emailVerified")) {
                db.execSQL("ALTER TABLE UserProfile ADD COLUMN emailVerified INTEGER DEFAULT false NOT NULL")
            }
        }
    }

    /**
     * Reads the column names of an empty result set, since LIMIT 0 fetches no rows. getColumnIndex
     * returns -1 when the name is absent. Any exception, such as a missing table, returns false,
     * so callers treat it as a missing column.
     */
    fun columnExists(
        db: SupportSQLiteDatabase,
        table: String,
        column: String
    ): Boolean {
        return try {
            // use closes the cursor even if getColumnIndex throws.
            db.query("SELECT * FROM $table LIMIT 0").use { cursor ->
                cursor.getColumnIndex(column) != -1
            }
        } catch (e: Exception) {
            false
        }
    }
}
