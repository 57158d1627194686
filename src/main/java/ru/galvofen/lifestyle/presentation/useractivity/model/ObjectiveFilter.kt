/*
 * Objective filter choices; ALL is the only constant, labelled by common_all.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

import app.resources3.StringIds

enum class ObjectiveFilter(val labelResId: Int) {
    ALL(StringIds.common_all)
}
