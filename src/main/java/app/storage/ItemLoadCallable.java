/*
 * Runs a prepared Room query against the DAO's database and turns the result into at most one
 * entity, with the DAO's converter splitting the photo and video columns into lists. The cursor is
 * always closed in the finally block, while the query object is released only when the callable is
 * finalized.
 */
package app.storage;

import android.database.Cursor;

import java.util.concurrent.Callable;

import objective.WelbeLiaEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Loads a single user objective row for a query prepared by WelbeLiaDaoImpl.
 */
public final class ItemLoadCallable implements Callable {
	public final RoomSQLiteQuery query;
	public final WelbeLiaDaoImpl dao;

	public ItemLoadCallable(WelbeLiaDaoImpl welbeLiaDaoImpl, RoomSQLiteQuery query) {
		this.dao = welbeLiaDaoImpl;
		this.query = query;
	}

	/**
	 * Releasing here rather than in call leaves the query usable if call runs more than once.
	 */
	@Override
	public final void finalize() {
		this.query.release();
	}

	// Maps the first row of the result to an entity, or returns null when there are no rows.
	@Override
	public final Object call() throws Exception {
		WelbeLiaDaoImpl welbeLiaDaoImpl = this.dao;
		RoomSQLiteQuery query = this.query;
		Cursor query2 = DBUtil.query(welbeLiaDaoImpl.__db, query, false, null);
		try {
			// Every column is looked up before the cursor moves, so a missing column throws even
			// when the result has no rows.
			int columnIndex = CursorUtil.getColumnIndexOrThrow(query2, "uid");
			int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "name");
			int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query2, "description");
			int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query2, "shortDescription");
			int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query2, "order");
			int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query2, "actual");
			int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query2, "image");
			int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "photos");
			int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query2, "videos");
			int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query2, "color");
			WelbeLiaEntity welbeLiaEntity = null;
			if (query2.moveToFirst()) {
				// The actual column is read as an integer, so any nonzero value becomes true and 0
				// becomes false; for example 1 gives true.
				WelbeLiaEntity welbeLiaEntity2 = new WelbeLiaEntity(query2.getString(columnIndex), query2.getString(columnIndex2), query2.getString(columnIndex3), query2.getString(columnIndex4), query2.getInt(columnIndex5), query2.getInt(columnIndex6) != 0, query2.getString(columnIndex7), welbeLiaDaoImpl.getConverter().splitValues(query2.getString(columnIndex8)), welbeLiaDaoImpl.getConverter().splitValues(query2.getString(columnIndex9)), query2.getString(columnIndex10));
				welbeLiaEntity = welbeLiaEntity2;
			}
			return welbeLiaEntity;
		} finally {
			query2.close();
		}
	}
}
