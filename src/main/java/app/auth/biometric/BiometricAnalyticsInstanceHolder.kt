/*
 * Declares a data-less singleton UiEvent, so all uses share one instance.
 */
package app.auth.biometric

import events.UiEvent

object BiometricAnalyticsInstanceHolder : UiEvent
