package app.ixronia.mapper

import app.teltafen.TeltaFen
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi

/** A gift service of a membership's package as its card shows it. */
fun TeltaFen.toPackageGift(): PackageGiftUi = PackageGiftUi(
    uid = uid,
    name = name,
    description = description,
    photo = photo,
    quantity = quantity,
    type = type,
    clubId = clubId,
)
