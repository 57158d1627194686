package app.loyalty.db;

import L1.q_2;

import N1.a_2;
import N1.b_2;

import android.database.Cursor;

import app.loyalty.entity.LoyaltyDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus;

/**
 * Maps every LoyaltyData row to an entity and closes the cursor even on failure.
 */
public final class LoyaltyQueryCallable implements Callable {
    public final LoyaltyDao2 dao;
    public final q_2 statement;

    public LoyaltyQueryCallable(LoyaltyDao2 dao, q_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = b_2.b(this.dao.database, statement);
        try {
            int uidIndex = a_2.a(cursor, "uid");
            int colorIndex = a_2.a(cursor, "color");
            int currentIndex = a_2.a(cursor, "current");
            int levelPointsIndex = a_2.a(cursor, "levelPoints");
            int loyaltyStatusIndex = a_2.a(cursor, "loyaltyStatus");
            int priorityIndex = a_2.a(cursor, "priority");
            int privilegesIndex = a_2.a(cursor, "privileges");
            // The list is presized to the row count, so an empty table returns an empty list.
            ArrayList<LoyaltyDataEntity> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String uid = cursor.getString(uidIndex);
                String color = cursor.getString(colorIndex);
                boolean current = cursor.getInt(currentIndex) != 0;
                int levelPoints = cursor.getInt(levelPointsIndex);
                String _tmp_1 = cursor.getString(loyaltyStatusIndex);
                LoyaltyStatus loyaltyStatus;
                // A null column throws NullPointerException here, because switch on a null String
                // does.
                switch (_tmp_1) {
                    case "DEFAULT":
                        loyaltyStatus = LoyaltyStatus.DEFAULT;
                        break;
                    case "SILVER":
                        loyaltyStatus = LoyaltyStatus.SILVER;
                        break;
                    case "BASE":
                        loyaltyStatus = LoyaltyStatus.BASE;
                        break;
                    case "GOLD":
                        loyaltyStatus = LoyaltyStatus.GOLD;
                        break;
                    case "BLACK":
                        loyaltyStatus = LoyaltyStatus.BLACK;
                        break;
                    case "BRONZE":
                        loyaltyStatus = LoyaltyStatus.BRONZE;
                        break;
                    // One unknown name fails the whole query instead of skipping just that row.
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_1);
                }

                int priority = cursor.getInt(priorityIndex);
                String _tmp_2 = cursor.getString(privilegesIndex);
                // The same converter that joined the list on insert splits it here.
                List<String> privileges = LoyaltyDao2.__getConverter(this.dao).splitValues(_tmp_2);
                result.add(new LoyaltyDataEntity(uid, color, current, levelPoints, loyaltyStatus, priority, privileges));
            }

            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The statement outlives each call(), so h() runs only once this object is finalized.
        this.statement.h();
    }
}
