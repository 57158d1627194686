/*
 * Pairs an online reference string with its type string, stored as given.
 */
package useractivity3

data class OnlineRef(
  val type: String,
  val ref: String
)
