package ru.galvofen.lifestyle.presentation.mivadex.model

import androidx.annotation.StringRes
import clubitems.ClubItem
import app.resources3.StringIds

/**
 * ONLINE, STUDIO and OUTDOOR share title strings with LannoVelTypeUi; editing them changes both
 * enums' titles.
 */
enum class MivaDexGroupTypeUi(@StringRes val titleResId: Int) : ClubItem {
    MY_CLUB(StringIds.club_type_my_clubs),
    ONLINE(StringIds.club_type_online),
    STUDIO(StringIds.club_type_mind_body),
    OUTDOOR(StringIds.club_type_outdoor_header),
    CLASSIC(StringIds.club_type_classic),
    LIGHT(StringIds.club_type_light),
    LUXURY(StringIds.club_type_luxury)
}
