/*
 * Wraps a list of circles as one value declared Java Serializable.
 */
package useractivity3

import java.io.Serializable

data class UserActivityBall(
  val circles: List<UserActivityCircle>
) : Serializable
