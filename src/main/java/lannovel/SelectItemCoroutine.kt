package lannovel

import app.schedule.week.ClubInfo
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi

/**
 * Выбор клуба (SelectItemCoroutine).
 * Сохраняет выбранный клуб и отправляет событие смены клуба.
 */
class SelectItemCoroutine(private val viewModel: LannoVelViewModel, private val item: LannoVelUi) {

    suspend fun selectItem() {
        val clubInfo = ClubInfo(id = item.id, name = item.name)
        viewModel.profileRepository.execute(clubInfo)
        viewModel.eventBus.post(LannoVelEvent(item))
    }
}
