package ru.galvofen.lifestyle.data.db

import android.content.Context
import androidx.room.Room
import app.database.migrations.DatabaseMigrations
import codec.StringListCodec
import kotlinx.serialization.json.Json

/**
 * Builds the app's one Room database. The hand-written migrations come first; Room adds the
 * automatic steps of AppDatabase_Impl for the versions they do not cover. StringListCodec is the
 * type converter that LoyaltyDao and WelbeLiaDao need.
 */
object DatabaseModule {

    const val DATABASE_NAME = "lifestyle.db"

    fun provideAppDatabase(context: Context, json: Json): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .addMigrations(
                DatabaseMigrations.MIGRATION_2_3,
                DatabaseMigrations.MIGRATION_3_4,
                DatabaseMigrations.MIGRATION_7_8,
                DatabaseMigrations.MIGRATION_8_9,
                DatabaseMigrations.MIGRATION_9_10,
            )
            .addTypeConverter(StringListCodec(json))
            .build()
}
