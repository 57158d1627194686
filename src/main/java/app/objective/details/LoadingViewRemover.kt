/*
 * When Z is called, it removes the given loading view from the fragment's
 * objectiveMediaFrameLayout and then passes itself to the lifecycle owner's T method.
 */
package app.objective.details

import D0.M_2
import D0.m_2
import ru.galvofen.lifestyle.databinding.FragmentObjectiveBinding
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsFragment
import ru.galvofen.lifestyle.ui.view.LoadingView
import w0.u_2

class LoadingViewRemover(
    private val fragment: ObjectiveDetailsFragment,
    private val loadingView: LoadingView,
    lifecycleOwner: M_2
) : u_2.c_2 {

    private val lifecycleOwner: m_2 = lifecycleOwner

    override fun Z() {
        // The cast assumes the fragment's binding is a FragmentObjectiveBinding; any other binding
        // type throws ClassCastException here.
        with(fragment.binding as FragmentObjectiveBinding) {
            objectiveMediaFrameLayout.removeView(loadingView)
            (lifecycleOwner as M_2).T(this@LoadingViewRemover)
        }
    }
}
