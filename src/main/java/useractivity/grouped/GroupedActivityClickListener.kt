/*
 * Handles a click on one grouped activity row by passing the parent uid, the training type, and
 * the row's photo and uid to the holder's listener. When that listener is null the click does
 * nothing.
 */
package useractivity.grouped

import android.view.View
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.presentation.useractivity.model.ActivityServiceUi

class GroupedActivityClickListener(
    private val holder: GroupedActivityViewHolder,
    private val uid: String,
    private val trainingType: ActivityTrainingType,
    private val groupedActivity: ActivityServiceUi
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener?.onActivityClick(uid, trainingType, groupedActivity.photo, groupedActivity.uid)
    }
}
