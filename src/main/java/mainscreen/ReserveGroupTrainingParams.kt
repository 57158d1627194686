package mainscreen

import ru.galvofen.lifestyle.presentation.main.MainViewModel

/**
 * A PIN that was just created and confirmed counts as entered for this session.
 */
class ReserveGroupTrainingParams(private val viewModel: MainViewModel) {
    operator fun invoke() {
        viewModel.updateState { copy(isPinEntered = true) }
    }
}
