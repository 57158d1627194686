/*
 * Implements AnalyticsSink internally, holding a NavigationRouter passed in as analyticsSender.
 */
package analytics3

import analytics.api.AnalyticsSink
import app.routing.NavigationRouter

internal class AnalyticsReporter(private val analyticsSender: NavigationRouter) : AnalyticsSink
