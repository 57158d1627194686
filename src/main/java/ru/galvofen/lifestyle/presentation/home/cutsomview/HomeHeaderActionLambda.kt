/*
 * A Function0 that reports a click on the view's header section with its homeBlockType, and does
 * nothing while headerListener is null.
 */
package ru.galvofen.lifestyle.presentation.home.cutsomview

import androidx.viewbinding.ViewBinding
import home2.LoadableData
import kotlin.jvm.internal.Lambda

internal class HomeHeaderActionLambda(
    private val view: HomeHeaderWithContentView<ViewBinding, Any, LoadableData<Any>>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        view.headerListener?.onHomeSectionClick(view.homeBlockType)
    }
}
