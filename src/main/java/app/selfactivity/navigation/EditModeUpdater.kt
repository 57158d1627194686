/*
 * Puts a UserSelfActivityState into edit mode by returning a copy with mode set to EDIT, leaving
 * every other field as it was.
 */
package app.selfactivity.navigation

import kotlin.jvm.internal.Lambda
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.model.UserSelfActivityModeUi
import selfactivity.state.UserSelfActivityState

class EditModeUpdater(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override operator fun invoke(p0: Any?): Any? {
        return (p0 as UserSelfActivityState).copy(mode = UserSelfActivityModeUi.EDIT)
    }

    companion object {
        /**
         * One shared instance is enough because the updater keeps no state of its own.
         */
        @JvmField
        val INSTANCE = EditModeUpdater(1)
    }
}
