package app.session;

import L1.o_2;
import L1.s_2;

public final class DeleteAllQuery extends s_2 {
    @Override
    public final String c() {
        // No WHERE clause, so every session row is removed, not just the newest.
        return "DELETE FROM Sessions";
    }

    public DeleteAllQuery(o_2 database) {
        super(database);
    }
}
