/*
 * Binds the scan-and-display screen layout, whose root is a DrawerLayout. It exposes the content
 * area, tab strip, pager and guideline, plus a nested CameraToolbarBinding for the included
 * toolbar. Both inflate overloads build the tree and pass its root to bind. bind checks required
 * children by id in order, wraps the toolbar in its own binding as soon as it is found, and
 * constructs the binding only when nothing is missing. A missing child raises a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import weldadex.swiftninja.R;

public final class ScanAndDisplayBinding2 implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CameraToolbarBinding appBar;

  /**
   * The root view itself under a second name; getRoot() and drawerLayout return the same
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ScanAndDisplayBinding2(@NonNull DrawerLayout rootView,
      @NonNull CameraToolbarBinding appBar, @NonNull DrawerLayout drawerLayout,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutContent,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.guideline = guideline;
    this.layoutContent = layoutContent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanAndDisplayBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanAndDisplayBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_and_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanAndDisplayBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The toolbar is bound immediately after it is found. This nested bind therefore runs before
      // the remaining lookups, and its work is discarded if a later child is missing.
      CameraToolbarBinding binding_appBar = CameraToolbarBinding.bind(appBar);

      // Taken by cast rather than lookup, so it cannot trigger the missing-id path. A root that is
      // not a DrawerLayout throws ClassCastException here, before the guideline is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ScanAndDisplayBinding2((DrawerLayout) rootView, binding_appBar, drawerLayout,
          guideline, layoutContent, tabLayout, viewPager);
    }
    // id holds the first lookup that failed, for example view_pager when every earlier child was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
