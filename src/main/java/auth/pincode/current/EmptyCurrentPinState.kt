package auth.pincode.current

import events5.ViewState

/**
 * Класс описывает состояние экрана ввода текущего pin-кода
 */
object EmptyCurrentPinState : ViewState
