/*
 * Implements CityDao over a Room database: each method builds a SQL statement and passes it, with
 * a Callable from this package, to CoroutinesRoom, which runs it off the caller's thread and
 * delivers the result through the continuation or flow. The callables reach the database and the
 * insert adapter back through their dao field, so the constructor must set both before any call.
 * Whoever runs a query statement releases it: the one-shot reads do so after a single run, and the
 * observed flow does so in finalize, because the flow may run its callable many times.
 */
package app.cities;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CityDaoImpl implements CityDao {
  public final RoomDatabase __db;

  public final InsertionAdapter __insertAdapterOfCityEntity;

  public CityDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCityEntity = new InsertionAdapter(__db);
    // The delete statement is created but never kept.
    new ClearCitiesQuery(__db);
  }

  @Override
  public final Object insertCities(final ArrayList cities, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new InsertCitiesCallable(this, cities), $completion);
  }

  @Override
  public final Object getCityByCode(final int code, final Continuation $completion) {
    final String _sql = "SELECT * FROM Cities WHERE code = ?";
    // The second argument is the placeholder count. The statement comes from Room's pool and is
    // handed back by QueryCityByCodeCallable once its single run ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are 1-based, so code 42 turns the query into WHERE code = 42.
    _statement.bindLong(_argIndex, code);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryCityByCodeCallable(this, _statement), $completion);
  }

  @Override
  public final Flow observeCities() {
    final String _sql = "SELECT * FROM Cities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which table's changes re-run the callable and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Cities"}, new QueryAllCitiesCallable(this, _statement));
  }

  @Override
  public final Object getAllCities(final Continuation $completion) {
    final String _sql = "SELECT * FROM Cities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryAllCitiesInTransactionCallable(this, _statement), $completion);
  }
}
