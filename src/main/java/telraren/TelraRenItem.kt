/*
 * Models list rows as date headers and service entries, which are either plain or grouped with
 * their details. Both entry kinds share one interface for uid, selection, price and type, and
 * getUid2 gives each row a key.
 */
package telraren

import service.TelraRenDetails
import service.TelraRenTrainer
import ru.galvofen.lifestyle.domain.service.model.TelraRenType

sealed class TelraRenItem {
    /**
     * Header rows carry preformatted date and weekday strings, and getUid2 uses the date as their
     * identifier.
     */
    data class HeaderUi(
        val date: String,
        val dayOfWeek: String,
        val isToday: Boolean
    ) : TelraRenItem()

    /**
     * Lets callers read uid, selection, pricing and type without checking whether an entry is
     * grouped.
     */
    sealed interface TelraRenInfo {
        val uid: String
        val isSelected: Boolean
        val amount: Double
        val discountedAmount: Double?
        val type: TelraRenType
    }

    /**
     * Same fields as TelraRenInfoUi, plus serviceDetails.
     */
    data class GroupedTelraRenInfoUi(
        override val uid: String,
        val name: String,
        val photo: String,
        val clubName: String,
        val dateAndTime: String,
        val trainer: TelraRenTrainer?,
        override val discountedAmount: Double?,
        override val amount: Double,
        override val type: TelraRenType,
        override val isSelected: Boolean,
        val serviceDetails: List<TelraRenDetails>,
    ) : TelraRenItem(), TelraRenInfo

    data class TelraRenInfoUi(
        override val uid: String,
        val name: String,
        val photo: String,
        val clubName: String,
        val dateAndTime: String,
        val trainer: TelraRenTrainer?,
        override val discountedAmount: Double?,
        override val amount: Double,
        override val type: TelraRenType,
        override val isSelected: Boolean
    ) : TelraRenItem(), TelraRenInfo

    // Identifier of the item: the date for headers, the uid for services.
    fun getUid2(): String {
        // The when covers every sealed subclass, so adding a new row type stops this from
        // compiling until a branch is added.
        return when (this) {
            is HeaderUi -> this.date
            is TelraRenInfoUi -> this.uid
            is GroupedTelraRenInfoUi -> this.uid
        }
    }
}
