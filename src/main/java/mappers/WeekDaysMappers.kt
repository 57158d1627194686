package mappers

import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi

/** The week-days pop-up's list for one club (WeekDaysPopUpDataUi holds the clubs it shows). */
fun ClubWeekDaysUi.toWeekDaysUi(): List<ClubWeekDaysUi> = listOf(this)
