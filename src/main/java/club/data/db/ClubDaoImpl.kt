/*
 * Keeps the user's club in the `clubs` table. saveUserClub writes one row, getUserClub reads one
 * row back and clear deletes every row. Each call runs its callable through
 * CoroutinesRoom.execute: the writes run inside a transaction, and the read runs as a cancellable
 * query. Statements are acquired per call and released in finally blocks.
 */
package club.data.db

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import club.data.entity.ClubEntity
import java.util.concurrent.Callable

public class ClubDaoImpl(
  private val __db: RoomDatabase,
) : ClubDao {
  private val __insertionAdapterOfClubEntity: EntityInsertionAdapter<ClubEntity> =
      object : EntityInsertionAdapter<ClubEntity>(__db) {
    // OR REPLACE makes a row that conflicts with an existing one replace it instead of failing.
    // Placeholders bind in column order: 1 id, 2 clubId, 3 name, which takes clubName.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `clubs` (`id`,`clubId`,`name`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: ClubEntity) {
      // id is an Int widened for bindLong, while clubId and clubName are non-null Strings, so
      // bindString never receives null.
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.clubId)
      statement.bindString(3, entity.clubName)
    }
  }

  public override suspend fun saveUserClub(club: ClubEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfClubEntity.insert(club)
        __db.setTransactionSuccessful()
      } finally {
        // endTransaction commits only if setTransactionSuccessful ran, so an exception from insert
        // rolls the write back.
        __db.endTransaction()
      }
    }
  })

  private val __preparedStmtOfClear: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM clubs"
  }

  public override suspend fun clear(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is reused across calls, and the outer finally returns it even when
      // the delete throws.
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

  public override suspend fun getUserClub(): ClubEntity? {
    // With no ORDER BY, SQLite decides which row is first when the table holds several.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM clubs LIMIT 1", 0)
    // false means no transaction is opened, and the CancellationSignal lets coroutine cancellation
    // stop the query.
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<ClubEntity?> {
      public override fun call(): ClubEntity? {
        val _cursor = query(__db, _statement, false, null)
        try {
          // Each column index is looked up by name before the cursor moves, and the lookup throws
          // if the column is missing.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfClubId: Int = getColumnIndexOrThrow(_cursor, "clubId")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          return if (_cursor.moveToFirst()) {
            ClubEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfClubId),
                _cursor.getString(_cursorIndexOfName))
          } else {
            // An empty table gives null, which is how a user with no chosen club shows up.
            null
          }
        } finally {
          _cursor.close()
          // The query was acquired for this call, so it is released here along with the cursor.
          _statement.release()
        }
      }
    })
  }
}
