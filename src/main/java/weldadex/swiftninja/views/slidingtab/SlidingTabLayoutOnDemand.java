package weldadex.swiftninja.views.slidingtab;

import android.content.Context;
import android.util.AttributeSet;

/** The SlidingTabLayout that the scan layouts place over their ViewPagerOnDemand. */
public class SlidingTabLayoutOnDemand extends SlidingTabLayout {

  public SlidingTabLayoutOnDemand(Context context) {
    super(context);
  }

  public SlidingTabLayoutOnDemand(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
