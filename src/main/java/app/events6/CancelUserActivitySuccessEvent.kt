package app.events6

import app.events5.AppEvent

/**
 * Событие, возникающее при успешном отмене бронирования (записи)
 *
 * Описание свойств класса:
 *      parentScreenId:Int
 *          идентификатор родительского экрана, которому адресовано событие
 */
data class CancelUserActivitySuccessEvent(val parentScreenId: Int, val trainingId: String) : AppEvent
