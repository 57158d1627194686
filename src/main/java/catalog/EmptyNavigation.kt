/*
 * Singleton ViewState with no data, used as CatalogListViewModel's initial state.
 */
package catalog

import events5.ViewState

object EmptyNavigation : ViewState
