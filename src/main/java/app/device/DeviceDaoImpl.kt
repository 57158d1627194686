/*
 * Keeps the device row in Room. save writes by id inside a transaction, clear deletes every row
 * through a reused statement, and load reads the first row or a default. Each method first asserts
 * that it is not inside a suspending transaction, so all of them are blocking calls.
 */
package app.device

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room DAO for the Device table: one row (id 0) holding the push token.
 */
public class DeviceDaoImpl(
  private val __db: RoomDatabase,
) : DeviceDao {
  private val __insertionAdapterOfDeviceEntity: EntityInsertionAdapter<DeviceEntity> =
      object : EntityInsertionAdapter<DeviceEntity>(__db) {
    // INSERT OR REPLACE makes save an upsert by id. For example, saving id 0 twice leaves one row
    // holding the second token.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Device` (`id`,`token`) VALUES (?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: DeviceEntity) {
      statement.bindLong(1, entity.id)
      statement.bindString(2, entity.token)
    }
  }

  private val __preparedStmtOfClear: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM Device"
  }

  public override fun save(entity: DeviceEntity) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfDeviceEntity.insert(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun clear() {
    __db.assertNotSuspendingTransaction()
    // The statement comes from the shared pool and goes back in the outer finally, even when the
    // transaction or the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClear.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfClear.release(_stmt)
    }
  }

  /**
   * With no row stored, an empty token with id 0 comes back, as the interface asks for an entity.
   */
  public override fun load(): DeviceEntity {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Device LIMIT 1", 0)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      // Columns are found by name, so a missing column throws before any row is read; the cursor
      // and query are still released in finally.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_cursor, "token")
      return if (_cursor.moveToFirst()) {
        DeviceEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfToken))
      } else {
        DeviceEntity(0, "")
      }
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
