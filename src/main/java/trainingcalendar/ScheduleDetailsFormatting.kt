/*
 * Turns a class's schedule strings and age limits into display text. formatScheduleDateTime joins
 * a full start with an end time. formatAgeRestriction builds each bound that is present through
 * formatAge, which leaves out zero parts.
 */
package trainingcalendar

import androidx.fragment.app.Fragment
import app.resources3.PluralIds
import app.resources3.StringIds
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern
import ru.galvofen.lifestyle.presentation.common.model.AgeRestrictionUi
import ru.galvofen.lifestyle.presentation.common.model.AgeUi

/**
 * A class's day and times as its details show them, e.g. "05.03.2024, 10:00 - 11:00"; an
 * unreadable start gives "".
 */
fun formatScheduleDateTime(startDate: String, endDate: String): String {
    val start = AppDateTime.formatDateTimeString(
        startDate,
        DateTimeFormattingUtils.createFormatter(DatePattern.DAY_MONTH_YEAR_HOUR_MINUTE_PATTERN)
    )
    // An empty start drops the whole line, even when the end could be read.
    if (start.isEmpty()) return ""
    val end = AppDateTime.formatDateTimeString(
        endDate,
        DateTimeFormattingUtils.createFormatter(DatePattern.HOUR_MINUTE_PATTERN)
    )
    // A missing end time leaves only the start, e.g. "05.03.2024, 10:00".
    return if (end.isEmpty()) start else "$start - $end"
}

/**
 * The class's age range, e.g. "from 3 years 6 months to 12 years"; each bound only when set.
 */
fun Fragment.formatAgeRestriction(ageRestriction: AgeRestrictionUi): String = listOfNotNull(
    ageRestriction.minAge?.let { getString(StringIds.format_age_restriction_from, formatAge(it)) },
    ageRestriction.maxAge?.let { getString(StringIds.format_age_restriction_to, formatAge(it)) },
).joinToString(" ")

/**
 * With 18 months this gives the years and months plurals for 1 and 6. With 0 years and 6 months it
 * gives only the months part, and with both zero an empty string.
 */
private fun Fragment.formatAge(age: AgeUi): String = listOfNotNull(
    age.years.takeIf { it > 0 }?.let { resources.getQuantityString(PluralIds.age_restriction_years, it, it) },
    age.months.takeIf { it > 0 }?.let { resources.getQuantityString(PluralIds.age_restriction_months, it, it) },
).joinToString(" ")
