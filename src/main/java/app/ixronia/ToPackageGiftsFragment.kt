/*
 * Navigation action that passes an array of PackageGiftUi under "packageGifts" to the destination
 * behind ViewIds.toPackageGiftsFragment. Because arrays compare by reference, equals, hashCode and
 * toString are written out to use the array's contents.
 */
package app.ixronia

import androidx.navigation.NavDirections
import android.os.Bundle
import app.resources5.ViewIds
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi

public class ToPackageGiftsFragment(
    packageGifts: Array<PackageGiftUi>
) : NavDirections {
    public val packageGifts: Array<PackageGiftUi>

    init {
        this.packageGifts = packageGifts
    }

    public override val actionId: Int = ViewIds.toPackageGiftsFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        // putParcelableArray takes an array of Parcelable, so this compiles only while
        // PackageGiftUi is Parcelable.
        result.putParcelableArray("packageGifts", this.packageGifts)
        return result
    }


    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToPackageGiftsFragment) return false
        // contentEquals compares element by element in order, so the same gifts in a different
        // order are unequal.
        if (!packageGifts.contentEquals(other.packageGifts)) return false
        return true
    }

    public override fun toString(): String =
        "ToPackageGiftsFragment(packageGifts=${packageGifts.contentToString()})"

    public override fun hashCode(): Int {
        val array = packageGifts
        // contentHashCode stays consistent with contentEquals above: equal contents give equal
        // hashes.
        return array.contentHashCode()
    }
}
