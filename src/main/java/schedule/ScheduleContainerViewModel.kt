/*
 * Schedule container view model that adds nothing to EventEmitter.
 */
package schedule

import ui.base.EventEmitter

class ScheduleContainerViewModel : EventEmitter() {
}
