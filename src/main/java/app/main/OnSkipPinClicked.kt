/*
 * Skipping pin entry turns the pin off through the pin repository's setPinEnabled(false).
 */
package app.main

import ru.galvofen.lifestyle.presentation.main.MainViewModel

/**
 * Пропуск ввода пин-кода
 */
class OnSkipPinClicked(private val viewModelState: MainViewModel) {
    suspend operator fun invoke() {
        viewModelState.pinRepository.setPinEnabled(false)
    }
}
