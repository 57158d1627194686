/*
 * A tag string with integer weight and level; equality compares all three.
 */
package app.trainer

data class TrainerTag(
    val tag:String,
    val weight:Int,
    val level:Int
)
