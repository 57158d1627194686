/*
 * Navigation directions for the documents screen. They carry one city code, which is written under
 * the "cityCode" key into a new Bundle each time arguments is read.
 */
package app.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds

data class ToDocumentsFragmentArgs(
    val cityCode: Int,
) : NavDirections {

    override val actionId: Int = ResourceIds.toDocumentsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("cityCode", cityCode)
            return result
        }

    override fun toString(): String = "ToDocumentsFragment(cityCode=$cityCode)"

}
