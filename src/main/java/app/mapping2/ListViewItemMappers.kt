package app.mapping2

import app.trainer.ClubTrainerDetailedData
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewItemUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewType

// (moved here unchanged from DomainMappersKt.kt, which is not in the build yet; the id is the TrainerId's value)
/**
 * The title is "last first". The subtitle is empty on TRAINERS_HOME; elsewhere it is the
 * categories' service kinds joined with ", ".
 */
fun ClubTrainerDetailedData.toListViewItemUi(type: ListViewType): ListViewItemUi =
    ListViewItemUi(
        id.value,
        "$lastName $firstName",
        photo,
        if (type == ListViewType.TRAINERS_HOME) "" else categories.joinToString { it.serviceKind })
