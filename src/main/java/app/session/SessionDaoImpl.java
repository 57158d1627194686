package app.session;

import L1.i_2;
import L1.o_2;
import L1.q_2;

import Q1.f_2;

import android.database.Cursor;

import app.factory.LazyFactory;
import app.mapping.ModelMappers;

import ea.Y_2;

import ru.galvofen.lifestyle.domain.session.model.LoginType;
import ru.galvofen.lifestyle.domain.session.model.SessionType;

/**
 * Sessions table store. Enums are stored by name, and reads return only the row with the highest
 * id.
 */
public final class SessionDaoImpl implements SessionStore {
    public final o_2 database;
    public final i_2 insertAdapter;
    public final DeleteAllQuery deleteAllQuery;
    public final LazyFactory sessionTypeConverter;
    public final ModelMappers loginTypeConverter;

    public SessionDaoImpl(o_2 database) {
        this.database = database;
        this.sessionTypeConverter = new LazyFactory();
        this.loginTypeConverter = new ModelMappers();
        this.insertAdapter = new i_2(database) {
            @Override
            public final String c() {
                // With OR REPLACE, a row whose id already exists is overwritten instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `Sessions` (`id`,`isLogged`,`type`,`loginType`,`accessToken`,`refreshToken`,`userId`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public final void e(f_2 statement, Object obj) {
                SessionEntity entity = (SessionEntity) obj;
                Long id = entity.id;
                if (id == null) {
                    // Placeholders are 1-based. A null id is bound as SQL NULL, not as 0.
                    statement.o0(1);
                } else {
                    statement.L(1, id);
                }
                statement.L(2, entity.isLogged ? 1 : 0);
                SessionDaoImpl.this.sessionTypeConverter.getClass();
                SessionType sessionType = entity.type;
                // Enums are stored by name(), so renaming a constant breaks existing rows: valueOf
                // throws IllegalArgumentException when reading them back. A null type is written
                // as "USER", the same default the readers use.
                String typeName = sessionType == null ? null : sessionType.name();
                if (typeName == null) {
                    typeName = "USER";
                }
                statement.q(3, typeName);
                SessionDaoImpl.this.loginTypeConverter.getClass();
                LoginType loginType = entity.loginType;
                String loginTypeName = loginType == null ? null : loginType.name();
                // "ANONYMOUS" matches the LoginType.ANONYMOUS fallback used when reading.
                if (loginTypeName == null) {
                    loginTypeName = "ANONYMOUS";
                }
                statement.q(4, loginTypeName);
                statement.q(5, entity.accessToken);
                statement.q(6, entity.refreshToken);
                String userId = entity.userId;
                if (userId == null) {
                    statement.o0(7);
                } else {
                    statement.q(7, userId);
                }
            }
        };
        new UpdateTokensQuery(database);
        this.deleteAllQuery = new DeleteAllQuery(database);
    }

    @Override
    public final long saveSession(SessionEntity entity) {
        o_2 db = this.database;
        db.b();
        db.c();
        long rowId;
        try {
            i_2 adapter = this.insertAdapter;
            f_2 statement = adapter.a();
            try {
                adapter.e(statement, entity);
                // The value from K0 is what saveSession returns.
                rowId = statement.K0();
            } finally {
                // The statement goes back to the adapter even when binding or executing throws.
                adapter.d(statement);
            }
            // o() runs only after the insert returned; j() runs in finally on every path.
            db.o();
        } finally {
            db.j();
        }
        return rowId;
    }

    @Override
    public final void clearSession() {
        o_2 db = this.database;
        db.b();
        DeleteAllQuery deleteAllQuery = this.deleteAllQuery;
        // The statement is taken before the transaction begins, so the outer finally releases it
        // even if starting the transaction throws.
        f_2 statement = deleteAllQuery.a();
        try {
            db.c();
            try {
                statement.u();
                db.o();
            } finally {
                db.j();
            }
        } finally {
            deleteAllQuery.d(statement);
        }
    }

    @Override
    public final SessionEntity getSession() {
        // Only the newest row by id is read; older rows stay in the table.
        q_2 query = q_2.f(0, "SELECT * FROM Sessions ORDER BY id DESC LIMIT 1");
        o_2 db = this.database;
        db.b();
        Cursor cursor = N1.b_2.b(db, query);
        try {
            int idIndex = N1.a_2.a(cursor, "id");
            int isLoggedIndex = N1.a_2.a(cursor, "isLogged");
            int typeIndex = N1.a_2.a(cursor, "type");
            int loginTypeIndex = N1.a_2.a(cursor, "loginType");
            int accessTokenIndex = N1.a_2.a(cursor, "accessToken");
            int refreshTokenIndex = N1.a_2.a(cursor, "refreshToken");
            int userIdIndex = N1.a_2.a(cursor, "userId");
            SessionEntity sessionEntity = null;
            if (cursor.moveToFirst()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                // isLogged is stored as 0 or 1; any nonzero value reads as true.
                boolean isLogged = cursor.getInt(isLoggedIndex) != 0;
                String typeName = cursor.getString(typeIndex);
                this.sessionTypeConverter.getClass();
                // A name that matches no constant throws here. A null name falls back to USER.
                SessionType type = typeName == null ? null : SessionType.valueOf(typeName);
                if (type == null) {
                    type = SessionType.USER;
                }
                String loginTypeName = cursor.getString(loginTypeIndex);
                this.loginTypeConverter.getClass();
                LoginType parsedLoginType = loginTypeName == null ? null : LoginType.valueOf(loginTypeName);
                LoginType loginType;
                if (parsedLoginType != null) {
                    loginType = parsedLoginType;
                } else {
                    loginType = LoginType.ANONYMOUS;
                }
                sessionEntity = new SessionEntity(id, isLogged, type, loginType, cursor.getString(accessTokenIndex), cursor.getString(refreshTokenIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex));
            }
            // Null when the table is empty.
            return sessionEntity;
        } finally {
            cursor.close();
            // Cursor and query are released on every path, including when a valueOf call throws.
            query.h();
        }
    }

    @Override
    public final Y_2 observeSession() {
        // The query is owned by the callable, which releases it only in finalize.
        return L1.f_2.i(this.database, new String[]{"Sessions"}, new LatestSessionCallable(this, q_2.f(0, "SELECT * FROM Sessions ORDER BY id DESC LIMIT 1")));
    }
}
