package mappers

import ru.galvofen.lifestyle.data.db.club.model.ClubDataRaw
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

/** The screens' club model in the form kept in preferences (read back by clubui.toUi). */
fun ClubDataUi.toClubDataRaw(): ClubDataRaw =
    ClubDataRaw(id, name, segmentName, segmentTypeName, phone, hasAccess, isBase)
