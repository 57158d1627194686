/*
 * Bundles a ball with an optional hint, an optional current objective, an activity count and a
 * show flag. It is declared Serializable.
 */
package useractivity3

import java.io.Serializable

data class UserActivityBallWithStats(
  val userActivityBall: UserActivityBall,
  val hint: UserActivityHint?,
  val currentObjective: UserActivityCurrentObjective?,
  val activitiesCount: Int,
  val isShowInBody: Boolean
) : Serializable
