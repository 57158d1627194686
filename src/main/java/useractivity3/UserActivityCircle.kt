/*
 * Describes one circle by its name, description, numeric value, position, angle, size, blur,
 * z-index, color string and objective flag. It is declared Serializable.
 */
package useractivity3

import java.io.Serializable

data class UserActivityCircle(
  val name: String,
  val description: String,
  val activityValue: Float,
  val position: Float,
  val angle: Float,
  val size: Float,
  val blur: Int,
  val zIndex: Int,
  val color: String,
  val isObjective: Boolean
) : Serializable
