/*
 * Runs each suspend method's SQL against the WelbeLia table through CoroutinesRoom.execute, and
 * the writes run with its in-transaction flag set. Inserts go through an adapter that replaces a
 * row on a key conflict. The lookup by uid hands the reading of the row to ItemLoadCallable. The
 * delete statement is shared, and each call acquires it and then releases it. The photos and
 * videos lists are each stored as one column, joined by StringListCodec.
 */
package app.storage

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import codec.StringListCodec
import java.util.concurrent.Callable
import objective.WelbeLiaEntity

public class WelbeLiaDaoImpl(
  @JvmField
  public val __db: RoomDatabase,
) : WelbeLiaDao {
  /**
   * Stays null until getConverter first runs, and is then reused for every later bind.
   */
  private var __stringListCodec: StringListCodec? = null

  private val __insertionAdapterOfWelbeLiaEntity: EntityInsertionAdapter<WelbeLiaEntity> =
      object : EntityInsertionAdapter<WelbeLiaEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `WelbeLia` (`uid`,`name`,`description`,`shortDescription`,`order`,`actual`,`image`,`photos`,`videos`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    // The indices start at 1 and follow the column order of the INSERT, so adding a column means
    // changing both places.
    protected override fun bind(statement: SupportSQLiteStatement, entity: WelbeLiaEntity) {
      statement.bindString(1, entity.uid)
      statement.bindString(2, entity.name)
      statement.bindString(3, entity.description)
      statement.bindString(4, entity.shortDescription)
      statement.bindLong(5, entity.order.toLong())
      // SQLite has no boolean type, so actual is stored as 1 or 0.
      statement.bindLong(6, if (entity.actual) 1L else 0L)
      statement.bindString(7, entity.image)
      statement.bindString(8, getConverter().joinValues(entity.photos))
      statement.bindString(9, getConverter().joinValues(entity.videos))
      statement.bindString(10, entity.color)
    }
  }

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM WelbeLia"
  }

  @Synchronized
  public fun getConverter(): StringListCodec {
    if (__stringListCodec == null) {
      __stringListCodec = __db.getTypeConverter(StringListCodec::class.java)
    }
    return __stringListCodec!!
  }

  public override suspend fun insertAll(items: List<WelbeLiaEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The whole list goes in one transaction. If any row throws, endTransaction runs without
      // setTransactionSuccessful, so none of the rows are kept. An empty list commits nothing.
      __db.beginTransaction()
      try {
        __insertionAdapterOfWelbeLiaEntity.insert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getWelbeLia(uid: String): WelbeLiaEntity? {
    // The query has one argument slot, and uid must be bound before the query runs.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM WelbeLia WHERE uid = ?", 1)
    _statement.bindString(1, uid)
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.execute(__db, false, CancellationSignal(),
        ItemLoadCallable(this, _statement) as Callable<WelbeLiaEntity?>)
  }

  /**
   * The outer finally always returns the shared statement to its pool. The inner finally ends the
   * transaction first, rolling it back if executeUpdateDelete threw.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })
}
