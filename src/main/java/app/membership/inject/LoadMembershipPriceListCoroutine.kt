/*
 * Collects the price list from the repository as Resource states and folds each one into
 * CardsPriceListState. Success replaces the whole state with freshly mapped items. An action error
 * keeps the current list and shows the error. Action loading only raises the loading flag. Any
 * other Resource kind leaves the state untouched.
 */
package app.membership.inject

import pricing.CardPriceUi
import resource.Resource
import resource.asResource
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardsPriceListViewModel

suspend fun CardsPriceListViewModel.loadMembershipPriceList() {
    priceListRepository()
        .asResource()
        .collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Field-by-field copy of each price entry into its UI model; the list order is
                    // preserved.
                    val priceList = resource.data
                        .map { priceInfo ->
                            CardPriceUi(
                                uid = priceInfo.uid,
                                shortDescription = priceInfo.shortDescription,
                                name = priceInfo.name,
                                duration = priceInfo.duration,
                                amount = priceInfo.amount,
                                amountDiscount = priceInfo.amountDiscount,
                                discountValue = priceInfo.discountValue,
                                imageUrl = priceInfo.imageUrl,
                                endDateDiscount = priceInfo.endDateDiscount
                            )
                        }
                    // Builds a fresh state with loading off, discarding the previous list
                    // entirely.
                    updateState {
                        CardsPriceListState(
                            isLoading = false,
                            priceList = priceList
                        )
                    }
                }
                is Resource.ActionError -> {
                    // The lambda's receiver supplies the current list, so an error keeps what was
                    // already shown while loading stops.
                    updateState {
                        CardsPriceListState(
                            isLoading = false,
                            priceList = this.priceList
                        )
                    }
                    showError(resource.error, null)
                }
                // Matched as a singleton; the list stays and only the flag turns on, so old items
                // stay visible during reload.
                Resource.ActionLoading -> {
                    updateState {
                        CardsPriceListState(
                            isLoading = true,
                            priceList = this.priceList
                        )
                    }
                }
                else -> {}
            }
        }
}
