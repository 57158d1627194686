package app.navigation2

import sybevo.UiEvent

/**
 * A single shared instance, so every use compares equal by identity.
 */
object NavigationModule : UiEvent
