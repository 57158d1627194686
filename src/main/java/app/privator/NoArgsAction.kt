/*
 * A UI event with no data, used as a single shared instance.
 */
package app.privator

import events.UiEvent

internal object NoArgsAction : UiEvent
