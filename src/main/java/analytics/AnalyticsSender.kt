package analytics

import app.routing.NavigationRouter

/**
 * The analytics sender that the screens inject: sends named events with their parameters.
 */
typealias AnalyticsSender = NavigationRouter
