package app.schedule2

import java.time.LocalDate
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleDateType

// ── Data class ────────────────────────────────────────────────────────────────

/**
 * Дата расписания.
 *
 * @property id Идентификатор даты.
 * @property isSelected Признак выбора даты.
 * @property dateType Тип даты.
 * @property day День даты.
 * @property dayName Отображаемое название дня.
 * @property month Месяц даты.
 * @property year Год даты.
 * @property localDate Дата в формате LocalDate.
 */
data class ScheduleDate(
    val id: String,
    val isSelected: Boolean,
    val dateType: ScheduleDateType,
    val day: Int,
    val dayName: String,
    val month: Int,
    val year: Int,
    val localDate: LocalDate
)
