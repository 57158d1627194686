/*
 * Declares a view model that adds nothing to EventEmitter and takes all its behaviour from it.
 */
package catalog

import ui.base.EventEmitter

class CatalogContainerViewModel: EventEmitter()
