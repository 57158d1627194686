/*
 * Rebuilds the package gifts screen's navigation arguments from a Bundle. The Bundle must hold a
 * non-null parcelable array under "packageGifts". If the key is missing or the array is null,
 * fromBundle throws IllegalArgumentException.
 */
package app.hilt.packagegifts

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi

data class PackageGiftsFragmentArgs(
  val packageGifts: Array<PackageGiftUi>,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PackageGiftsFragmentArgs {
      // The class loader is set before reading so that the bundle can unparcel PackageGiftUi
      // entries.
      bundle.setClassLoader(PackageGiftsFragmentArgs::class.java.classLoader)
      val __packageGifts : Array<PackageGiftUi>?
      if (bundle.containsKey("packageGifts")) {
        val __parcelableArray = bundle.getParcelableArray("packageGifts")
        __packageGifts = if (__parcelableArray != null) {
          // Each element is cast on its own, so an element of another type throws
          // ClassCastException.
          Array<PackageGiftUi>(__parcelableArray.size) { idx -> __parcelableArray[idx] as PackageGiftUi}
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"packageGifts\" is missing and does not have an android:defaultValue")
      }
      if (__packageGifts == null) {
        throw IllegalArgumentException("Argument \"packageGifts\" is marked as non-null but was passed a null value.")
      }
      return PackageGiftsFragmentArgs(__packageGifts)
    }
  }
}
