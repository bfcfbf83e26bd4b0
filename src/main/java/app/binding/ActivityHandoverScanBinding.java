/*
 * Binds the views of the activity_handover_scan layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads build the view tree from the layout and
 * hand its root to bind. bind can also be called on a root inflated elsewhere. It looks each
 * required child up by id, throws a NullPointerException naming the first one absent, and
 * otherwise builds an object that is not changed afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import weldadex.swiftninja.R;

public final class ActivityHandoverScanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same cast root for this and for
   * drawer, so the two fields always refer to one view.
   */
  @NonNull
  private final DrawerLayout root;

  /**
   * Holds the object AppBarBinding.bind returns for the view under id app_bar, not that raw view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCustomNormalHeader;

  @NonNull
  public final RelativeLayout layoutOverlayProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewScannedList;

  @NonNull
  public final TabLayout slidingTabLayout;

  @NonNull
  public final TextView textViewScannedCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field is ever null.
   */
  private ActivityHandoverScanBinding(@NonNull DrawerLayout root, @NonNull AppBarBinding appBar,
      @NonNull DrawerLayout drawer, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutCustomNormalHeader,
      @NonNull RelativeLayout layoutOverlayProgressBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewScannedList, @NonNull TabLayout slidingTabLayout,
      @NonNull TextView textViewScannedCount, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.appBar = appBar;
    this.drawer = drawer;
    this.layoutContent = layoutContent;
    this.layoutCustomNormalHeader = layoutCustomNormalHeader;
    this.layoutOverlayProgressBar = layoutOverlayProgressBar;
    this.progressBar = progressBar;
    this.recyclerViewScannedList = recyclerViewScannedList;
    this.slidingTabLayout = slidingTabLayout;
    this.textViewScannedCount = textViewScannedCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHandoverScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout parameters and the
    // attach is done by hand below. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_handover_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverScanBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView, not the root itself.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // The root is cast rather than looked up. If the layout's root is not a DrawerLayout, this
      // throws ClassCastException, not the missing-view exception.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_custom_normal_header;
      LinearLayout layoutCustomNormalHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomNormalHeader == null) {
        break missingId;
      }

      id = R.id.layout_overlay_progress_bar;
      RelativeLayout layoutOverlayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlayProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_scanned_list;
      RecyclerView recyclerViewScannedList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewScannedList == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      TabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.text_view_scanned_count;
      TextView textViewScannedCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewScannedCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // progressBar is looked up last although the constructor takes it earlier. Only the order of
      // these blocks decides which id gets named when several are missing.
      id = R.id.yellow_circular_progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityHandoverScanBinding((DrawerLayout) rootView, binding_appBar, drawer,
          layoutContent, layoutCustomNormalHeader, layoutOverlayProgressBar, progressBar,
          recyclerViewScannedList, slidingTabLayout, textViewScannedCount, viewPager);
    }
    // Reached only through a break. For example, if every view up to sliding_tab_layout exists but
    // text_view_scanned_count does not, id still holds that id here, and getResourceName yields a
    // name of the form package:id/text_view_scanned_count, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
