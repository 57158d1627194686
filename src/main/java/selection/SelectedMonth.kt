package selection

import app.dormebex.DormeBexScreenState
import app.dormebex.MonthCalendarData

/** The month whose events the events screen shows. */
fun DormeBexScreenState.selectedMonth(): MonthCalendarData = monthListData[selectedMonthPosition]
