package app.session;

import L1.o_2;
import L1.s_2;

public final class UpdateTokensQuery extends s_2 {
    @Override
    public final String c() {
        // Binding order: accessToken, refreshToken, userId, then the id of the row to update.
        return "UPDATE Sessions SET accessToken = ?, refreshToken = ?, userId = ? WHERE id = ?";
    }

    public UpdateTokensQuery(o_2 database) {
        super(database);
    }
}
