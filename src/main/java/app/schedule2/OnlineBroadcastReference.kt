package app.schedule2

// ── Онлайн-трансляция ─────────────────────────────────────────────────────────

/**
 * Ссылка на онлайн-трансляцию.
 *
 * @property type Тип ссылки.
 * @property url URL трансляции.
 */
data class OnlineBroadcastReference(
    val type: String,
    val url: String
)
