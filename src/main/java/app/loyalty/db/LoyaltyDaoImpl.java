/*
 * Room data access for the LoyaltyData table. insertAll writes a batch in one blocking
 * transaction. deleteAll clears the table inside a suspending coroutine call. observeAll returns a
 * Flow that runs LoyaltyQueryCallable again when the table changes. The lazily fetched
 * StringListCodec is shared with that callable: it joins the privileges list into one column on
 * write and splits it on read. Status enums are stored by name.
 */
package app.loyalty.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import app.loyalty.entity.LoyaltyDataEntity;

import codec.StringListCodec;

import java.util.ArrayList;

import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LoyaltyDaoImpl implements LoyaltyDao {
  /**
   * Stays null until the first __getConverter call fills it; it is not final because it is set
   * lazily.
   */
  public StringListCodec converter;
  public final RoomDatabase database;
  public final EntityInsertionAdapter insertionAdapter;
  public final LoyaltyDataDeleteAdapter deleteAdapter;
  public LoyaltyDaoImpl(RoomDatabase __database) {
    this.database = __database;
    // Binds the seven placeholders in column order; INSERT OR REPLACE overwrites a row that
    // conflicts on a unique key instead of failing.
    this.insertionAdapter = new EntityInsertionAdapter(__database) {
      @Override
      public final String createQuery() {
          return "INSERT OR REPLACE INTO `LoyaltyData` (`uid`,`color`,`current`,`levelPoints`,`loyaltyStatus`,`priority`,`privileges`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, Object item) {
          LoyaltyDataEntity entity = (LoyaltyDataEntity) item;
          statement.bindString(1, entity.getUid());
          statement.bindString(2, entity.getColor());
          // SQLite has no boolean type, so true is stored as 1 and false as 0.
          int _tmp = entity.getCurrent() ? 1 : 0;
          statement.bindLong(3, _tmp);
          statement.bindLong(4, entity.getLevelPoints());
          // Stores the enum's name, for example GOLD as "GOLD"; the query callable maps it back.
          statement.bindString(5, __LoyaltyStatus_enumToString(entity.getLoyaltyStatus()));
          statement.bindLong(6, entity.getPriority());
          final String _tmp_1 = __getConverter(LoyaltyDaoImpl.this).joinValues(entity.getPrivileges());
          statement.bindString(7, _tmp_1);
      }
    };
    this.deleteAdapter = new LoyaltyDataDeleteAdapter(__database);
  }

  // Lazily fetches the list converter registered with the database.
  public static StringListCodec __getConverter(LoyaltyDaoImpl dao) {
    StringListCodec result;
    // Locks on the dao so the insert path and the flow's callable, which may run on different
    // threads, fetch and share one converter.
    synchronized (dao) {
        if (dao.converter == null) {
            dao.converter = dao.database.getTypeConverter(StringListCodec.class);
        }
        result = dao.converter;
    }
    return result;
  }

  @Override
  public void insertAll(final ArrayList data) {
    this.database.assertNotSuspendingTransaction();
    // If any row fails, the exception skips setTransactionSuccessful, so endTransaction rolls back
    // and none of the batch is kept.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(data);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    // The true argument runs the block in a transaction; the shared statement is released in the
    // outer finally so Room can reuse it.
    return CoroutinesRoom.execute(this.database, true, () -> {
      final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
      try {
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      } finally {
        deleteAdapter.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Flow observeAll() {
    final String _sql = "SELECT * FROM LoyaltyData";
    // The query has no placeholders, so the bind count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tablesArray = new String[] {"LoyaltyData"};
    // The flow watches only LoyaltyData; any write to that table makes the callable run again and
    // emit a new list.
    return CoroutinesRoom.createFlow(this.database, false, _tablesArray, new LoyaltyQueryCallable(this, _statement));
  }

  private static String __LoyaltyStatus_enumToString(LoyaltyStatus _value) {
    // A null status makes this switch throw NullPointerException; an enum constant with no case
    // here throws IllegalArgumentException.
    switch (_value) {
      case DEFAULT:
        return "DEFAULT";
      case BASE:
        return "BASE";
      case BRONZE:
        return "BRONZE";
      case SILVER:
        return "SILVER";
      case GOLD:
        return "GOLD";
      case BLACK:
        return "BLACK";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
