package app.ui.trainers

import booking.trainers.TrainersState
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 marks the trainer with [trainerId] as selected in the state; any other kind
 * checks whether a given id equals [trainerId].
 */
class TrainerSelectionLambda(
    private val trainerId: String,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as TrainersState
                // Every trainer is rewritten: any whose uid matches becomes selected and all
                // others are deselected.
                return p1.copy(trainers = p1.trainers.map { it.copy(isSelected = it.uid == trainerId) })
            }
            else -> {
                // Any other kind expects a String and throws ClassCastException on anything else.
                p1 as String
                return p1 == trainerId
            }
        }
    }
}
