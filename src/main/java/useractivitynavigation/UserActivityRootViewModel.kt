package useractivitynavigation

import ui.base.EventEmitter

/**
 * The user-activity root's view model (MainComponent id 132): it adds nothing to EventEmitter; the
 * component binds it to global navigation.
 */
class UserActivityRootViewModel : EventEmitter()
