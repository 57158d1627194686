/*
 * Declares a home screen keyed "TechnicalWorksScreen" that takes no arguments.
 */
package technical.works

import home.HomeScreen

object TechnicalWorksScreen : HomeScreen("TechnicalWorksScreen", emptyMap())
