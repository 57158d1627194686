/*
 * Holds the ViewPager2, its adapter, and the page listener and data observer; PageChangeListener
 * reads adapter and viewPager from it.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerAttacher extends ru.tinkoff.scrollingpagerindicator.a_2<ViewPager2> {
  public ViewPager2 viewPager;

  public RecyclerView.Adapter adapter;

  public PageChangeListener pageListener;

  public AdapterChangeObserver dataObserver;
}
