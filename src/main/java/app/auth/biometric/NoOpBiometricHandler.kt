/*
 * Empty ViewState with no data, used as the biometric screen's initial state.
 */
package app.auth.biometric

import events5.ViewState

class NoOpBiometricHandler : ViewState
