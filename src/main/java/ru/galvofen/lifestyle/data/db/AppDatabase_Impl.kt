/*
 * Implements the Room database behind AppDatabase on top of SQLite: it creates, drops, validates
 * and clears nine tables and hands out one DAO per table group. Room calls createOpenHelper, whose
 * delegate runs createAllTables on a fresh file, or migrations and then onValidateSchema on an
 * older one, and runs onOpen on every open. The version number, the identity hash written to
 * room_master_table, the CREATE statements, the expected TableInfo in onValidateSchema and the
 * table list in createInvalidationTracker all describe one schema and must change together. Each
 * DAO is built lazily on first request and shares this database instance.
 */
package ru.galvofen.lifestyle.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cities.CityDao
import app.cities.CityDaoImpl
import club.data.db.ClubDao
import club.data.db.ClubDaoImpl
import codec.StringListCodec
import app.device.DeviceDao
import app.device.DeviceDaoImpl
import app.account.data.AccountDao
import app.account.data.LinkedAccountDaoImpl
import app.loyalty.db.LoyaltyDao
import app.loyalty.db.LoyaltyDaoImpl
import migration.AboutClubViewModel
import migration.Migration1To2
import migration.Migration4To5
import migration.Migration5To6
import migration.Migration6To7
import migration.Migration8To9
import notification.NotificationDao
import notification.NotificationDaoImpl
import app.storage.WelbeLiaDao
import app.storage.WelbeLiaDaoImpl
import app.profile.dao.ProfileDao
import app.profile.dao.UserProfileDaoImpl
import app.session.SessionDaoImpl
import app.session.SessionStore

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO field uses Kotlin's default lazy, which is synchronized, so concurrent first calls
   * still yield one instance, and every later call of the matching accessor returns that same
   * object.
   */
  private val deviceDaoLazy: Lazy<DeviceDao> = lazy {
    DeviceDaoImpl(this)
  }

  /**
   * Backs sessionStore(); the Sessions table is reached through the SessionStore type, not a type
   * named like its DAO class.
   */
  private val sessionDaoLazy: Lazy<SessionStore> = lazy {
    SessionDaoImpl(this)
  }

  /**
   * Backs profileDao(); the UserProfile table is read and written through UserProfileDaoImpl.
   */
  private val userProfileDaoLazy: Lazy<ProfileDao> = lazy {
    UserProfileDaoImpl(this)
  }

  private val cityDaoLazy: Lazy<CityDao> = lazy {
    CityDaoImpl(this)
  }

  /**
   * The LoyaltyDao contract is backed by LoyaltyDaoImpl.
   */
  private val loyaltyDaoLazy: Lazy<LoyaltyDao> = lazy {
    LoyaltyDaoImpl(this)
  }

  private val notificationDaoLazy: Lazy<NotificationDao> = lazy {
    NotificationDaoImpl(this)
  }

  private val welbeLiaDaoLazy: Lazy<WelbeLiaDao> = lazy {
    WelbeLiaDaoImpl(this)
  }

  private val clubDaoLazy: Lazy<ClubDao> = lazy {
    ClubDaoImpl(this)
  }

  /**
   * Backs accountDao(); the field name and the exposed AccountDao type differ, so search by type
   * when tracing LinkedAccount access.
   */
  private val linkedAccountDaoLazy: Lazy<AccountDao> = lazy {
    LinkedAccountDaoImpl(this)
  }

  /**
   * Room calls this once while building the database; the returned helper opens the file lazily,
   * and the delegate's methods below run only when a connection is first opened.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 10 is the schema version that migrations must reach; the first hash after the delegate
    // must equal the value inserted into room_master_table in createAllTables, and the second is
    // accepted as an older equivalent, so an opened file whose stored hash matches neither fails
    // Room's identity check.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(10) {
      // Runs only when the file has no schema yet, or after dropAllTables during a destructive
      // migration; IF NOT EXISTS keeps a repeated call from failing on tables already present.
      public override fun createAllTables(connection: SupportSQLiteDatabase) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The DEFAULT false clauses let rows inserted without those three flags succeed;
        // onValidateSchema expects the default text exactly as written here, so changing it to 0
        // would make validation of existing files fail.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserProfile` (`uid` TEXT NOT NULL, `registrationDate` TEXT NOT NULL, `phone` TEXT NOT NULL, `birthday` TEXT NOT NULL, `firstName` TEXT NOT NULL, `secondName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `gender` TEXT NOT NULL, `email` TEXT NOT NULL, `status` TEXT NOT NULL, `canUpdatePersonalData` INTEGER NOT NULL, `photo` TEXT NOT NULL, `rating` TEXT NOT NULL, `subscriptionEmail` INTEGER NOT NULL, `subscriptionSms` INTEGER NOT NULL, `balance` REAL NOT NULL, `barcode` TEXT NOT NULL, `cityCode` INTEGER NOT NULL, `holdingCode` INTEGER, `isSupportChatVisible` INTEGER NOT NULL DEFAULT false, `vipClient` INTEGER NOT NULL DEFAULT false, `emailVerified` INTEGER NOT NULL DEFAULT false, `personal_manger_photo` TEXT, `personal_manger_lastName` TEXT, `personal_manger_firstName` TEXT, `personal_manger_secondName` TEXT, `personal_manger_phone` TEXT, `personal_manger_email` TEXT, PRIMARY KEY(`uid`))")
        // Sessions is the only table whose key is nullable and AUTOINCREMENT: inserting a row with
        // a null id gets the next rowid, and AUTOINCREMENT stops ids of deleted rows from being
        // reused.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isLogged` INTEGER NOT NULL, `type` TEXT NOT NULL, `loginType` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `userId` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Cities` (`code` INTEGER NOT NULL, `name` TEXT NOT NULL, `supportPhone` TEXT, `supportEmail` TEXT, PRIMARY KEY(`code`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyData` (`uid` TEXT NOT NULL, `color` TEXT NOT NULL, `current` INTEGER NOT NULL, `levelPoints` INTEGER NOT NULL, `loyaltyStatus` TEXT NOT NULL, `priority` INTEGER NOT NULL, `privileges` TEXT NOT NULL, PRIMARY KEY(`uid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`messageId` TEXT NOT NULL, `type` TEXT NOT NULL, `additionalAttr` TEXT, PRIMARY KEY(`messageId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WelbeLia` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `order` INTEGER NOT NULL, `actual` INTEGER NOT NULL, `image` TEXT NOT NULL, `photos` TEXT NOT NULL, `videos` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`uid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `clubs` (`id` INTEGER NOT NULL, `clubId` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LinkedAccount` (`uid` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `patronymic` TEXT, `balance` REAL NOT NULL, `relateType` TEXT NOT NULL, PRIMARY KEY(`uid`))")
        // Room reads this single-row table on every open to check that the file's schema matches
        // this class.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 is the fixed slot that holds the hash; INSERT OR REPLACE overwrites it instead of
        // adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b463f0303f02a1280eb4e356ec69b576')")
      }

      // Used for destructive migration: after this, Room recreates the schema with
      // createAllTables, so all stored data is lost, room_master_table included.
      public override fun dropAllTables(connection: SupportSQLiteDatabase) {
        connection.execSQL("DROP TABLE IF EXISTS `Device`")
        connection.execSQL("DROP TABLE IF EXISTS `UserProfile`")
        connection.execSQL("DROP TABLE IF EXISTS `Sessions`")
        connection.execSQL("DROP TABLE IF EXISTS `Cities`")
        connection.execSQL("DROP TABLE IF EXISTS `LoyaltyData`")
        connection.execSQL("DROP TABLE IF EXISTS `Notification`")
        connection.execSQL("DROP TABLE IF EXISTS `WelbeLia`")
        connection.execSQL("DROP TABLE IF EXISTS `clubs`")
        connection.execSQL("DROP TABLE IF EXISTS `LinkedAccount`")
        // mCallbacks is null when the builder registered no callbacks, so every hook below checks
        // it before looping.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            // Listeners hear about the wipe only after every table is gone, so they can react to
            // an empty database.
            _callback.onDestructiveMigration(connection)
          }
        }
      }

      // Fires once, after createAllTables has built a new file, and not on later opens of an
      // existing one.
      public override fun onCreate(connection: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(connection)
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      public override fun onOpen(connection: SupportSQLiteDatabase) {
        // mDatabase must be set before the tracker is initialised and before user callbacks run,
        // so that any query they start uses this connection.
        mDatabase = connection
        // Installs the change-tracking Room uses for observable queries before any callback can
        // write, so writes from onOpen listeners are not missed.
        internalInitInvalidationTracker(connection)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(connection)
          }
        }
      }

      // Before migrations, this removes the triggers Room keeps for syncing FTS tables, so that
      // migration SQL can alter tables without those triggers firing; the shadow table map in
      // createInvalidationTracker is empty.
      public override fun onPreMigrate(connection: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(connection)
      }

      // Called after migrations to compare each live table with the expected shape; the first
      // mismatch ends the check, and Room then refuses to open the database and reports the
      // message text.
      public override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each Column gives name, SQL type, whether NOT NULL holds and the column's position in
        // the primary key (0 when not part of it); the map's initial capacity equals the table's
        // column count, 2 here.
        val _columnsDevice: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsDevice["id"] = TableInfo.Column("id", "INTEGER", true, 1, null,
            1)
        _columnsDevice["token"] = TableInfo.Column("token", "TEXT", true, 0, null,
            1)
        val _foreignKeysDevice: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDevice: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        // Neither this table nor any other below has foreign keys or indices, so both sets stay
        // empty and a migration that adds an index would make validation fail.
        val _infoDevice: TableInfo = TableInfo("Device", _columnsDevice, _foreignKeysDevice,
            _indicesDevice)
        // TableInfo.read builds the same description from the file's current schema, so equality
        // means names, types, nullability, key positions and defaults all agree.
        val _existingDevice: TableInfo = TableInfo.read(connection, "Device")
        // On mismatch the message names the table and an entity class and prints both
        // descriptions, which is the first thing to read when a migration leaves a column wrong.
        if (!_infoDevice.equals(_existingDevice)) {
          return RoomOpenHelper.ValidationResult(false, "Device(ru.galvofen.lifestyle.data.db.device.DeviceEntity).\n Expected:\n" + _infoDevice + "\n Found:\n" + _existingDevice)
        }
        // 28 columns: 22 user fields plus the six nullable personal_manger_ columns, whose prefix
        // must stay spelled as written in createAllTables.
        val _columnsUserProfile: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(28)
        _columnsUserProfile["uid"] = TableInfo.Column("uid", "TEXT", true, 1, null,
            1)
        _columnsUserProfile["registrationDate"] = TableInfo.Column("registrationDate", "TEXT", true, 0,
            null, 1)
        _columnsUserProfile["phone"] = TableInfo.Column("phone", "TEXT", true, 0, null, 1)
        _columnsUserProfile["birthday"] = TableInfo.Column("birthday", "TEXT", true, 0, null, 1)
        _columnsUserProfile["firstName"] = TableInfo.Column("firstName", "TEXT", true, 0, null, 1)
        _columnsUserProfile["secondName"] = TableInfo.Column("secondName", "TEXT", true, 0, null, 1)
        _columnsUserProfile["lastName"] = TableInfo.Column("lastName", "TEXT", true, 0, null, 1)
        _columnsUserProfile["gender"] = TableInfo.Column("gender", "TEXT", true, 0, null, 1)
        _columnsUserProfile["email"] = TableInfo.Column("email", "TEXT", true, 0, null, 1)
        _columnsUserProfile["status"] = TableInfo.Column("status", "TEXT", true, 0, null, 1)
        _columnsUserProfile["canUpdatePersonalData"] = TableInfo.Column("canUpdatePersonalData", "INTEGER",
            true, 0, null, 1)
        _columnsUserProfile["photo"] = TableInfo.Column("photo", "TEXT", true, 0, null, 1)
        _columnsUserProfile["rating"] = TableInfo.Column("rating", "TEXT", true, 0, null, 1)
        _columnsUserProfile["subscriptionEmail"] = TableInfo.Column("subscriptionEmail", "INTEGER", true,
            0, null, 1)
        _columnsUserProfile["subscriptionSms"] = TableInfo.Column("subscriptionSms", "INTEGER", true, 0,
            null, 1)
        _columnsUserProfile["balance"] = TableInfo.Column("balance", "REAL", true, 0, null, 1)
        _columnsUserProfile["barcode"] = TableInfo.Column("barcode", "TEXT", true, 0, null, 1)
        _columnsUserProfile["cityCode"] = TableInfo.Column("cityCode", "INTEGER", true, 0, null, 1)
        // holdingCode is the only nullable numeric column here, matching INTEGER without NOT NULL
        // in its CREATE statement.
        _columnsUserProfile["holdingCode"] = TableInfo.Column("holdingCode", "INTEGER", false, 0, null, 1)
        // The default is compared as the text false, the same token used in createAllTables; a
        // migration that writes DEFAULT 0 instead would no longer match.
        _columnsUserProfile["isSupportChatVisible"] = TableInfo.Column("isSupportChatVisible", "INTEGER",
            true, 0, "false", 1)
        _columnsUserProfile["vipClient"] = TableInfo.Column("vipClient", "INTEGER", true, 0, "false",
            1)
        _columnsUserProfile["emailVerified"] = TableInfo.Column("emailVerified", "INTEGER", true, 0,
            "false", 1)
        _columnsUserProfile["personal_manger_photo"] = TableInfo.Column("personal_manger_photo", "TEXT",
            false, 0, null, 1)
        _columnsUserProfile["personal_manger_lastName"] = TableInfo.Column("personal_manger_lastName",
            "TEXT", false, 0, null, 1)
        _columnsUserProfile["personal_manger_firstName"] = TableInfo.Column("personal_manger_firstName",
            "TEXT", false, 0, null, 1)
        _columnsUserProfile["personal_manger_secondName"] = TableInfo.Column("personal_manger_secondName",
            "TEXT", false, 0, null, 1)
        _columnsUserProfile["personal_manger_phone"] = TableInfo.Column("personal_manger_phone", "TEXT",
            false, 0, null, 1)
        _columnsUserProfile["personal_manger_email"] = TableInfo.Column("personal_manger_email", "TEXT",
            false, 0, null, 1)
        val _foreignKeysUserProfile: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserProfile: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserProfile: TableInfo = TableInfo("UserProfile", _columnsUserProfile,
            _foreignKeysUserProfile, _indicesUserProfile)
        val _existingUserProfile: TableInfo = TableInfo.read(connection, "UserProfile")
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return RoomOpenHelper.ValidationResult(false, "UserProfile(ru.galvofen.lifestyle.data.db.user.model.UserProfileEntity).\n Expected:\n" + _infoUserProfile + "\n Found:\n" + _existingUserProfile)
        }
        val _columnsSessions: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        // notNull is false because the CREATE statement gives id no NOT NULL; key position 1 still
        // marks it as the primary key.
        _columnsSessions["id"] = TableInfo.Column("id", "INTEGER", false, 1, null, 1)
        _columnsSessions["isLogged"] = TableInfo.Column("isLogged", "INTEGER", true, 0, null, 1)
        _columnsSessions["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
        _columnsSessions["loginType"] = TableInfo.Column("loginType", "TEXT", true, 0, null, 1)
        _columnsSessions["accessToken"] = TableInfo.Column("accessToken", "TEXT", true, 0, null,
            1)
        _columnsSessions["refreshToken"] = TableInfo.Column("refreshToken", "TEXT", true, 0, null,
            1)
        _columnsSessions["userId"] = TableInfo.Column("userId", "TEXT", false, 0, null, 1)
        val _foreignKeysSessions: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSessions: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSessions: TableInfo = TableInfo("Sessions", _columnsSessions, _foreignKeysSessions,
            _indicesSessions)
        val _existingSessions: TableInfo = TableInfo.read(connection, "Sessions")
        if (!_infoSessions.equals(_existingSessions)) {
          return RoomOpenHelper.ValidationResult(false, "Sessions(ru.galvofen.lifestyle.data.db.session.SessionEntity).\n Expected:\n" + _infoSessions + "\n Found:\n" + _existingSessions)
        }
        // Cities is keyed by the integer code; its two support contact columns are nullable.
        val _columnsCities: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsCities["code"] = TableInfo.Column("code", "INTEGER", true, 1, null, 1)
        _columnsCities["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        _columnsCities["supportPhone"] = TableInfo.Column("supportPhone", "TEXT", false, 0, null,
            1)
        _columnsCities["supportEmail"] = TableInfo.Column("supportEmail", "TEXT", false, 0, null,
            1)
        val _foreignKeysCities: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCities: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCities: TableInfo = TableInfo("Cities", _columnsCities, _foreignKeysCities,
            _indicesCities)
        val _existingCities: TableInfo = TableInfo.read(connection, "Cities")
        if (!_infoCities.equals(_existingCities)) {
          return RoomOpenHelper.ValidationResult(false, "Cities(ru.galvofen.lifestyle.data.db.city.model.CityEntity).\n Expected:\n" + _infoCities + "\n Found:\n" + _existingCities)
        }
        val _columnsLoyaltyData: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        // Loyalty entries are keyed by text uid; privileges is stored as TEXT, converted through
        // StringListCodec per getRequiredTypeConverters.
        _columnsLoyaltyData["uid"] = TableInfo.Column("uid", "TEXT", true, 1, null, 1)
        _columnsLoyaltyData["color"] = TableInfo.Column("color", "TEXT", true, 0, null, 1)
        _columnsLoyaltyData["current"] = TableInfo.Column("current", "INTEGER", true, 0, null, 1)
        _columnsLoyaltyData["levelPoints"] = TableInfo.Column("levelPoints", "INTEGER", true, 0, null,
            1)
        _columnsLoyaltyData["loyaltyStatus"] = TableInfo.Column("loyaltyStatus", "TEXT", true, 0, null,
            1)
        _columnsLoyaltyData["priority"] = TableInfo.Column("priority", "INTEGER", true, 0, null, 1)
        _columnsLoyaltyData["privileges"] = TableInfo.Column("privileges", "TEXT", true, 0, null, 1)
        val _foreignKeysLoyaltyData: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLoyaltyData: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLoyaltyData: TableInfo = TableInfo("LoyaltyData", _columnsLoyaltyData,
            _foreignKeysLoyaltyData, _indicesLoyaltyData)
        val _existingLoyaltyData: TableInfo = TableInfo.read(connection, "LoyaltyData")
        if (!_infoLoyaltyData.equals(_existingLoyaltyData)) {
          return RoomOpenHelper.ValidationResult(false, "LoyaltyData(ru.galvofen.lifestyle.data.db.loyalty.model.LoyaltyDataEntity).\n Expected:\n" + _infoLoyaltyData + "\n Found:\n" + _existingLoyaltyData)
        }
        val _columnsNotification: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsNotification["messageId"] = TableInfo.Column("messageId", "TEXT", true, 1, null, 1)
        _columnsNotification["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
        _columnsNotification["additionalAttr"] = TableInfo.Column("additionalAttr", "TEXT", false, 0, null,
            1)
        val _foreignKeysNotification: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNotification: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNotification: TableInfo = TableInfo("Notification", _columnsNotification,
            _foreignKeysNotification, _indicesNotification)
        val _existingNotification: TableInfo = TableInfo.read(connection, "Notification")
        if (!_infoNotification.equals(_existingNotification)) {
          return RoomOpenHelper.ValidationResult(false, "Notification(ru.galvofen.lifestyle.data.db.notification.NotificationEntity).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification)
        }
        // WelbeLia keeps photos and videos as TEXT columns, again through StringListCodec; order
        // and actual are the only integer columns besides none in its key.
        val _columnsWelbeLia: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsWelbeLia["uid"] = TableInfo.Column("uid", "TEXT", true, 1, null, 1)
        _columnsWelbeLia["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        _columnsWelbeLia["description"] = TableInfo.Column("description", "TEXT", true, 0, null,
            1)
        _columnsWelbeLia["shortDescription"] = TableInfo.Column("shortDescription", "TEXT", true, 0,
            null, 1)
        _columnsWelbeLia["order"] = TableInfo.Column("order", "INTEGER", true, 0, null, 1)
        _columnsWelbeLia["actual"] = TableInfo.Column("actual", "INTEGER", true, 0, null, 1)
        _columnsWelbeLia["image"] = TableInfo.Column("image", "TEXT", true, 0, null, 1)
        _columnsWelbeLia["photos"] = TableInfo.Column("photos", "TEXT", true, 0, null, 1)
        _columnsWelbeLia["videos"] = TableInfo.Column("videos", "TEXT", true, 0, null, 1)
        _columnsWelbeLia["color"] = TableInfo.Column("color", "TEXT", true, 0, null, 1)
        val _foreignKeysWelbeLia: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWelbeLia: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWelbeLia: TableInfo = TableInfo("WelbeLia", _columnsWelbeLia,
            _foreignKeysWelbeLia, _indicesWelbeLia)
        val _existingWelbeLia: TableInfo = TableInfo.read(connection, "WelbeLia")
        if (!_infoWelbeLia.equals(_existingWelbeLia)) {
          return RoomOpenHelper.ValidationResult(false, "WelbeLia(ru.galvofen.lifestyle.data.db.objective.model.WelbeLiaEntity).\n Expected:\n" + _infoWelbeLia + "\n Found:\n" + _existingWelbeLia)
        }
        val _columnsClubs: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsClubs["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        _columnsClubs["clubId"] = TableInfo.Column("clubId", "TEXT", true, 0, null, 1)
        _columnsClubs["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        val _foreignKeysClubs: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesClubs: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        // The table name is lowercase clubs while the others are capitalised; SQLite table lookups
        // ignore case, but the names here should stay as written in createAllTables.
        val _infoClubs: TableInfo = TableInfo("clubs", _columnsClubs, _foreignKeysClubs, _indicesClubs)
        val _existingClubs: TableInfo = TableInfo.read(connection, "clubs")
        if (!_infoClubs.equals(_existingClubs)) {
          return RoomOpenHelper.ValidationResult(false, "clubs(ru.galvofen.lifestyle.data.db.club.model.ClubEntity).\n Expected:\n" + _infoClubs + "\n Found:\n" + _existingClubs)
        }
        val _columnsLinkedAccount: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        // LinkedAccount is keyed by text uid; patronymic is its only nullable column.
        _columnsLinkedAccount["uid"] = TableInfo.Column("uid", "TEXT", true, 1, null, 1)
        _columnsLinkedAccount["firstName"] = TableInfo.Column("firstName", "TEXT", true, 0, null, 1)
        _columnsLinkedAccount["lastName"] = TableInfo.Column("lastName", "TEXT", true, 0, null, 1)
        _columnsLinkedAccount["patronymic"] = TableInfo.Column("patronymic", "TEXT", false, 0, null,
            1)
        _columnsLinkedAccount["balance"] = TableInfo.Column("balance", "REAL", true, 0, null, 1)
        _columnsLinkedAccount["relateType"] = TableInfo.Column("relateType", "TEXT", true, 0, null,
            1)
        val _foreignKeysLinkedAccount: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLinkedAccount: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLinkedAccount: TableInfo = TableInfo("LinkedAccount", _columnsLinkedAccount,
            _foreignKeysLinkedAccount, _indicesLinkedAccount)
        val _existingLinkedAccount: TableInfo = TableInfo.read(connection, "LinkedAccount")
        if (!_infoLinkedAccount.equals(_existingLinkedAccount)) {
          return RoomOpenHelper.ValidationResult(false, "LinkedAccount(ru.galvofen.lifestyle.data.db.linkedaccount.model.LinkedAccountEntity).\n Expected:\n" + _infoLinkedAccount + "\n Found:\n" + _existingLinkedAccount)
        }
        // Reached only when all nine tables matched, which lets Room finish opening the database.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "b463f0303f02a1280eb4e356ec69b576", "f6320a3ad7619a0c58785346e88e1353")
    // A null config.name gives an in-memory database; the callback ties SQLite's create, upgrade
    // and open events to the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the database builder, so the concrete SQLite helper is chosen there
    // rather than here.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Room uses the tracker to tell observers which tables changed; a table missing from this list
   * would never notify its observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because the schema has no FTS shadow tables and no views.
    val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Device", "UserProfile", "Sessions", "Cities",
        "LoyaltyData", "Notification", "WelbeLia", "clubs", "LinkedAccount")
  }

  /**
   * Empties every table of createAllTables in one transaction, then checkpoints the WAL and
   * compacts the file outside it.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM block.
    super.assertNotMainThread()
    // Taking the writable database opens the file first if needed, running create or migrations
    // before any row is deleted.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Either all nine tables are emptied or, if a DELETE throws, none are, because
      // endTransaction then rolls back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Device`")
      _db.execSQL("DELETE FROM `UserProfile`")
      _db.execSQL("DELETE FROM `Sessions`")
      _db.execSQL("DELETE FROM `Cities`")
      _db.execSQL("DELETE FROM `LoyaltyData`")
      _db.execSQL("DELETE FROM `Notification`")
      _db.execSQL("DELETE FROM `WelbeLia`")
      _db.execSQL("DELETE FROM `clubs`")
      _db.execSQL("DELETE FROM `LinkedAccount`")
      // Without this mark, endTransaction in the finally block would roll back all the deletes.
      super.setTransactionSuccessful()
    } finally {
      // Runs whether the deletes succeeded or threw, so the transaction is always closed before
      // the cleanup below.
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log back into the main file, and the cursor is
      // closed at once since its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction, so when this call was nested in an outer
      // transaction the space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each migration is built with its start and end version; Room chains consecutive ones to bring
   * an older file up to version 10.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    // Steps go one version at a time in ascending order: 1 to 2, then 4 to 5 through 8 to 9.
    _autoMigrations.add(Migration1To2(1, 2))
    _autoMigrations.add(Migration4To5(4, 5))
    _autoMigrations.add(Migration5To6(5, 6))
    _autoMigrations.add(Migration6To7(6, 7))
    // This class, despite its name, is the step from version 7 to 8 and is used only as a
    // Migration here.
    _autoMigrations.add(AboutClubViewModel(7, 8))
    _autoMigrations.add(Migration8To9(8, 9))
    return _autoMigrations
  }

  /**
   * This maps each DAO type to the converters its queries rely on. Only LoyaltyDao and
   * WelbeLiaDao need StringListCodec; the rest need none. If a DAO starts reading a converted
   * type, its entry must list that converter.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> =
        HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap[DeviceDao::class.java] = emptyList<Class<*>>()
    _typeConvertersMap[SessionStore::class.java] = emptyList<Class<*>>()
    _typeConvertersMap[ProfileDao::class.java] = emptyList<Class<*>>()
    _typeConvertersMap[CityDao::class.java] = emptyList<Class<*>>()
    _typeConvertersMap[LoyaltyDao::class.java] = listOf<Class<*>>(StringListCodec::class.java)
    _typeConvertersMap[NotificationDao::class.java] = emptyList<Class<*>>()
    _typeConvertersMap[WelbeLiaDao::class.java] = listOf<Class<*>>(StringListCodec::class.java)
    _typeConvertersMap[ClubDao::class.java] = emptyList<Class<*>>()
    _typeConvertersMap[AccountDao::class.java] = emptyList<Class<*>>()
    return _typeConvertersMap
  }

  /**
   * No entry is needed, so Room requires no AutoMigrationSpec instances from the builder for the
   * steps above.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Each accessor returns its cached DAO, building it on the first call; all share this database's
   * connection and transactions.
   */
  public override fun clubDao(): ClubDao = clubDaoLazy.value

  public override fun deviceDao(): DeviceDao = deviceDaoLazy.value

  /**
   * accountDao serves the LinkedAccount table through linkedAccountDaoLazy.
   */
  public override fun accountDao(): AccountDao = linkedAccountDaoLazy.value

  public override fun loyaltyDao(): LoyaltyDao = loyaltyDaoLazy.value

  public override fun notificationDao(): NotificationDao = notificationDaoLazy.value

  /**
   * sessionStore serves the Sessions table through sessionDaoLazy.
   */
  public override fun sessionStore(): SessionStore = sessionDaoLazy.value

  public override fun welbeLiaDao(): WelbeLiaDao = welbeLiaDaoLazy.value

  /**
   * profileDao serves the UserProfile table through userProfileDaoLazy.
   */
  public override fun profileDao(): ProfileDao = userProfileDaoLazy.value

  public override fun cityDao(): CityDao = cityDaoLazy.value
}
