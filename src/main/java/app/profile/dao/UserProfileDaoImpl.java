/*
 * Room data access for the `UserProfile` table. Each write runs a precompiled shared statement in
 * four steps: acquire it, bind it, execute it in a transaction, then release it. Each read looks
 * up the cursor columns by name and maps only the first row into a `UserProfileEntity`.
 * `observeProfile` hands the same SELECT to `UserProfileQueryCallable`, so a Flow can re-run it
 * whenever the table changes. The personal manager is flattened into six `personal_manger_`
 * columns. It is written as six NULLs when absent and rebuilt on read when any of the six holds a
 * value. `replaceProfile` nests a delete-all and an insert inside one outer transaction.
 */
package app.profile.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;
import app.profile2.PersonalMangerEntity;
import app.profile2.UserProfileEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserProfileDaoImpl implements ProfileDao {
    /**
     * Shared with `UserProfileQueryCallable`, which reads `dao.database` to run the observed
     * query.
     */
    public final RoomDatabase database;
    public final UserProfileInsertionAdapter insertionAdapter;
    /**
     * Each shared statement compiles its SQL once and hands out a reusable statement through
     * `acquire`, so every `acquire` must be matched by a `release`.
     */
    public final UserProfileBalanceUpdater balanceUpdater;
    public final UserProfileHoldingCodeUpdater holdingCodeUpdater;
    public final UserProfileDeleter deleter;

    public UserProfileDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UserProfileInsertionAdapter(database);
        this.balanceUpdater = new UserProfileBalanceUpdater(database);
        this.holdingCodeUpdater = new UserProfileHoldingCodeUpdater(database);
        this.deleter = new UserProfileDeleter(database);
    }

    /**
     * Writes a whole profile row; on a uniqueness conflict the existing row is replaced instead of
     * the insert failing.
     */
    public static final class UserProfileInsertionAdapter extends EntityInsertionAdapter {

        public UserProfileInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Placeholder positions follow the column list, 1 to 28. Adding or moving a column
            // means changing this list, the indexes in `bind`, and both readers together.
            return "INSERT OR REPLACE INTO `UserProfile` (`uid`,`registrationDate`,`phone`,`birthday`,`firstName`,`secondName`,`lastName`,`gender`,`email`,`status`,`canUpdatePersonalData`,`photo`,`rating`,`subscriptionEmail`,`subscriptionSms`,`balance`,`barcode`,`cityCode`,`holdingCode`,`isSupportChatVisible`,`vipClient`,`emailVerified`,`personal_manger_photo`,`personal_manger_lastName`,`personal_manger_firstName`,`personal_manger_secondName`,`personal_manger_phone`,`personal_manger_email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object entity) {
            // The adapter receives an `Object`, so any other type fails here with a
            // `ClassCastException`.
            UserProfileEntity userProfile = (UserProfileEntity) entity;
            statement.bindString(1, userProfile.getUid());
            statement.bindString(2, userProfile.getRegistrationDate());
            statement.bindString(3, userProfile.getPhone());
            statement.bindString(4, userProfile.getBirthday());
            statement.bindString(5, userProfile.getFirstName());
            statement.bindString(6, userProfile.getSecondName());
            statement.bindString(7, userProfile.getLastName());
            statement.bindString(8, userProfile.getGender());
            statement.bindString(9, userProfile.getEmail());
            statement.bindString(10, userProfile.getStatus());
            int i2 = 0;
            // Booleans are stored as 1 or 0 because SQLite has no boolean type; the readers turn
            // any nonzero value back into true.
            statement.bindLong(11, userProfile.getCanUpdatePersonalData() ? 1 : 0);
            statement.bindString(12, userProfile.getPhoto());
            statement.bindString(13, userProfile.getRating());
            statement.bindLong(14, userProfile.getSubscriptionEmail() ? 1 : 0);
            statement.bindLong(15, userProfile.getSubscriptionSms() ? 1 : 0);
            statement.bindDouble(16, userProfile.getBalance());
            statement.bindString(17, userProfile.getBarcode());
            statement.bindLong(18, userProfile.getCityCode());
            // The boxed holding code maps null to SQL NULL, and the readers use `isNull` to turn
            // that back into null instead of 0.
            if (userProfile.getHoldingCode() == null) {
                statement.bindNull(19);
            } else {
                statement.bindLong(19, userProfile.getHoldingCode());
            }
            statement.bindLong(20, userProfile.isSupportChatVisible() ? 1 : 0);
            statement.bindLong(21, userProfile.getVipClient() ? 1 : 0);
            if (userProfile.getEmailVerified()) {
                i2 = 1;
            }
            statement.bindLong(22, i2);
            // The nested manager fills slots 23 to 28; the early return skips the NULL branch
            // below.
            PersonalMangerEntity personalManger = userProfile.getPersonalManger();
            if (personalManger != null) {
                statement.bindString(23, personalManger.getPhoto());
                statement.bindString(24, personalManger.getLastName());
                statement.bindString(25, personalManger.getFirstName());
                statement.bindString(26, personalManger.getSecondName());
                statement.bindString(27, personalManger.getPhone());
                statement.bindString(28, personalManger.getEmail());
                return;
            }
            // With no manager all six slots are NULL, which the readers' any-non-null test turns
            // back into a null manager.
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
            statement.bindNull(27);
            statement.bindNull(28);
        }
    }


    /**
     * Parameter 1 is the new balance and parameter 2 is the uid; a uid with no matching row
     * updates nothing.
     */
    public static final class UserProfileBalanceUpdater extends SharedSQLiteStatement {

        public UserProfileBalanceUpdater(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "UPDATE UserProfile SET balance = ? WHERE uid = ?";
        }

    }

    /**
     * Parameter 1 is the holding code and parameter 2 is the uid.
     */
    public static final class UserProfileHoldingCodeUpdater extends SharedSQLiteStatement {

        public UserProfileHoldingCodeUpdater(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "UPDATE UserProfile SET holdingCode = ? WHERE uid = ?";
        }

    }

    /**
     * Has no WHERE clause, so it empties the whole table.
     */
    public static final class UserProfileDeleter extends SharedSQLiteStatement {

        public UserProfileDeleter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM UserProfile";
        }

    }

    /**
     * The statement is acquired before the outer try, so a failed acquire has nothing to release.
     * `endTransaction` runs before `release`, and without `setTransactionSuccessful` it rolls the
     * delete back.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleter.acquire();
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleter.release(acquire);
        }
    }

    /**
     * The Flow is built with `inTransaction` false and watches the `UserProfile` table: it emits
     * the callable's result when collected and again each time the table is invalidated. The
     * zero-argument query acquired here lives inside the callable, which releases it.
     */
    @Override
    public Flow observeProfile() {
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"UserProfile"}, new UserProfileQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM UserProfile LIMIT 1", 0)));
    }

    /**
     * Both parameters are bound before the try block, so a binding failure leaves the statement
     * unreleased. The count of changed rows from `executeUpdateDelete` is ignored, so an unknown
     * uid passes silently.
     */
    @Override
    public void updateBalance(String uid, double balance) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.balanceUpdater.acquire();
        acquire.bindDouble(1, balance);
        acquire.bindString(2, uid);
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.balanceUpdater.release(acquire);
        }
    }

    /**
     * The int is widened to long for SQLite, so this path always writes a non-null holding code.
     * Transaction and release ordering match `deleteAll`.
     */
    @Override
    public void updateHoldingCode(int holdingCode, String uid) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.holdingCodeUpdater.acquire();
        acquire.bindLong(1, (long) holdingCode);
        acquire.bindString(2, uid);
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.holdingCodeUpdater.release(acquire);
        }
    }

    /**
     * Blocking read that returns the first row of the table, or null when the table is empty.
     */
    @Override
    public UserProfileEntity getProfile() {
        Integer num;
        // This query takes zero bind arguments and goes back to Room's pool in the finally block,
        // after the cursor is closed.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM UserProfile LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are found by name before any row is read, so the column order of `SELECT *`
            // does not matter to the mapping.
            int columnIndex = CursorUtil.getColumnIndex(query, "uid");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "registrationDate");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "phone");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "birthday");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "firstName");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "secondName");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "lastName");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "gender");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "email");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "status");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "canUpdatePersonalData");
            int columnIndex12 = CursorUtil.getColumnIndex(query, "photo");
            int columnIndex13 = CursorUtil.getColumnIndex(query, "rating");
            int columnIndex14 = CursorUtil.getColumnIndex(query, "subscriptionEmail");
            int columnIndex15 = CursorUtil.getColumnIndex(query, "subscriptionSms");
            int columnIndex16 = CursorUtil.getColumnIndex(query, "balance");
            int columnIndex17 = CursorUtil.getColumnIndex(query, "barcode");
            int columnIndex18 = CursorUtil.getColumnIndex(query, "cityCode");
            int columnIndex19 = CursorUtil.getColumnIndex(query, "holdingCode");
            int columnIndex20 = CursorUtil.getColumnIndex(query, "isSupportChatVisible");
            int columnIndex21 = CursorUtil.getColumnIndex(query, "vipClient");
            int columnIndex22 = CursorUtil.getColumnIndex(query, "emailVerified");
            int columnIndex23 = CursorUtil.getColumnIndex(query, "personal_manger_photo");
            int columnIndex24 = CursorUtil.getColumnIndex(query, "personal_manger_lastName");
            int columnIndex25 = CursorUtil.getColumnIndex(query, "personal_manger_firstName");
            int columnIndex26 = CursorUtil.getColumnIndex(query, "personal_manger_secondName");
            int columnIndex27 = CursorUtil.getColumnIndex(query, "personal_manger_phone");
            int columnIndex28 = CursorUtil.getColumnIndex(query, "personal_manger_email");
            PersonalMangerEntity personalManager = null;
            UserProfileEntity c = null;

            // `moveToFirst` is false on an empty result, which leaves the profile null; rows after
            // the first are never read.
            if (query.moveToFirst()) {
                String string = query.getString(columnIndex);
                String string2 = query.getString(columnIndex2);
                String string3 = query.getString(columnIndex3);
                String string4 = query.getString(columnIndex4);
                String string5 = query.getString(columnIndex5);
                String string6 = query.getString(columnIndex6);
                String string7 = query.getString(columnIndex7);
                String string8 = query.getString(columnIndex8);
                String string9 = query.getString(columnIndex9);
                String string10 = query.getString(columnIndex10);
                boolean z = query.getInt(columnIndex11) != 0;
                String string11 = query.getString(columnIndex12);
                String string12 = query.getString(columnIndex13);
                boolean z2 = query.getInt(columnIndex14) != 0;
                boolean z3 = query.getInt(columnIndex15) != 0;
                double d = query.getDouble(columnIndex16);
                String string13 = query.getString(columnIndex17);
                int i = query.getInt(columnIndex18);
                // The null check comes first because `getInt` alone cannot tell a NULL apart from
                // 0.
                if (query.isNull(columnIndex19)) {
                    num = null;
                } else {
                    num = query.getInt(columnIndex19);
                }
                boolean z4 = query.getInt(columnIndex20) != 0;
                boolean z5 = query.getInt(columnIndex21) != 0;
                boolean z6 = query.getInt(columnIndex22) != 0;
                // Builds a manager if at least one of the six columns is non-null. For example, a
                // row with only `personal_manger_phone` set gives a manager with that phone and
                // five nulls; six NULLs give no manager.
                if (!query.isNull(columnIndex23) || !query.isNull(columnIndex24) || !query.isNull(columnIndex25) || !query.isNull(columnIndex26) || !query.isNull(columnIndex27) || !query.isNull(columnIndex28)) {
                    personalManager = new PersonalMangerEntity(query.getString(columnIndex23), query.getString(columnIndex24), query.getString(columnIndex25), query.getString(columnIndex26), query.getString(columnIndex27), query.getString(columnIndex28));
                }
                // Constructor order differs from column order: the manager comes before the
                // support-chat, VIP and email-verified flags.
                c = new UserProfileEntity(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, z, string11, string12, z2, z3, d, string13, i, num, personalManager, z4, z5, z6);
            }
            return c;
        } finally {
            // Closes the cursor before returning the query to the pool, whether mapping succeeded
            // or threw.
            query.close();
            acquire.release();
        }
    }

    /**
     * Both `deleteAll` and `insertProfile` open nested transactions inside this one. If either
     * skips `setTransactionSuccessful` by throwing, SQLite rolls back the whole outer transaction,
     * so the delete and the insert commit together or not at all.
     */
    @Override
    public void replaceProfile(UserProfileEntity profile) {
        this.database.beginTransaction();
        try {
            deleteAll();
            insertProfile(profile);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Opens its own transaction, which is nested when called from `replaceProfile` and top-level
     * otherwise.
     */
    public void insertProfile(UserProfileEntity profile) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(profile);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
