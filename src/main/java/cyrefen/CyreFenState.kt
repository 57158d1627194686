/*
 * Holds the document list shown by the bottom sheet. Equality and hash depend on that list alone,
 * so two states with equal lists count as the same.
 */
package cyrefen

import events5.ViewState
import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi

data class CyreFenState(val documents: List<DocumentUi>) : ViewState {
    override fun toString(): String {
        return "CyreFenState(documents=" + this.documents + ")"
    }

    override fun hashCode(): Int {
        return this.documents.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CyreFenState) return false
        return this.documents == other.documents
    }
}
