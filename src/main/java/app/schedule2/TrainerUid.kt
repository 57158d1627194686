/*
 * Gives trainer ids their own type over String, so they cannot be mixed with other string ids.
 */
package app.schedule2

@JvmInline
value class TrainerUid(val value: String)
