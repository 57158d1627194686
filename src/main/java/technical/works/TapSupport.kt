/*
 * Declares a home screen keyed "TapSupport" that takes no arguments.
 */
package technical.works

import home.HomeScreen

object TapSupport : HomeScreen("TapSupport", emptyMap())
