/*
 * Empty view state that the phone-code screen's view model starts in.
 */
package phonecode.ui

import events5.ViewState

class PhoneCodeEmptyEvent : ViewState
