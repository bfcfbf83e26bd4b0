/*
 * Binds the top performance board layout: a DrawerLayout root holding a Toolbar, a swipe refresh
 * container, a TabLayout, a ViewPager2 and a technical issue panel. The app bar is a plain Toolbar
 * found directly by ID, with no nested binding. inflate hands the root to bind, which checks each
 * ID in order and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import weldadex.swiftninja.R;

public final class ActivityTopPerformanceBoardBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since bind assigns both from the root.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Found under the camel-case R.id.layoutContent, unlike the snake_case IDs around it, so the
   * layout must keep that exact name.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTechnicalIssue;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayoutDeliveryPickup;

  @NonNull
  public final ViewPager2 viewPagerJobMode;

  private ActivityTopPerformanceBoardBinding(@NonNull DrawerLayout rootView,
      @NonNull Toolbar appBar, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutTechnicalIssue,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayoutDeliveryPickup, @NonNull ViewPager2 viewPagerJobMode) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.layoutTechnicalIssue = layoutTechnicalIssue;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayoutDeliveryPickup = tabLayoutDeliveryPickup;
    this.viewPagerJobMode = viewPagerJobMode;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopPerformanceBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards when asked, so bind always sees the DrawerLayout
   * root. parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityTopPerformanceBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_top_performance_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopPerformanceBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // The lookup's result type is inferred from this declaration, so a non-Toolbar view under
      // R.id.app_bar throws ClassCastException here rather than taking the missing-view path.
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Not a lookup: the root is reused, and a non-DrawerLayout root throws ClassCastException
      // here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_technical_issue;
      LinearLayout layoutTechnicalIssue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTechnicalIssue == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_delivery_pickup;
      TabLayout tabLayoutDeliveryPickup = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDeliveryPickup == null) {
        break missingId;
      }

      id = R.id.view_pager_job_mode;
      ViewPager2 viewPagerJobMode = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerJobMode == null) {
        break missingId;
      }

      // Order must match the constructor; the first two arguments are the same root object.
      return new ActivityTopPerformanceBoardBinding((DrawerLayout) rootView, appBar, drawerLayout,
          layoutContent, layoutTechnicalIssue, swipeRefreshLayout, tabLayoutDeliveryPickup,
          viewPagerJobMode);
    }
    // Names the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
