package weldadex.swiftninja.views.slidingtab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the scan screens, paged by a SlidingTabLayoutOnDemand. Its tab strips read the
 * adapter only after one is set, so the adapter is handed out as present.
 */
public class ViewPagerOnDemand extends ViewPager {

  public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
  }

  public ViewPagerOnDemand(Context context) {
    super(context);
  }

  public ViewPagerOnDemand(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @NonNull
  @Override
  public PagerAdapter getAdapter() {
    return super.getAdapter();
  }
}
