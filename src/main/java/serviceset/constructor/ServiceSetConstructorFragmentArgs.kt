/*
 * Reads the constructor screen's navigation arguments from a Bundle. fromBundle checks the three
 * keys in turn and throws on the first one that is missing. For clubId and serviceSetForPurchase
 * it also throws if the stored value is null, so no args object is ever built from partial input.
 */
package serviceset.constructor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi

data class ServiceSetConstructorFragmentArgs(
  val clubId: String,
  val serviceSetForPurchase: ServiceSetForPurchaseUi,
  val selectedTab: Int
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ServiceSetConstructorFragmentArgs {
      // The class loader is set first so the bundle can rebuild the custom ServiceSetForPurchaseUi
      // value when it is read.
      bundle.setClassLoader(ServiceSetConstructorFragmentArgs::class.java.classLoader)
      val __clubId : String?
      if (bundle.containsKey("clubId")) {
        __clubId = bundle.getString("clubId")
        if (__clubId == null) {
          throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
      }
      val __serviceSetForPurchase : ServiceSetForPurchaseUi?
      if (bundle.containsKey("serviceSetForPurchase")) {
        // This type check runs at run time on the class itself. If ServiceSetForPurchaseUi is
        // neither Parcelable nor Serializable, reading fails with UnsupportedOperationException
        // even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(ServiceSetForPurchaseUi::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceSetForPurchaseUi::class.java)) {
          __serviceSetForPurchase = bundle.get("serviceSetForPurchase") as ServiceSetForPurchaseUi?
          if (__serviceSetForPurchase == null) {
            throw IllegalArgumentException("Argument \"serviceSetForPurchase\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ServiceSetForPurchaseUi::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceSetForPurchase\" is missing and does not have an android:defaultValue")
      }
      val __selectedTab : Int
      if (bundle.containsKey("selectedTab")) {
        // An Int cannot be null, so only the key's presence is checked before getInt reads the
        // stored value.
        __selectedTab = bundle.getInt("selectedTab")
      } else {
        throw IllegalArgumentException("Required argument \"selectedTab\" is missing and does not have an android:defaultValue")
      }
      return ServiceSetConstructorFragmentArgs(__clubId, __serviceSetForPurchase, __selectedTab)
    }
  }
}
