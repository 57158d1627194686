package lannovel

import app.club.GetClubsParams
import app.schedule.week.Club
import changeclubitem.LannoVelItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelTypeUi
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi

/**
 * Загрузка клубов (GetClubsCoroutine).
 * Показывает загрузку, получает город и при его наличии собирает клубы, сгруппированные по типу.
 */
class GetClubsCoroutine(private val viewModel: LannoVelViewModel) {

    suspend fun load() {
        viewModel.updateState { copy(isLoading = true) }
        val city = viewModel.clubsRepository(Unit) ?: run {
            viewModel.updateState { copy(isLoading = false) }
            return
        }
        val clubTypes = ClubType.values().toList()
        viewModel.membershipRepository(GetClubsParams(cityCode = city.code, clubTypes = clubTypes))
            .catch { viewModel.updateState { copy(isLoading = false) } }
            .collect(ClubsCollector(viewModel))
    }

    private class ClubsCollector(private val viewModel: LannoVelViewModel) : FlowCollector<Result<List<Club>>> {
        override suspend fun emit(value: Result<List<Club>>) {
            value.onSuccess { clubs ->
                val withFilter = if (viewModel.showOnlyAvailableClubs) clubs.filter { it.hasAccess } else clubs
                // Заголовок типа, за ним клубы этого типа
                val clubItems: List<LannoVelItem> = withFilter.map { club ->
                    LannoVelUi(
                        id = club.uid,
                        name = club.name,
                        phone = club.phone,
                        clubType = when (club.type) {
                            ClubType.GYM -> LannoVelTypeUi.GYM
                            ClubType.ONLINE -> LannoVelTypeUi.ONLINE
                            ClubType.STUDIO -> LannoVelTypeUi.STUDIO
                            ClubType.OUTDOOR -> LannoVelTypeUi.OUTDOOR
                        },
                        segmentName = club.segment.name,
                        segmentType = club.segment.type.name,
                        hasAccess = club.hasAccess
                    )
                }.groupBy { it.clubType }
                    .flatMap { (type, items) -> listOf<LannoVelItem>(type) + items }
                viewModel.updateState { copy(isLoading = false, lannoVelItems = clubItems) }
            }
            value.exceptionOrNull()?.let {
                viewModel.updateState { copy(isLoading = false) }
                viewModel.showError(it, null)
            }
        }
    }
}
