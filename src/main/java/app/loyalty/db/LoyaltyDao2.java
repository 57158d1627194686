package app.loyalty.db;

import L1.i_2;
import L1.o_2;
import L1.q_2;

import Q1.f_2;

import ea.Y_2;

import app.loyalty.entity.LoyaltyDataEntity;

import codec.StringListCodec;

import java.util.ArrayList;

import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus;

import v8.z_2;

import z8.d_2;

public final class LoyaltyDao2 implements LoyaltyDao {
  public StringListCodec converter;
  public final o_2 database;
  public final i_2 insertionAdapter;
  public final LoyaltyDataDeleteAdapter deleteAdapter;
  public LoyaltyDao2(o_2 __database) {
    this.database = __database;
    this.insertionAdapter = new i_2(__database) {
      @Override
      public final String c() {
          // OR REPLACE makes a conflicting row get overwritten instead of failing the insert.
          return "INSERT OR REPLACE INTO `LoyaltyData` (`uid`,`color`,`current`,`levelPoints`,`loyaltyStatus`,`priority`,`privileges`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public final void e(f_2 statement, Object item) {
          LoyaltyDataEntity entity = (LoyaltyDataEntity) item;
          statement.q(1, entity.uid);
          statement.q(2, entity.color);
          // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
          int _tmp = entity.current ? 1 : 0;
          statement.L(3, _tmp);
          statement.L(4, entity.levelPoints);
          // The stored names must match the reader's switch exactly, or every later query throws.
          statement.q(5, __LoyaltyStatus_enumToString(entity.loyaltyStatus));
          statement.L(6, entity.priority);
          final String _tmp_1 = __getConverter(LoyaltyDao2.this).joinValues(entity.privileges);
          statement.q(7, _tmp_1);
      }
    };
    this.deleteAdapter = new LoyaltyDataDeleteAdapter(__database);
  }

  // Lazily fetches the list converter registered with the database.
  public static StringListCodec __getConverter(LoyaltyDao2 dao) {
    StringListCodec result;
    // Locking on the dao means the lookup runs once, even when insert and query threads arrive
    // together.
    synchronized (dao) {
        if (dao.converter == null) {
            dao.converter = (StringListCodec) dao.database.l.get(StringListCodec.class);
        }
        result = dao.converter;
    }
    return result;
  }

  @Override
  public void insertAll(final ArrayList data) {
    // If g throws, o() is skipped but j() still runs in the finally block.
    this.database.b();
    this.database.c();
    try {
      this.insertionAdapter.g(data);
      this.database.o();
    } finally {
      this.database.j();
    }
  }

  @Override
  public Object deleteAll(d_2<? super z_2> $completion) {
    return L1.f_2.l(this.database, () -> {
      // The statement is acquired before the transaction and released in the outer finally, even
      // if the delete fails.
      final f_2 _stmt = deleteAdapter.a();
      try {
        database.c();
        try {
          _stmt.u();
          database.o();
          return z_2.a;
        } finally {
          database.j();
        }
      } finally {
        deleteAdapter.d(_stmt);
      }
    }, $completion);
  }

  @Override
  public Y_2 observeAll() {
    final String _sql = "SELECT * FROM LoyaltyData";
    final q_2 _statement = q_2.f(0, _sql);
    final String[] _tablesArray = new String[] {"LoyaltyData"};
    return L1.f_2.i(this.database, _tablesArray, new LoyaltyQueryCallable(this, _statement));
  }

  /**
   * A null status throws NullPointerException at this switch, before the default case is reached.
   */
  private static String __LoyaltyStatus_enumToString(LoyaltyStatus _value) {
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
