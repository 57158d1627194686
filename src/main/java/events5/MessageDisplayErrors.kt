package events5

/** Shows throwable on display with the common error title, as MessageDisplay.showErrorWithDefaults. */
fun showErrorWithDefaults(display: MessageDisplay, throwable: Throwable?) = display.showErrorWithDefaults(throwable)
