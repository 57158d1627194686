package app.changecity

import kotlinx.coroutines.CoroutineScope
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

// Emits the newly selected city from the view model's coroutine.
public class ChangeSelectedCityContinuation(
    public val viewModel: ChangeCityViewModel,
    public val city: ChangeCityDataUi
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter is unused. The emit runs in whichever coroutine invokes this block.
     */
    public override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedCityFlow.emit(city)
    }

}
