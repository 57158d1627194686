package app.schedule

/**
 * Параметры подписки/отписки от события расписания.
 *
 * @param isSubscribe true - подписаться, false - отписаться
 * @param docId идентификатор документа
 */
data class EventServiceParams(
    val isSubscribe: Boolean,
    val docId: String,
)
