/*
 * Shared contract for trainer types exposing a list of training categories.
 */
package app.trainer

interface HasCategories {
    val categories: List<TrainingCategory>
}
