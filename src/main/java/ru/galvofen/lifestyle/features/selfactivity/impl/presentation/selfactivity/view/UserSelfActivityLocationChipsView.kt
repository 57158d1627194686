/*
 * Binds FilterChipView to UserSelfActivityLocationUi items and passes 0 as the default style
 * attribute. The two-argument constructor matches the one XML layout inflation calls.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.view

import android.content.Context
import android.util.AttributeSet
import app.chips.FilterChipView
import app.appointment.selfactivity.UserSelfActivityLocationUi

class UserSelfActivityLocationChipsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : FilterChipView<UserSelfActivityLocationUi>(context, attributeSet, 0)
