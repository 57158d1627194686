/*
 * Holds the navigation arguments for the DormeBex fragment and rebuilds them from a Bundle. Absent
 * keys get the same defaults as the constructor: an empty event UID and fromTab true.
 */
package dormebex

import androidx.navigation.NavArgs
import android.os.Bundle

data class DormeBexFragmentArgs(val eventUid: String = "", val fromTab: Boolean = true) : NavArgs {

  companion object {
    @JvmStatic fun fromBundle(bundle: Bundle): DormeBexFragmentArgs {
      bundle.classLoader = DormeBexFragmentArgs::class.java.classLoader
      var eventUid: String
      if (bundle.containsKey("eventUid")) {
        // A key that is present but holds null is rejected, not defaulted.
        eventUid = bundle.getString("eventUid") ?:
            throw IllegalArgumentException("Argument \"eventUid\" is marked as non-null but was passed a null value.")
      } else {
        eventUid = ""
      }
      var fromTab : Boolean
      if(bundle.containsKey("fromTab")){
        fromTab = bundle.getBoolean("fromTab")
      }else{
        fromTab = true
      }
      return DormeBexFragmentArgs(eventUid, fromTab)
    }
  }
}
