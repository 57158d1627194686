package ru.galvofen.lifestyle.presentation.lannovel.model

import androidx.annotation.StringRes
import changeclubitem.LannoVelItem
import app.resources3.StringIds

/**
 * Titles are string resources; ONLINE, STUDIO and OUTDOOR reuse MivaDexGroupTypeUi's strings.
 */
enum class LannoVelTypeUi(@StringRes val titleResId: Int) : LannoVelItem {
    GYM(StringIds.club_type_gym),
    ONLINE(StringIds.club_type_online),
    STUDIO(StringIds.club_type_mind_body),
    OUTDOOR(StringIds.club_type_outdoor_header)
}
