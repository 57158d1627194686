/*
 * Navigation action that stores a DocumentUi array as a parcelable array under "documentsData". It
 * builds a new Bundle each time arguments is read.
 */
package app.hilt.phoneauth

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi

data class ToConfirmDocumentsFragment(
  val documentsData: Array<DocumentUi>,
) : NavDirections {
  override val actionId: Int = ResourceIds.toConfirmDocumentsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putParcelableArray("documentsData", this.documentsData)
      return result
    }
}
