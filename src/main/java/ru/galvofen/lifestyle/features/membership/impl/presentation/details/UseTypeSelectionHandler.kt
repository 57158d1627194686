/*
 * Acts as a callback taking a UseTypeUi: it dismisses the bottom sheet after notifying its
 * listener, opens a conditions screen for the current membershipId, or does nothing.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.details

import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi

class UseTypeSelectionHandler(private val fragment: CardDetailsFeatureBottomSheet) :
    Function1<UseTypeUi, Unit> {

    override fun invoke(item: UseTypeUi) {
        // Entries are matched by their declaration order in UseTypeUi.
        when (item.ordinal) {
            1 -> {
                fragment.listener.onCountExhausted()
                // The listener is notified before the sheet closes.
                fragment.dismiss()
            }

            2 -> {
                val viewModel = fragment.getStatefulViewModel()
                // The view model's own membershipId is passed back to it.
                viewModel.openTinkoffConditions(viewModel.membershipId)
            }

            else -> {
            }
        }
    }
}
