/*
 * On a full adapter change, onChanged reattaches the held ScrollingPagerIndicator; finer range
 * notifications keep the inherited RecyclerView.AdapterDataObserver handling.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
  public final ScrollingPagerIndicator indicator;

  public AdapterChangeObserver(ScrollingPagerIndicator indicator) {
    this.indicator = indicator;
  }

  @Override
  public final void onChanged() {
    indicator.reattach();
  }
}
