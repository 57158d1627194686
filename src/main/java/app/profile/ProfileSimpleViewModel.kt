/*
 * An EventEmitter subclass that adds no members of its own.
 */
package app.profile

import ui.base.EventEmitter

class ProfileSimpleViewModel : EventEmitter()
