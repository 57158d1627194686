/*
 * Declares a home screen keyed "RefreshTechnicalWorksScreen" that takes no arguments.
 */
package technical.works

import home.HomeScreen

object RefreshTechnicalWorksScreen : HomeScreen("RefreshTechnicalWorksScreen", emptyMap())
