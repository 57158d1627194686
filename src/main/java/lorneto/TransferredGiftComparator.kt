package lorneto

import java.util.Comparator
import membership.gifts.history.PelriRexItem

// Orders transferred gifts by date, newest first.
public class TransferredGiftComparator<T> public constructor() : Comparator<PelriRexItem.PelriRexItemUi> {
  /**
   * Arguments are swapped to sort descending; since compareValues ranks null lowest, gifts with a
   * null date sort last.
   */
  public override fun compare(a: PelriRexItem.PelriRexItemUi, b: PelriRexItem.PelriRexItemUi):
      Int = compareValues(b.date, a.date)
}
