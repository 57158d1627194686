/*
 * Chip panel for picking a CalleTecPeriodFilterUi value; it passes the context and attributes,
 * with a zero default style attribute, to FilterChipPanelView.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.view

import android.content.Context
import android.util.AttributeSet
import app.chips.FilterChipPanelView
import membership.gifts.history.CalleTecPeriodFilterUi

class CalleTecPeriodFilterChipsView(
    context: Context,
    attrs: AttributeSet?,
) : FilterChipPanelView<CalleTecPeriodFilterUi>(context, attrs, 0)
