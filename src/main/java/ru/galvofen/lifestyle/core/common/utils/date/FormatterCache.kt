/*
 * Holds one shared thread-safe map of formatters, keyed by pattern and leading-zero flag, for
 * cachedFormatter.
 */
package ru.galvofen.lifestyle.core.common.utils.date

import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

object FormatterCache {
    val FORMATTERS: ConcurrentHashMap<Key, DateTimeFormatter> = ConcurrentHashMap()

    data class Key(val pattern: DateTimeFormattingUtils.DatePattern, val removeLeadingZeros: Boolean)
}
