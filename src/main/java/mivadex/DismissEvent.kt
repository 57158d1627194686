/*
 * A data-free UiEvent singleton; every post shares this one instance.
 */
package mivadex

import events.UiEvent

object DismissEvent : UiEvent
