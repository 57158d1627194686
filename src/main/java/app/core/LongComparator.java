/*
 * Orders boxed Long values ascending through one shared, stateless instance.
 */
package app.core;

import java.util.Comparator;

public final class LongComparator implements Comparator {

    public static final LongComparator instance = new LongComparator();

    public final int compare(Object first, Object second) {
        Long firstValue = (Long) first;
        Long secondValue = (Long) second;
        // Long.compare avoids the overflow that subtraction would cause, where Long.MIN_VALUE
        // minus 1 wraps to a positive number. Non-Long arguments throw ClassCastException, and
        // null arguments fail on unboxing.
        return Long.compare(firstValue, secondValue);
    }
}
