/*
 * Binds the performance breakdown layout, rooted at a DrawerLayout, to typed fields for a toolbar,
 * an offline message bar, a content area and a RecyclerView of weeks. bind resolves each child by
 * ID and wraps the two included views with CameraToolbarBinding.bind and
 * OfflineMessageBinding.bind. Any missing ID stops the binding with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ActivityMyPerformanceBreakdownBinding implements ViewBinding {
  /**
   * Same object as container, since bind assigns both from the root.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CameraToolbarBinding appBar;

  @NonNull
  public final DrawerLayout container;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Wraps the view found under R.id.network_status_offline_bar through OfflineMessageBinding.bind.
   */
  @NonNull
  public final OfflineMessageBinding networkStatusOfflineBar;

  @NonNull
  public final RecyclerView recyclerViewWeeks;

  private ActivityMyPerformanceBreakdownBinding(@NonNull DrawerLayout rootView,
      @NonNull CameraToolbarBinding appBar, @NonNull DrawerLayout container,
      @NonNull LinearLayout layoutContent,
      @NonNull OfflineMessageBinding networkStatusOfflineBar,
      @NonNull RecyclerView recyclerViewWeeks) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.layoutContent = layoutContent;
    this.networkStatusOfflineBar = networkStatusOfflineBar;
    this.recyclerViewWeeks = recyclerViewWeeks;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPerformanceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself when asked, so bind gets the
   * DrawerLayout root. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityMyPerformanceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_performance_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPerformanceBreakdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      CameraToolbarBinding binding_appBar = CameraToolbarBinding.bind(appBar);

      // The root is reused as container without a lookup; a root of another type throws
      // ClassCastException here.
      DrawerLayout container = (DrawerLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.network_status_offline_bar;
      View networkStatusOfflineBar = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusOfflineBar == null) {
        break missingId;
      }
      // Reached only after the raw view is known to be non-null; a missing bar takes the error
      // path and is reported by its own ID.
      OfflineMessageBinding binding_networkStatusOfflineBar = OfflineMessageBinding.bind(networkStatusOfflineBar);

      id = R.id.recycler_view_weeks;
      RecyclerView recyclerViewWeeks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWeeks == null) {
        break missingId;
      }

      return new ActivityMyPerformanceBreakdownBinding((DrawerLayout) rootView, binding_appBar,
          container, layoutContent, binding_networkStatusOfflineBar, recyclerViewWeeks);
    }
    // Names the ID whose lookup last returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
