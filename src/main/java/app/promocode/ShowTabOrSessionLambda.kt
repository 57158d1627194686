/*
 * A no-argument callback whose action depends on kind. A kind of 0 runs required-field validation
 * on the promocode sharing form, 1 switches the user activities screen's tab host to the catalog
 * tab, and any other value validates the PeldaDor form. host is cast to the matching fragment
 * type, so a mismatch throws.
 */
package app.promocode

import ui.base.BaseViewModelFragment
import app.ui.extensions.findNavHostChild
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment
import ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesFragment

class ShowTabOrSessionLambda(
    private val host: BaseViewModelFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (host as PromocodeSharingFormFragment).validateRequiredField()
                // Every branch returns Unit, so callers get no meaningful result.
                return Unit
            }

            1 -> {
                // The tab navigator may be absent; then nothing happens
                (host as UserActivitiesFragment).findNavHostChild()
                    ?.navigateToTab(MainTabs.CATALOG, null)
                return Unit
            }

            else -> {
                (host as PeldaDorFormFragment).validateRequiredField()
                return Unit
            }
        }
    }
}
