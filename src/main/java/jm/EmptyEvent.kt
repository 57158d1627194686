/*
 * A singleton UI event with no data; every use shares one instance.
 */
package jm

import events.UiEvent

internal object EmptyEvent : UiEvent
