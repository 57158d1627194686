/*
 * Converts the domain's activity ball and hint into their UI models. The ball's circles are copied
 * field by field in their original order, with angle and size renamed to angleDegrees and
 * sizePercents. Each circle's color string is parsed into an Android color int. The hint's type is
 * matched one to one onto the UI enum, and its objective is passed through.
 */
package app.mapping2

import android.graphics.Color
import app.logging.Logger2
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityHintType
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityBallUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityCircleUi
import ru.galvofen.lifestyle.presentation.useractivity.statistics.model.UserActivityHintTypeUi
import useractivity.statistics.UserActivityHintUi
import useractivity3.UserActivityBall
import useractivity3.UserActivityHint

fun UserActivityBall.toUserActivityBallUi(): UserActivityBallUi {
    return UserActivityBallUi(
        circles = circles.map {
            // Color.parseColor throws on strings it can't read. The error is logged and the circle
            // keeps a null color, so one bad value doesn't drop the circle or the whole ball.
            val hexColor = try {
                Color.parseColor(it.color)
            } catch (e: Exception) {
                Logger2.forest.error("Error parsing color ${it.color}, $e")
                null
            }
            UserActivityCircleUi(
                name = it.name,
                description = it.description,
                activityValue = it.activityValue,
                position = it.position,
                angleDegrees = it.angle,
                sizePercents = it.size,
                blur = it.blur,
                zIndex = it.zIndex,
                color = hexColor
            )
        }
    )
}

/**
 * The when has no else branch, so adding a constant to UserActivityHintType stops this file from
 * compiling until a matching branch is added here.
 */
fun UserActivityHint.toUserActivityHintUi(): UserActivityHintUi = UserActivityHintUi(
    type = when (type) {
        UserActivityHintType.NO_OBJECTIVE -> UserActivityHintTypeUi.NO_OBJECTIVE
        UserActivityHintType.DIFFERENT_OBJECTIVE -> UserActivityHintTypeUi.DIFFERENT_OBJECTIVE
        UserActivityHintType.NO_VISITS -> UserActivityHintTypeUi.NO_VISITS
    },
    objective = objective
)
