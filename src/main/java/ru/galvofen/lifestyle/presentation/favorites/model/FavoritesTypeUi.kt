package ru.galvofen.lifestyle.presentation.favorites.model

import app.resources3.StringIds

/**
 * Enum для описания типов избранных элементов для UI.
 *
 * @property titleRes title ресурса строки
 * */
enum class FavoritesTypeUi(
    val titleRes: Int
) {
    FITNESS_SERVICES(
        titleRes = StringIds.favorites_training_services_title,
    ),
    TRAINERS_AND_SPECIALISTS(
        titleRes = StringIds.favorites_trainers_and_specialists_title,
    ),
    SPA_SERVICES(
        titleRes = StringIds.favorites_world_class_spa_title,
    ),
    CLUBS(
        titleRes = StringIds.favorites_clubs_title,
    );

    /**
     * Возвращает категорию для событий аналитики.
     * */
    fun getAnalyticsName(): String {
        // Analytics names are fixed strings that do not depend on the constant names, so renaming
        // a constant keeps the reported category. The exhaustive when requires a name for every
        // new constant.
        return when (this) {
            FITNESS_SERVICES -> "fitness_services"
            TRAINERS_AND_SPECIALISTS -> "specialists"
            SPA_SERVICES -> "spa_services"
            CLUBS -> "clubs"
        }
    }
}
