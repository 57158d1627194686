/*
 * Implements AccountDao with Room over the LinkedAccount table. Inserts go through one shared
 * insertion adapter and clear uses one reusable DELETE statement, and each runs in its own
 * transaction through CoroutinesRoom.execute. observeAll builds a flow that re-runs its SELECT
 * whenever Room reports a change to LinkedAccount and emits the full list each time. Inserts use
 * INSERT OR REPLACE, so a row that conflicts on a key replaces the stored one.
 */
package app.account.data

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

public class LinkedAccountDaoImpl(
  private val __db: RoomDatabase,
) : AccountDao {
  private val __insertionAdapterOfLinkedAccountEntity: EntityInsertionAdapter<LinkedAccountEntity> =
      object : EntityInsertionAdapter<LinkedAccountEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `LinkedAccount` (`uid`,`firstName`,`lastName`,`patronymic`,`balance`,`relateType`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: LinkedAccountEntity) {
      // Bind indexes are 1-based and follow the column order in createQuery, so changing one
      // requires changing the other.
      statement.bindString(1, entity.uid)
      statement.bindString(2, entity.firstName)
      statement.bindString(3, entity.lastName)
      // patronymic is the only nullable field and is bound as SQL NULL when it is absent.
      val _tmpPatronymic: String? = entity.patronymic
      if (_tmpPatronymic == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpPatronymic)
      }
      statement.bindDouble(5, entity.balance)
      statement.bindString(6, entity.relateType)
    }
  }

  private val __preparedStmtOfClear: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM LinkedAccount"
  }

  public override suspend fun insertAll(accounts: List<LinkedAccountEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      // The whole list goes in one transaction. If one row throws, endTransaction runs without
      // setTransactionSuccessful and rolls back every row. An empty list commits nothing.
      try {
        __insertionAdapterOfLinkedAccountEntity.insert(accounts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun clear(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement comes from Room's shared pool. The outer finally returns it even when the
      // delete throws, so later clear calls can reuse it.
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

  public override fun observeAll(): Flow<List<LinkedAccountEntity>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM LinkedAccount", 0)
    // Room watches the table names in this array. Any write to LinkedAccount re-runs the query and
    // the flow emits a new list.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("LinkedAccount"),
        object : Callable<List<LinkedAccountEntity>> {
      public override fun call(): List<LinkedAccountEntity> {
        val _cursor = query(__db, _statement, false, null)
        try {
          // Columns are found by name, so their order in the table doesn't matter. A missing
          // column throws instead of reading the wrong data.
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfPatronymic: Int = getColumnIndexOrThrow(_cursor, "patronymic")
          val _cursorIndexOfBalance: Int = getColumnIndexOrThrow(_cursor, "balance")
          val _cursorIndexOfRelateType: Int = getColumnIndexOrThrow(_cursor, "relateType")
          val _result: MutableList<LinkedAccountEntity> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            _result.add(LinkedAccountEntity(_cursor.getString(_cursorIndexOfUid),
                _cursor.getString(_cursorIndexOfFirstName), _cursor.getString(_cursorIndexOfLastName),
                if (_cursor.isNull(_cursorIndexOfPatronymic)) null else _cursor.getString(_cursorIndexOfPatronymic),
                _cursor.getDouble(_cursorIndexOfBalance), _cursor.getString(_cursorIndexOfRelateType)))
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The acquired query is released only when this callable is collected, so it lives as long
      // as the flow that uses it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
