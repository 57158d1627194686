/*
 * Holds a process-wide, thread-safe map of holiday lists keyed by integer, and a zero constant.
 */
package app.constants

import java.util.concurrent.ConcurrentHashMap

object CacheConstants {
   val cachedHolidays = ConcurrentHashMap<Int, List<HashMap<String, String>>>()

   const val INITIAL_VALUE: Int = 0
}
