package ru.galvofen.lifestyle.presentation.schedule.filters

import com.google.android.material.slider.RangeSlider
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

/**
 * What a click on a filter chip leads to: NONE (nothing changes), CLEAR (the "all" chip while all
 * is already chosen), SINGLE / MULTIPLE (one / several filters chosen; null filters mean "all").
 * The chosen filters are keyed by the TimeType or PaymentTypeModel their id names, else the id.
 */
class FilterChipsSelection(val mode: FilterChipMode, val filters: Map<Any, FilterUi>?)

/** Sets the slider's two thumbs to the positions given. */
fun RangeSlider.setValuesFrom(from: Int, to: Int) = setValues(from.toFloat(), to.toFloat())
