package app.schedule2

import app.trainer.TrainerId

// ── Сотрудник ─────────────────────────────────────────────────────────────────

/**
 * Сотрудник в расписании.
 *
 * @property uid Идентификатор сотрудника.
 * @property firstName Имя сотрудника.
 * @property lastName Фамилия сотрудника.
 * @property description Описание сотрудника.
 * @property objectives Список целей [UserShortObjective].
 */
data class ScheduleEmployee(
    val uid: String,
    val firstName: String,
    val lastName: String,
    val description: String?,
    val objectives: List<UserShortObjective>

){
    /**
     * Replaces the generated toString so uid is printed through TrainerId.describe; other fields,
     * description included, print as is, null shown as "null".
     */
    override fun toString() =
        "ScheduleEmployee(uid=${TrainerId.describe(uid)}, firstName=$firstName, lastName=$lastName, description=$description, objectives=$objectives)"
}
