/*
 * Compares in one of two modes chosen by sortOrder: 0 hands LogData pairs to LoggerFileThread.a,
 * while any other value orders d_2.b_2 items. The comparator is raw, so elements must match the
 * mode or the casts throw ClassCastException.
 */
package im.threads.business.logger;

import androidx.media3.ui.d_2;

import java.util.Comparator;

public final class LogDataComparator
implements Comparator {
    public final int sortOrder;

    public LogDataComparator(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.sortOrder) {
            case 0:
                return LoggerFileThread.a((LogData)object, (LogData)object2);
            default:
                break;
        }
        // Descending by a, then by c, then by d.
        d_2.b_2 first = (d_2.b_2)object;
        d_2.b_2 second = (d_2.b_2)object2;
        // The arguments are swapped so that larger values sort first: a of 3 against 5 gives
        // Integer.compare(5, 3) = 1, placing the item with 5 ahead.
        int result = Integer.compare(second.a, first.a);
        // c is compared only when a ties, and d only when c ties as well.
        if (result == 0 && (result = second.c.compareTo(first.c)) == 0) {
            result = second.d.compareTo(first.d);
        }
        return result;
    }
}
