/*
 * Relays ViewPager2 page callbacks to a ScrollingPagerIndicator. Each onPageScrolled call passes
 * the position and offset on to the indicator. A selection made while the pager is settled resets
 * the dot count and position from the attacher's adapter and pager.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
  public final ViewPagerAttacher pager;

  public final ScrollingPagerIndicator indicator;

  /**
   * Starts true so that a selection arriving before any scroll-state callback still syncs the
   * indicator.
   */
  public boolean idle = true;

  public PageChangeListener(ViewPagerAttacher pager, ScrollingPagerIndicator indicator) {
    this.pager = pager;
    this.indicator = indicator;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    // 0 is the idle scroll state
    idle = state == 0;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {
    // offset is clamped to [0, 1]
    indicator.d(position, positionOffset < 0f ? 0f : positionOffset > 1f ? 1f : positionOffset);
  }

  @Override
  public final void onPageSelected(int position) {
    // Skipped mid-scroll. pager.adapter and pager.viewPager must be set, or this throws
    // NullPointerException.
    if(idle) {
      indicator.setDotCount(pager.adapter.getItemCount());
      indicator.setCurrentPosition(pager.viewPager.getCurrentItem());
    }
  }
}
