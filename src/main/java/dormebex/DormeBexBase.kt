/*
 * Declares an event emitter subclass for the dormebex package.
 */
package dormebex

import ui.base.EventEmitter

class DormeBexBase : EventEmitter()
