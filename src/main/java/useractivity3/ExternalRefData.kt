/*
 * Pairs an external reference string with its type string, stored as given.
 */
package useractivity3

data class ExternalRefData(
  val type: String,
  val ref: String
)
