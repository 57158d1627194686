/*
 * Navigation action to R.id.toServiceSetSyviDor; each read of arguments builds a fresh Bundle
 * holding serviceSetId under the key "serviceSetId".
 */
package serviceset4

import android.os.Bundle
import androidx.navigation.NavDirections
import app.R

data class ToServiceSetSyviDor(
    val serviceSetId: String
) : NavDirections {
    override val actionId: Int = R.id.toServiceSetSyviDor

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("serviceSetId", this.serviceSetId)
            return result
        }
}
