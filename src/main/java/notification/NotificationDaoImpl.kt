/*
 * Stores notifications by messageId through Room. Writes run through CoroutinesRoom.execute inside
 * a transaction. Reads run without a transaction but with a CancellationSignal, so a cancelled
 * coroutine can stop the query. Each read acquires a fresh RoomSQLiteQuery, and readAll maps the
 * cursor to NotificationEntity, then releases both cursor and query, so one statement serves one
 * read.
 */
package notification

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Room DAO for the Notification table, keyed by messageId.
 */
public class NotificationDaoImpl(
  private val __db: RoomDatabase,
) : NotificationDao {
  private val __insertionAdapterOfNotificationEntity: EntityInsertionAdapter<NotificationEntity> =
      object : EntityInsertionAdapter<NotificationEntity>(__db) {
    // OR REPLACE: a row with the same messageId is overwritten instead of raising a constraint
    // error.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Notification` (`messageId`,`type`,`additionalAttr`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: NotificationEntity) {
      statement.bindString(1, entity.messageId)
      statement.bindString(2, entity.type)
      val _tmpAdditionalAttr: String? = entity.additionalAttr
      // additionalAttr is the only nullable column, so it is bound as NULL when absent.
      if (_tmpAdditionalAttr == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpAdditionalAttr)
      }
    }
  }

  private val __deletionAdapterOfNotificationEntity: EntityDeletionOrUpdateAdapter<NotificationEntity> =
      object : EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
    // Only the key is bound; the entity's other fields play no part in choosing the row to delete.
    protected override fun createQuery(): String = "DELETE FROM `Notification` WHERE `messageId` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: NotificationEntity) {
      statement.bindString(1, entity.messageId)
    }
  }

  public override suspend fun insertNotification(entity: NotificationEntity): Long =
      CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        // insertAndReturnId gives the inserted row's rowid.
        val _result: Long = __insertionAdapterOfNotificationEntity.insertAndReturnId(entity)
        // Without this mark, endTransaction rolls the insert back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteNotification(entity: NotificationEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handle returns the number of deleted rows, which is dropped; an unknown messageId
        // deletes nothing and raises no error.
        __deletionAdapterOfNotificationEntity.handle(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getNotifications(): List<NotificationEntity> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Notification", 0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), Callable { readAll(_statement) })
  }

  public override suspend fun fetchNotification(): NotificationEntity? {
    // LIMIT 1 without ORDER BY, so SQL fixes no particular row; the result is null when the table
    // is empty.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Notification LIMIT 1", 0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(),
        Callable { readAll(_statement).firstOrNull() })
  }

  public override suspend fun getNotification(messageId: String): NotificationEntity? {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT * FROM Notification WHERE messageId = ?", 1)
    // Binds the id to the single placeholder; firstOrNull yields the matching row or null.
    _statement.bindString(1, messageId)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(),
        Callable { readAll(_statement).firstOrNull() })
  }

  private val __preparedStmtOfClear: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM Notification"
  }

  public override suspend fun clear(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is acquired outside the transaction and released in the outer
      // finally, so it goes back to the pool even when the delete or the commit throws.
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
  })

  private fun readAll(_statement: RoomSQLiteQuery): List<NotificationEntity> {
    val _cursor = query(__db, _statement, false, null)
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks the named
      // column.
      val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_cursor, "messageId")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfAdditionalAttr: Int = getColumnIndexOrThrow(_cursor, "additionalAttr")
      // Sized to the row count up front; an empty result gives an empty list.
      val _result: MutableList<NotificationEntity> = ArrayList(_cursor.getCount())
      while (_cursor.moveToNext()) {
        _result.add(NotificationEntity(_cursor.getString(_cursorIndexOfMessageId),
            _cursor.getString(_cursorIndexOfType),
            if (_cursor.isNull(_cursorIndexOfAdditionalAttr)) null else _cursor.getString(_cursorIndexOfAdditionalAttr)))
      }
      return _result
    } finally {
      // Closing the cursor and releasing the query in finally returns both even when mapping a row
      // throws.
      _cursor.close()
      _statement.release()
    }
  }
}
