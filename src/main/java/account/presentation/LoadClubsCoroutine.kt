/*
 * Loads GYM and STUDIO clubs for the city code read from store, using 1 when store returns
 * nothing. Each club is mapped to LannoVelUi, and the state gets a flat list in which each type
 * header is followed by its clubs. isLoading is set on start and cleared in both the success and
 * the failure branch, and a failure also shows an error.
 */
package account.presentation

import app.club.GetClubsParams
import changeclubitem.LannoVelItem
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelTypeUi
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi

/**
 * Загрузить клубы.
 */
internal suspend fun ReplenishViewModel.loadClubs() {
    val code = store.runSuspended(Unit)?.code ?: 1
    tracker(
        GetClubsParams(
            cityCode = code,
            clubTypes = listOf(ClubType.GYM, ClubType.STUDIO)
        )
    )
        .onStart { updateState { it.copy(isLoading = true) } }
        .collect {
            // isLoading is reset in both the success and the failure branch.
            it.onSuccess { listClub ->
                val mappedList = listClub.map { club ->
                    val clubType = when (club.type) {
                        // This when is used as a value, so it must cover every ClubType.
                        ClubType.OUTDOOR -> LannoVelTypeUi.OUTDOOR
                        ClubType.ONLINE -> LannoVelTypeUi.ONLINE
                        ClubType.STUDIO -> LannoVelTypeUi.STUDIO
                        ClubType.GYM -> LannoVelTypeUi.GYM
                    }
                    LannoVelUi(
                        id = club.id,
                        name = club.name,
                        phone = club.phone,
                        clubType = clubType,
                        segmentName = club.segment.name,
                        segmentType = club.segment.type.name,
                        hasAccess = club.hasAccess
                    )
                }
                // groupBy keeps the order in which each type first appears. For example, [GYM a,
                // STUDIO b, GYM c] becomes GYM, a, c, STUDIO, b.
                val grouped = mappedList.groupBy { it.clubType }

                val resultGrouped = mutableListOf<LannoVelItem>()
                grouped.forEach { (type, clubs) ->
                    resultGrouped.add(type)
                    resultGrouped.addAll(clubs)
                }

                // The base flag is checked on the domain clubs, not on the mapped ones.
                val hasBaseClub = listClub.any { club -> club.isBase }

                // The first club of the first group becomes the selection. An empty list selects
                // no club.
                updateState { state ->
                    state.copy(
                        isLoading = false,
                        clubs = resultGrouped,
                        hasBaseClub = hasBaseClub,
                        selectedClub = grouped.values.firstOrNull()?.firstOrNull()
                    )
                }
            }
            it.exceptionOrNull()?.let { throwable ->
                updateState { state -> state.copy(isLoading = false) }
                showErrorWithDefaults(throwable)
            }
        }
}
