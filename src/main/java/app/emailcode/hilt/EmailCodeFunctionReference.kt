/*
 * Turns one of two callbacks into a one-argument function object. One sends entered code text to
 * the view model's onEmailOtpCodeChanged. The other handles catalog events on the catalog
 * container fragment. The constructor used sets mReturnType to 0 or 1, and invoke branches on it.
 * invoke always returns Unit.
 */
package app.emailcode.hilt

import androidx.lifecycle.viewModelScope
import app.resources3.FlowIds
import catalogevents.ReturnToCatalogListEvent
import com.redmadrobot.extensions.lifecycle.Event
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeViewModel
import ru.galvofen.lifestyle.presentation.catalog.CatalogContainerFragment

// One reference class for two targets; mReturnType selects which receiver and method are invoked.
class EmailCodeFunctionReference : FunctionReference, Function1<Any?, Any?> {

    /**
     * Matches the 0 set by the view model constructor; any other value takes the catalog branch.
     */
    private val returnViewState = 0

    val mReturnType: Int

    constructor(receiver: EmailCodeViewModel)
            : super(1, receiver, EmailCodeViewModel::class.java, "onEmailOtpCodeChanged", "onEmailOtpCodeChanged(Ljava/lang/String;)V", 0) {
        this.mReturnType = 0
    }

    /**
     * The receiver is typed Any, but invoke casts it to CatalogContainerFragment, so callers must
     * pass one.
     */
    constructor(receiver: Any)
            : super(1, receiver, CatalogContainerFragment::class.java, "onEvent", "onEvent(Lcom/redmadrobot/extensions/lifecycle/Event;)V", 0) {
        this.mReturnType = 1
    }

    override fun invoke(p1: Any?): Any? {
        when (mReturnType) {
            returnViewState -> {
                // The code view's changes go to the view model's onEmailOtpCodeChanged.
                (receiver as EmailCodeViewModel).onEmailOtpCodeChanged(p1 as String)
            }
            else -> {
                val event = p1 as Event
                val fragment = receiver as CatalogContainerFragment
                // Only ReturnToCatalogListEvent acts; any other event is ignored. With inclusive
                // false, catalogListFragment stays on top of the back stack.
                if (event == ReturnToCatalogListEvent) {
                    fragment.navController.popBackStack(FlowIds.catalogListFragment, false)
                }
            }
        }
        return Unit
    }
}
