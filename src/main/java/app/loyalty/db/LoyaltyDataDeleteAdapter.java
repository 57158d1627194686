package app.loyalty.db;

import L1.o_2;
import L1.s_2;

public final class LoyaltyDataDeleteAdapter extends s_2 {
    public LoyaltyDataDeleteAdapter(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // There is no WHERE clause, so every LoyaltyData row is removed.
        return "DELETE FROM LoyaltyData";
    }
}
