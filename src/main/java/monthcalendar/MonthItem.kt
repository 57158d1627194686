/*
 * Holds one optional YearMonth, which stays null until assigned.
 */
package monthcalendar

import java.time.YearMonth

class MonthItem {
    var month: YearMonth? = null
}
