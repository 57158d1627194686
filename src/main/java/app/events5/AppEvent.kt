package app.events5

/**
 * Marker for an app-wide event that one screen sends through AppEventSource and others observe
 * (payment confirmed, booking cancelled, logout, ...).
 */
interface AppEvent
