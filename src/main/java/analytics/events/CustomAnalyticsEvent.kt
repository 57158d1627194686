/*
 * Analytics event whose name and parameters come from the caller, and whose parameter values must
 * be non-null.
 */
package analytics.events

import app.common.params.NamedParams

class CustomAnalyticsEvent(name: String, paramsMap: Map<String, Any>) : NamedParams(
    name = name,
    params = paramsMap
)
