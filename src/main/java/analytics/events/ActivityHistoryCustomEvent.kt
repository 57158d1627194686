/*
 * Analytics event whose name and parameters come from the caller, and whose parameter values may
 * be null.
 */
package analytics.events

import app.common.params.NamedParams

class ActivityHistoryCustomEvent(name: String, paramsMap: Map<String, Any?>) : NamedParams(
    name = name,
    params = paramsMap
)
