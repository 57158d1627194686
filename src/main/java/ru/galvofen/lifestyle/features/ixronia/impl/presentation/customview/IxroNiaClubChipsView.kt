/*
 * A chip panel view fixed to IxroNiaClubUi items, which passes 0 as the default style attribute to
 * FilterChipPanelView.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.presentation.customview

import android.content.Context
import android.util.AttributeSet
import app.chips.FilterChipPanelView
import starter.IxroNiaClubUi

class IxroNiaClubChipsView(
    context: Context,
    attrs: AttributeSet?,
) : FilterChipPanelView<IxroNiaClubUi>(context, attrs, 0)
