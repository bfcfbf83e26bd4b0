/*
 * Holds typed references to the views of the waypoint screen, rooted in a DrawerLayout: app bar,
 * search header, tabs with a ViewPager2, map mode view and FAB, pod sync status card, unscanned
 * parcel notice, offline bar, loading overlay and bottom CTA. Either inflate overload builds
 * activity_waypoint_v2 detached, attaches it when asked and calls bind. bind resolves each child
 * by id in a fixed order and throws on the first one absent. The included app_bar and
 * network_status_offline_bar views are wrapped in their own binding objects before being stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.BottomCtaLayout;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.design.view.SearchSortFilterLayout;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointMapView;

public final class WaypointV2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding built from the app_bar view by AppBarBinding.bind; the app bar's own children
   * are reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final BottomCtaLayout bottomCtaLayout;

  @NonNull
  public final CardView cardViewPodSyncStatus;

  @NonNull
  public final ComposeView clawbackPromptComposeView;

  /**
   * Same DrawerLayout as rootView, assigned by cast in bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabMapMode;

  @NonNull
  public final SearchSortFilterLayout headerView;

  @NonNull
  public final ImageView imageViewPodSyncStatus;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutUnscannedParcelNotification;

  @NonNull
  public final OverlayLoadingView loadingView;

  /**
   * Nested binding built from the network_status_offline_bar view by OfflineMessageBinding.bind.
   */
  @NonNull
  public final OfflineMessageBinding networkStatusOfflineBar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for viewBorder.
   */
  @NonNull
  public final View shadowDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewPodSyncStatus;

  @NonNull
  public final TextView textViewScanNow;

  @NonNull
  public final TextView textViewUnscannedCount;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final WaypointMapView viewMapMode;

  @NonNull
  public final ViewPager2 viewPager;

  private WaypointV2Binding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Barrier barrierBottom, @NonNull BottomCtaLayout bottomCtaLayout,
      @NonNull CardView cardViewPodSyncStatus, @NonNull ComposeView clawbackPromptComposeView,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton fabMapMode,
      @NonNull SearchSortFilterLayout headerView, @NonNull ImageView imageViewPodSyncStatus,
      @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutUnscannedParcelNotification,
      @NonNull OverlayLoadingView loadingView, @NonNull OfflineMessageBinding networkStatusOfflineBar,
      @NonNull View shadowDivider, @NonNull TabLayout tabLayout,
      @NonNull TextView textViewPodSyncStatus, @NonNull TextView textViewScanNow,
      @NonNull TextView textViewUnscannedCount, @NonNull View viewBorder,
      @NonNull WaypointMapView viewMapMode, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierBottom = barrierBottom;
    this.bottomCtaLayout = bottomCtaLayout;
    this.cardViewPodSyncStatus = cardViewPodSyncStatus;
    this.clawbackPromptComposeView = clawbackPromptComposeView;
    this.drawerLayout = drawerLayout;
    this.fabMapMode = fabMapMode;
    this.headerView = headerView;
    this.imageViewPodSyncStatus = imageViewPodSyncStatus;
    this.layoutContent = layoutContent;
    this.layoutUnscannedParcelNotification = layoutUnscannedParcelNotification;
    this.loadingView = loadingView;
    this.networkStatusOfflineBar = networkStatusOfflineBar;
    this.shadowDivider = shadowDivider;
    this.tabLayout = tabLayout;
    this.textViewPodSyncStatus = textViewPodSyncStatus;
    this.textViewScanNow = textViewScanNow;
    this.textViewUnscannedCount = textViewUnscannedCount;
    this.viewBorder = viewBorder;
    this.viewMapMode = viewMapMode;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaypointV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attach false, so the returned root has no parent until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaypointV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the root is attached at most once;
    // attachToParent true relies on parent being non-null.
    View root = inflater.inflate(R.layout.activity_waypoint_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaypointV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom, and a missing id breaks out with id set to it; a layout lacking
    // both tab_layout and view_pager therefore reports tab_layout.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; any exception it throws propagates
      // directly and bypasses this method's missing-view message.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.bottomCtaLayout;
      BottomCtaLayout bottomCtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCtaLayout == null) {
        break missingId;
      }

      id = R.id.card_view_pod_sync_status;
      CardView cardViewPodSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPodSyncStatus == null) {
        break missingId;
      }

      id = R.id.clawback_prompt_compose_view;
      ComposeView clawbackPromptComposeView = ViewBindings.findChildViewById(rootView, id);
      if (clawbackPromptComposeView == null) {
        break missingId;
      }

      // The DrawerLayout is the root itself, taken by cast with no id lookup, so it cannot trigger
      // the missing-view path; a root of another type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fabMapMode;
      FloatingActionButton fabMapMode = ViewBindings.findChildViewById(rootView, id);
      if (fabMapMode == null) {
        break missingId;
      }

      id = R.id.header_view;
      SearchSortFilterLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.image_view_pod_sync_status;
      ImageView imageViewPodSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPodSyncStatus == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_unscanned_parcel_notification;
      LinearLayout layoutUnscannedParcelNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnscannedParcelNotification == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.network_status_offline_bar;
      View networkStatusOfflineBar = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusOfflineBar == null) {
        break missingId;
      }
      // As with the app bar, the found view is wrapped at once, and the binding stores the
      // wrapper, not the raw view.
      OfflineMessageBinding binding_networkStatusOfflineBar = OfflineMessageBinding.bind(networkStatusOfflineBar);

      id = R.id.shadowDivider;
      View shadowDivider = ViewBindings.findChildViewById(rootView, id);
      if (shadowDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_view_pod_sync_status;
      TextView textViewPodSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewPodSyncStatus == null) {
        break missingId;
      }

      id = R.id.text_view_scan_now;
      TextView textViewScanNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewScanNow == null) {
        break missingId;
      }

      id = R.id.text_view_unscanned_count;
      TextView textViewUnscannedCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnscannedCount == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.viewMapMode;
      WaypointMapView viewMapMode = ViewBindings.findChildViewById(rootView, id);
      if (viewMapMode == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayout, so both fields refer to one
      // object.
      return new WaypointV2Binding((DrawerLayout) rootView, binding_appBar, barrierBottom,
          bottomCtaLayout, cardViewPodSyncStatus, clawbackPromptComposeView, drawerLayout,
          fabMapMode, headerView, imageViewPodSyncStatus, layoutContent,
          layoutUnscannedParcelNotification, loadingView, binding_networkStatusOfflineBar,
          shadowDivider, tabLayout, textViewPodSyncStatus, textViewScanNow, textViewUnscannedCount,
          viewBorder, viewMapMode, viewPager);
    }
    // Reached only through a break; id then holds the id of the first absent view, which
    // getResourceName turns into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
