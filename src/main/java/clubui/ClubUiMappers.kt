package clubui

import app.schedule.week.Club
import ru.galvofen.lifestyle.data.db.club.model.ClubDataRaw
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

/** The club kept in preferences as the screens' club model. */
fun ClubDataRaw.toUi(): ClubDataUi =
    ClubDataUi(id, name, segmentName, segmentTypeName, phone, hasAccess, isBase)

/** A loaded club as the screens' club model (segment name and segment type name). */
fun Club.toUi(): ClubDataUi = ClubDataUi(
    id = id,
    name = name,
    segmentName = segment.name,
    segmentTypeName = segment.type.name,
    phone = phone,
    hasAccess = hasAccess,
    isBase = isBase,
)
