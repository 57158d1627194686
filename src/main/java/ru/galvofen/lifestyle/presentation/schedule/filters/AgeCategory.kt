package ru.galvofen.lifestyle.presentation.schedule.filters

/**
 * Возрастные категории для фильтров расписания: нижняя граница и необязательная верхняя.
 */
enum class AgeCategory(val minAge: Int, val maxAge: Int?) {
    /**
     * A null maxAge means the category has no upper bound.
     */
    ALL(0, null),
    BABIES(0, 36),
    CHILDREN(36, 180),
    ADULT(192, null)
}
