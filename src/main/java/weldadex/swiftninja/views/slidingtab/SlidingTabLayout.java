/*
 * Builds a scrollable row of bold text tabs from a ViewPagerOnDemand's page titles and keeps an
 * indicator line, the scroll position and each tab's selected state in step with the pager.
 * setViewPager reads the pager's adapter and the distributeEvenly flag when it builds the tabs, so
 * both must be set before it is called. Pager events reach InternalViewPagerListener, which moves
 * the TabStrip's line, scrolls the row, marks the selected tab and then forwards the event to the
 * listener from setOnPageChangeListener. TabStrip stores the selected position and scroll fraction
 * and paints the line from them in onDraw.
 */
package weldadex.swiftninja.views.slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one a page of a ViewPagerOnDemand, under which a line marks the page shown and
 * follows the pager as it scrolls. A tap on a tab turns the pager to its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

  /** Gives the colour of the line under the tab at a position. */
  public interface TabColorizer {
    int getIndicatorColor(int position);
  }

  private final TabStrip tabStrip;
  /**
   * Pixels left showing before the scrolled-to tab: 24 dp, so 48 px at density 2.
   */
  private final int titleOffset;
  private boolean distributeEvenly;
  /**
   * Null until setViewPager is given a pager; onAttachedToWindow skips scrolling while it is null.
   */
  private ViewPagerOnDemand viewPager;
  private ViewPagerOnDemand.OnPageChangeListener viewPagerPageChangeListener;

  public SlidingTabLayout(Context context) {
    this(context, null);
  }

  public SlidingTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setHorizontalScrollBarEnabled(false);
    // Stretches the strip to the scroll view's width, so evenly weighted tabs fill the row even
    // when their text is short.
    setFillViewport(true);
    titleOffset = (int) (24 * getResources().getDisplayMetrics().density);
    tabStrip = new TabStrip(context);
    addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
  }

  public void setCustomTabColorizer(TabColorizer tabColorizer) {
    tabStrip.tabColorizer = tabColorizer;
    // Redraws the strip so the line takes the new colour at once.
    tabStrip.invalidate();
  }

  /** Tabs set up after this share the width equally. */
  public void setDistributeEvenly(boolean distributeEvenly) {
    this.distributeEvenly = distributeEvenly;
  }

  /** The pager's page changes reach this listener after the tabs have followed them. */
  public void setOnPageChangeListener(ViewPagerOnDemand.OnPageChangeListener listener) {
    viewPagerPageChangeListener = listener;
  }

  /** Puts the line under the tab at position. */
  public void setHorizontalTabStrip(int position) {
    // Moves only the line; the row does not scroll and no tab's selected state changes.
    tabStrip.onViewPagerPageChanged(position, 0f);
  }

  /** Builds one tab a page of the pager's adapter, replacing the tabs that were there. */
  public void setViewPager(ViewPagerOnDemand viewPager) {
    // Cleared before the null check, so passing null leaves the row empty.
    tabStrip.removeAllViews();
    this.viewPager = viewPager;
    if (viewPager != null) {
      // Replaces the pager's single listener, which is why outside listeners are registered here
      // and forwarded rather than on the pager.
      viewPager.setOnPageChangeListener(new InternalViewPagerListener());
      populateTabStrip();
    }
  }

  private void populateTabStrip() {
    PagerAdapter adapter = viewPager.getAdapter();
    // 16 dp on every side of each tab, for example 32 px at density 2.
    int padding = (int) (16 * getResources().getDisplayMetrics().density);
    for (int i = 0; i < adapter.getCount(); i++) {
      TextView tabView = new TextView(getContext());
      tabView.setGravity(Gravity.CENTER);
      tabView.setTypeface(Typeface.DEFAULT_BOLD);
      tabView.setPadding(padding, padding, padding, padding);
      tabView.setText(adapter.getPageTitle(i));
      if (distributeEvenly) {
        // Zero width with weight 1 gives each tab an equal share of the strip; three tabs in a 900
        // px strip get 300 px each.
        tabView.setLayoutParams(
            new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
      }
      // A fixed copy of the loop index, because the click lambda runs later and must turn to this
      // tab's page.
      final int position = i;
      tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
      // Sets the starting selection; afterwards onPageSelected keeps it up to date.
      tabView.setSelected(i == viewPager.getCurrentItem());
      tabStrip.addView(tabView);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (viewPager != null) {
      // Scrolls the current page's tab into view once the row is on screen.
      scrollToTab(viewPager.getCurrentItem(), 0);
    }
  }

  private void scrollToTab(int tabIndex, int positionOffset) {
    // An index with no tab, for example before any tabs exist, is ignored.
    if (tabIndex < 0 || tabIndex >= tabStrip.getChildCount()) {
      return;
    }
    int targetScrollX = tabStrip.getChildAt(tabIndex).getLeft() + positionOffset;
    // Tab 2 at left 400 px with no offset and a 48 px titleOffset scrolls to 352, leaving part of
    // tab 1 visible; tab 0 with no offset scrolls to its own left edge.
    if (tabIndex > 0 || positionOffset > 0) {
      targetScrollX -= titleOffset;
    }
    scrollTo(targetScrollX, 0);
  }

  private class InternalViewPagerListener implements ViewPagerOnDemand.OnPageChangeListener {
    /**
     * The last state the pager reported, read by onPageSelected to tell a settled change from one
     * still scrolling.
     */
    private int scrollState;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      if (position >= 0 && position < tabStrip.getChildCount()) {
        // positionOffset is the fraction of the way to the next page; the line is drawn partly
        // between the two tabs.
        tabStrip.onViewPagerPageChanged(position, positionOffset);
        View selectedTitle = tabStrip.getChildAt(position);
        // Turns the fraction into pixels of the current tab's width: 0.5 of a 200 px tab scrolls
        // 100 px past its left edge.
        scrollToTab(position, (int) (positionOffset * selectedTitle.getWidth()));
      }
      if (viewPagerPageChangeListener != null) {
        viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      scrollState = state;
      if (viewPagerPageChangeListener != null) {
        viewPagerPageChangeListener.onPageScrollStateChanged(state);
      }
    }

    @Override
    public void onPageSelected(int position) {
      // While the pager is dragging or settling, onPageScrolled is already moving the line and the
      // row, so the jump is made here only when the pager is idle.
      if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
        tabStrip.onViewPagerPageChanged(position, 0f);
        scrollToTab(position, 0);
      }
      // Every tab is reset, so only the tab at position ends up selected.
      for (int i = 0; i < tabStrip.getChildCount(); i++) {
        tabStrip.getChildAt(i).setSelected(position == i);
      }
      if (viewPagerPageChangeListener != null) {
        // Forwarded only after the tabs are updated, so the outside listener sees them already in
        // step.
        viewPagerPageChangeListener.onPageSelected(position);
      }
    }
  }

  /** The tabs in a row, drawing the line under the selected one. */
  private static class TabStrip extends LinearLayout {
    /**
     * One paint reused on every draw; only its colour changes.
     */
    private final Paint indicatorPaint = new Paint();
    /**
     * The line is 3 dp thick, for example 6 px at density 2.
     */
    private final int indicatorThickness;
    /**
     * The default colours the line the same fixed opaque colour for every position until
     * setCustomTabColorizer replaces it.
     */
    private TabColorizer tabColorizer = position -> 0xFF212121;
    private int selectedPosition;
    private float selectionOffset;

    TabStrip(Context context) {
      super(context);
      // LinearLayout skips onDraw by default; without this the line would never be painted.
      setWillNotDraw(false);
      indicatorThickness = (int) (3 * getResources().getDisplayMetrics().density);
    }

    void onViewPagerPageChanged(int position, float positionOffset) {
      selectedPosition = position;
      selectionOffset = positionOffset;
      invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
      // A position with no tab draws no line.
      if (selectedPosition < 0 || selectedPosition >= getChildCount()) {
        return;
      }
      View selectedTitle = getChildAt(selectedPosition);
      float left = selectedTitle.getLeft();
      float right = selectedTitle.getRight();
      // The last tab has no next tab to move toward, so its line stays under it.
      if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
        View nextTitle = getChildAt(selectedPosition + 1);
        // Blends toward the next tab: with the current tab at 0 to 200 px, the next at 200 to 500
        // px and an offset of 0.25, left is 50 and right is 275.
        left = selectionOffset * nextTitle.getLeft() + (1f - selectionOffset) * left;
        right = selectionOffset * nextTitle.getRight() + (1f - selectionOffset) * right;
      }
      indicatorPaint.setColor(tabColorizer.getIndicatorColor(selectedPosition));
      // Fills a band indicatorThickness high along the bottom of the strip.
      canvas.drawRect(left, getHeight() - indicatorThickness, right, getHeight(), indicatorPaint);
    }
  }
}
