package app.events6

import app.events5.AppEvent
import app.schedule.dto.Training

/**
 * Событие, возникающее при успешном отмене группового тренинга
 *
 * Описание свойств класса:
 *      parentScreenId:Int
 *          идентификатор родительского экрана, которому адресовано событие
 */
data class CancelSelroToSuccessEvent(val parentScreenId: Int, val training: Training?) : AppEvent
