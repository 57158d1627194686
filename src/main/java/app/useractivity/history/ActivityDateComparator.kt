/*
 * Orders pairs by their first element, in reverse of compareNullable's order, because both
 * branches pass the second pair before the first. Mode 0 compares nullable LocalDate values
 * directly. Any other mode first parses Russian month labels into YearMonth values.
 */
package app.useractivity.history

import spanutils.SpanUtils
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Comparator
import java.util.Locale

class ActivityDateComparator(private val sortMode: Int) : Comparator<Pair<*, *>> {
    override fun compare(o1: Pair<*, *>, o2: Pair<*, *>): Int {
        return when (sortMode) {
            0 -> {
                val date1 = o2.first as LocalDate?
                val date2 = o1.first as LocalDate?

                SpanUtils.compareNullable(date1, date2)
            }

            else -> {
                // In this mode the first element must be a String or null; the cast runs outside
                // the try, so any other type throws.
                val nicePlaceHolder1 = o2.first as String?
                val monthCentr1 = try {
                    // Spaces are removed, so "<month>, <year>" becomes "<month>,<year>"; a comma
                    // selects the pattern that includes a year.
                    val normalDateStr = nicePlaceHolder1
                        ?.replace(" ", "")
                        ?.let {
                            if (it.contains(",")){
                                YearMonth.parse(it, DateTimeFormatter.ofPattern("MMMM,yyyy", Locale("ru")))
                            } else {
                                YearMonth.parse(it, DateTimeFormatter.ofPattern("MMMM", Locale("ru")))
                            }
                        }
                    // A null label, or any parse failure caught below, counts as the current
                    // month, so such entries sort as if they belonged to this month.
                    normalDateStr ?: YearMonth.now()
                } catch (ex: Exception) {
                    YearMonth.now()
                }
                val nicePlaceHolder2 = o1.first as String?
                val monthCentr2 =
                    try {
                        val normalDateStr = nicePlaceHolder2
                            ?.replace(" ", "")
                            ?.let {
                                if (it.contains(",")){
                                    YearMonth.parse(it, DateTimeFormatter.ofPattern("MMMM,yyyy", Locale("ru")))
                                } else {
                                    YearMonth.parse(it, DateTimeFormatter.ofPattern("MMMM", Locale("ru")))
                                }
                            }
                        normalDateStr ?: YearMonth.now()
                    } catch (ex: Exception) {
                        YearMonth.now()
                    }

                SpanUtils.compareNullable(monthCentr1, monthCentr2)
            }
        }

    }
}
