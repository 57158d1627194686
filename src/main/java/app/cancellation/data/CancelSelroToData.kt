/*
 * Groups a list of training service records with an optional schedule entry.
 */
package app.cancellation.data

import app.schedule.dto.Training

data class CancelSelroToData(
    val services: List<TrainingServiceData>,
    val scheduleItem: Training?
)
