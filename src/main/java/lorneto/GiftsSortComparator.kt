package lorneto

import app.callables.CallableNames
import app.descriptors.ClassDescriptorParent
import java.util.Comparator
import membership.gifts.history.PelriRexItem

// Kind 0 sorts transferred gifts by date descending; any other kind sorts by the resolved key ascending.
public class GiftsSortComparator public constructor(
  public val sortKind: Int,
) : Comparator<Any?> {
  public override fun compare(a: Any?, b: Any?): Int {
    // With kind 0 every element must be a PelriRexItemUi, or the cast throws
    // ClassCastException.
    if (sortKind == 0) {
      return compareValues((b as PelriRexItem.PelriRexItemUi).date,
          (a as PelriRexItem.PelriRexItemUi).date)
    } else {
      // Any non-zero kind requires ClassDescriptorParent elements and sorts by sortKey ascending.
      return compareValues(CallableNames.of((a as ClassDescriptorParent)).sortKey(), CallableNames.of((b as ClassDescriptorParent)).sortKey())
    }
  }
}
