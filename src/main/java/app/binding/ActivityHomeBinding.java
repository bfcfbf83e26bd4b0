/*
 * Binds the home-screen layout to typed fields. inflate expands the activity_home layout and bind
 * looks up each required descendant by ID, wrapping included layouts in their own binding classes.
 * The private constructor then stores every view in a final field. A missing view ends bind with a
 * NullPointerException that names the resource, so a layout edit that drops or renames an ID fails
 * at bind time instead of at first use. The root is a DrawerLayout and is exposed both through
 * getRoot and as drawerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView alertDialogComposeView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout buttonArrivedAtHub;

  @NonNull
  public final PrimaryButton buttonProceedWithHandover;

  @NonNull
  public final ComposeView clawbackPromptComposeView;

  @NonNull
  public final LinearLayout contentWrapper;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewGreenCircleCheck;

  @NonNull
  public final ImageView ivTopBannerLogo;

  /**
   * Nested binding created from the layout_banner view, like appBar.
   */
  @NonNull
  public final LayoutBannerHomeBinding layoutBanner;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutHubButtons;

  @NonNull
  public final LinearLayout linearLayoutNoRoutes;

  @NonNull
  public final OverlayLoadingView loadingView;

  /**
   * Nested binding created from the network_status_offline_bar view.
   */
  @NonNull
  public final OfflineMessageBinding networkStatusOfflineBar;

  @NonNull
  public final LinearLayout pohButtonWrapper;

  @NonNull
  public final ProgressBar pohProgressBar;

  @NonNull
  public final RecyclerView recyclerViewRouteList;

  @NonNull
  public final SwipeRefreshLayout routeListSwipeRefreshLayout;

  @NonNull
  public final ComposeView suspensionComposeView;

  @NonNull
  public final TextView textGreeting;

  @NonNull
  public final TextView textViewNoRoutes;

  @NonNull
  public final TextView textViewUnreadMessages;

  @NonNull
  public final TextView tvTopBannerLabel;

  @NonNull
  public final ConstraintLayout viewTopBannerLink;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ComposeView alertDialogComposeView, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout buttonArrivedAtHub, @NonNull PrimaryButton buttonProceedWithHandover,
      @NonNull ComposeView clawbackPromptComposeView, @NonNull LinearLayout contentWrapper,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout frame,
      @NonNull Guideline guideline, @NonNull ImageView imageViewGreenCircleCheck,
      @NonNull ImageView ivTopBannerLogo, @NonNull LayoutBannerHomeBinding layoutBanner,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutHubButtons,
      @NonNull LinearLayout linearLayoutNoRoutes, @NonNull OverlayLoadingView loadingView,
      @NonNull OfflineMessageBinding networkStatusOfflineBar,
      @NonNull LinearLayout pohButtonWrapper, @NonNull ProgressBar pohProgressBar,
      @NonNull RecyclerView recyclerViewRouteList,
      @NonNull SwipeRefreshLayout routeListSwipeRefreshLayout,
      @NonNull ComposeView suspensionComposeView, @NonNull TextView textGreeting,
      @NonNull TextView textViewNoRoutes, @NonNull TextView textViewUnreadMessages,
      @NonNull TextView tvTopBannerLabel, @NonNull ConstraintLayout viewTopBannerLink) {
    this.rootView = rootView;
    this.alertDialogComposeView = alertDialogComposeView;
    this.appBar = appBar;
    this.buttonArrivedAtHub = buttonArrivedAtHub;
    this.buttonProceedWithHandover = buttonProceedWithHandover;
    this.clawbackPromptComposeView = clawbackPromptComposeView;
    this.contentWrapper = contentWrapper;
    this.drawerLayout = drawerLayout;
    this.frame = frame;
    this.guideline = guideline;
    this.imageViewGreenCircleCheck = imageViewGreenCircleCheck;
    this.ivTopBannerLogo = ivTopBannerLogo;
    this.layoutBanner = layoutBanner;
    this.layoutContent = layoutContent;
    this.layoutHubButtons = layoutHubButtons;
    this.linearLayoutNoRoutes = linearLayoutNoRoutes;
    this.loadingView = loadingView;
    this.networkStatusOfflineBar = networkStatusOfflineBar;
    this.pohButtonWrapper = pohButtonWrapper;
    this.pohProgressBar = pohProgressBar;
    this.recyclerViewRouteList = recyclerViewRouteList;
    this.routeListSwipeRefreshLayout = routeListSwipeRefreshLayout;
    this.suspensionComposeView = suspensionComposeView;
    this.textGreeting = textGreeting;
    this.textViewNoRoutes = textViewNoRoutes;
    this.textViewUnreadMessages = textViewUnreadMessages;
    this.tvTopBannerLabel = tvTopBannerLabel;
    this.viewTopBannerLink = viewTopBannerLink;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so the value passed to bind is the
    // layout root; inflating with attach set would return the parent instead. When attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: each failed lookup breaks straight to the code after it. Because id is set
    // before each lookup, it still holds the ID that failed.
    missingId: {
      id = R.id.alert_dialog_compose_view;
      // The result type is inferred from the variable, so a view with this ID but a different
      // class throws ClassCastException here rather than the missing-view exception.
      ComposeView alertDialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogComposeView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can itself throw if the included layout lacks one
      // of its views.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_arrived_at_hub;
      LinearLayout buttonArrivedAtHub = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrivedAtHub == null) {
        break missingId;
      }

      id = R.id.button_proceed_with_handover;
      PrimaryButton buttonProceedWithHandover = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceedWithHandover == null) {
        break missingId;
      }

      id = R.id.clawback_prompt_compose_view;
      ComposeView clawbackPromptComposeView = ViewBindings.findChildViewById(rootView, id);
      if (clawbackPromptComposeView == null) {
        break missingId;
      }

      id = R.id.content_wrapper;
      LinearLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      // The root's own ID is not checked; the cast assumes bind's precondition holds.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_view_green_circle_check;
      ImageView imageViewGreenCircleCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGreenCircleCheck == null) {
        break missingId;
      }

      id = R.id.iv_top_banner_logo;
      ImageView ivTopBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBannerLogo == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      LayoutBannerHomeBinding binding_layoutBanner = LayoutBannerHomeBinding.bind(layoutBanner);

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_hub_buttons;
      LinearLayout layoutHubButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutHubButtons == null) {
        break missingId;
      }

      id = R.id.linear_layout_no_routes;
      LinearLayout linearLayoutNoRoutes = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoRoutes == null) {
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
      OfflineMessageBinding binding_networkStatusOfflineBar = OfflineMessageBinding.bind(networkStatusOfflineBar);

      id = R.id.poh_button_wrapper;
      LinearLayout pohButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pohButtonWrapper == null) {
        break missingId;
      }

      id = R.id.poh_progress_bar;
      ProgressBar pohProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pohProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_route_list;
      RecyclerView recyclerViewRouteList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRouteList == null) {
        break missingId;
      }

      id = R.id.route_list_swipe_refresh_layout;
      SwipeRefreshLayout routeListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.suspensionComposeView;
      ComposeView suspensionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (suspensionComposeView == null) {
        break missingId;
      }

      id = R.id.text_greeting;
      TextView textGreeting = ViewBindings.findChildViewById(rootView, id);
      if (textGreeting == null) {
        break missingId;
      }

      id = R.id.text_view_no_routes;
      TextView textViewNoRoutes = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoRoutes == null) {
        break missingId;
      }

      id = R.id.text_view_unread_messages;
      TextView textViewUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnreadMessages == null) {
        break missingId;
      }

      id = R.id.tv_top_banner_label;
      TextView tvTopBannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBannerLabel == null) {
        break missingId;
      }

      id = R.id.view_top_banner_link;
      ConstraintLayout viewTopBannerLink = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBannerLink == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; any single null would have broken out of the
      // block earlier.
      return new ActivityHomeBinding((DrawerLayout) rootView, alertDialogComposeView, binding_appBar,
          buttonArrivedAtHub, buttonProceedWithHandover, clawbackPromptComposeView, contentWrapper,
          drawerLayout, frame, guideline, imageViewGreenCircleCheck, ivTopBannerLogo,
          binding_layoutBanner, layoutContent, layoutHubButtons, linearLayoutNoRoutes, loadingView,
          binding_networkStatusOfflineBar, pohButtonWrapper, pohProgressBar, recyclerViewRouteList,
          routeListSwipeRefreshLayout, suspensionComposeView, textGreeting, textViewNoRoutes,
          textViewUnreadMessages, tvTopBannerLabel, viewTopBannerLink);
    }
    // Turns the numeric ID into its resource name, for example a name ending in :id/text_greeting
    // when that TextView is missing, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
