/*
 * Holds typed references to the views of the activity_scan layout, whose root is a DrawerLayout,
 * so callers use fields instead of repeated id lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind finds every required child by id in a fixed order, stops
 * at the first one absent and throws with that id's resource name; otherwise it builds the
 * instance in one constructor call. Every field is final and set once, so a binding stays tied to
 * the view tree it was bound to. The toast_prior child is kept as its own PriorTagBinding rather
 * than as a bare view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;

/**
 * Implements ViewBinding, so code written against that interface can take the root from getRoot.
 * All view fields are public and final and are read directly.
 */
public final class ActivityScanBinding implements ViewBinding {
  /**
   * Same object as drawerLayout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final Button buttonQrComplete;

  @NonNull
  public final Button buttonQrDecline;

  @NonNull
  public final View centerShim;

  @NonNull
  public final ComposeView composeView;

  /**
   * A second ComposeView, found under the id content_view. It is separate from composeView, which
   * is found under the id composeView.
   */
  @NonNull
  public final ComposeView contentView;

  /**
   * Not a child lookup: bind sets this to the root view itself, so this field and getRoot return
   * the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCustomTabsHeader;

  @NonNull
  public final RelativeLayout layoutTabScanned;

  @NonNull
  public final RelativeLayout layoutTabToScan;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final TextView qrLabel;

  @NonNull
  public final RecyclerView recyclerViewScannedList;

  @NonNull
  public final RelativeLayout relativeLayoutQrContainer;

  @NonNull
  public final SlidingTabLayoutOnDemand slidingTabLayout;

  @NonNull
  public final TextView textScannedCount;

  @NonNull
  public final TextView textToScanCount;

  @NonNull
  public final TextView textViewJobId;

  @NonNull
  public final TextView textViewListUnavailable;

  @NonNull
  public final TextView textViewOtp;

  @NonNull
  public final TextView textViewQrError;

  @NonNull
  public final TextView textViewQrHeader;

  @NonNull
  public final TextView textViewVendorCode;

  /**
   * A nested binding built by PriorTagBinding.bind from the view with id toast_prior, not a View
   * itself.
   */
  @NonNull
  public final PriorTagBinding toastPrior;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final ImageButton toolbarRefreshButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPagerOnDemand viewPager;

  @NonNull
  public final View viewScannedCountHighlight;

  @NonNull
  public final View viewUnScannedCountHighlight;

  /**
   * Private, so instances come only from bind, which has already checked every child for null.
   * Nothing is validated here; the constructor only assigns.
   */
  private ActivityScanBinding(@NonNull DrawerLayout root, @NonNull Toolbar appBar,
      @NonNull Button buttonQrComplete, @NonNull Button buttonQrDecline,
      @NonNull View centerShim, @NonNull ComposeView composeView,
      @NonNull ComposeView contentView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imageViewQr, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutCustomTabsHeader, @NonNull RelativeLayout layoutTabScanned,
      @NonNull RelativeLayout layoutTabToScan, @NonNull OverlayLoadingView loadingView,
      @NonNull TextView qrLabel, @NonNull RecyclerView recyclerViewScannedList,
      @NonNull RelativeLayout relativeLayoutQrContainer,
      @NonNull SlidingTabLayoutOnDemand slidingTabLayout, @NonNull TextView textScannedCount,
      @NonNull TextView textToScanCount, @NonNull TextView textViewJobId,
      @NonNull TextView textViewListUnavailable, @NonNull TextView textViewOtp,
      @NonNull TextView textViewQrError, @NonNull TextView textViewQrHeader,
      @NonNull TextView textViewVendorCode, @NonNull PriorTagBinding toastPrior,
      @NonNull ImageButton toolbarBackButton, @NonNull ImageButton toolbarRefreshButton,
      @NonNull TextView toolbarTitle, @NonNull ViewPagerOnDemand viewPager,
      @NonNull View viewScannedCountHighlight, @NonNull View viewUnScannedCountHighlight) {
    this.root = root;
    this.appBar = appBar;
    this.buttonQrComplete = buttonQrComplete;
    this.buttonQrDecline = buttonQrDecline;
    this.centerShim = centerShim;
    this.composeView = composeView;
    this.contentView = contentView;
    this.drawerLayout = drawerLayout;
    this.imageViewQr = imageViewQr;
    this.layoutContent = layoutContent;
    this.layoutCustomTabsHeader = layoutCustomTabsHeader;
    this.layoutTabScanned = layoutTabScanned;
    this.layoutTabToScan = layoutTabToScan;
    this.loadingView = loadingView;
    this.qrLabel = qrLabel;
    this.recyclerViewScannedList = recyclerViewScannedList;
    this.relativeLayoutQrContainer = relativeLayoutQrContainer;
    this.slidingTabLayout = slidingTabLayout;
    this.textScannedCount = textScannedCount;
    this.textToScanCount = textToScanCount;
    this.textViewJobId = textViewJobId;
    this.textViewListUnavailable = textViewListUnavailable;
    this.textViewOtp = textViewOtp;
    this.textViewQrError = textViewQrError;
    this.textViewQrHeader = textViewQrHeader;
    this.textViewVendorCode = textViewVendorCode;
    this.toastPrior = toastPrior;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarRefreshButton = toolbarRefreshButton;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
    this.viewScannedCountHighlight = viewScannedCountHighlight;
    this.viewUnScannedCountHighlight = viewUnScannedCountHighlight;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout, so callers get the drawer root without
   * a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent and no attaching. With no parent, LayoutInflater creates no layout
   * params for the root, so the root's layout_ attributes take effect only once it is added to a
   * container.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out of the block it still holds the id that
    // was not found, for use in the error message.
    int id;
    // Labeled block: every break skips the return and falls through to the error path. Reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById is generic, so the cast to Toolbar happens at this assignment. A view of
      // another type under this id throws ClassCastException instead of reaching the null check.
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_qr_complete;
      Button buttonQrComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonQrComplete == null) {
        break missingId;
      }

      id = R.id.button_qr_decline;
      Button buttonQrDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonQrDecline == null) {
        break missingId;
      }

      id = R.id.center_shim;
      View centerShim = ViewBindings.findChildViewById(rootView, id);
      if (centerShim == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.content_view;
      ComposeView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Casts the root itself with no id check. A root that is not a DrawerLayout throws
      // ClassCastException here, before image_view_qr and the later ids are checked, so a wrong
      // root type can mask a later missing view.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_view_qr;
      ImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_custom_tabs_header;
      LinearLayout layoutCustomTabsHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomTabsHeader == null) {
        break missingId;
      }

      id = R.id.layout_tab_scanned;
      RelativeLayout layoutTabScanned = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabScanned == null) {
        break missingId;
      }

      id = R.id.layout_tab_to_scan;
      RelativeLayout layoutTabToScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabToScan == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.qr_label;
      TextView qrLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view_scanned_list;
      RecyclerView recyclerViewScannedList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewScannedList == null) {
        break missingId;
      }

      id = R.id.relative_layout_qr_container;
      RelativeLayout relativeLayoutQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutQrContainer == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayoutOnDemand slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.text_scanned_count;
      TextView textScannedCount = ViewBindings.findChildViewById(rootView, id);
      if (textScannedCount == null) {
        break missingId;
      }

      id = R.id.text_to_scan_count;
      TextView textToScanCount = ViewBindings.findChildViewById(rootView, id);
      if (textToScanCount == null) {
        break missingId;
      }

      id = R.id.text_view_job_id;
      TextView textViewJobId = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobId == null) {
        break missingId;
      }

      id = R.id.text_view_list_unavailable;
      TextView textViewListUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewListUnavailable == null) {
        break missingId;
      }

      id = R.id.text_view_otp;
      TextView textViewOtp = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtp == null) {
        break missingId;
      }

      id = R.id.text_view_qr_error;
      TextView textViewQrError = ViewBindings.findChildViewById(rootView, id);
      if (textViewQrError == null) {
        break missingId;
      }

      id = R.id.text_view_qr_header;
      TextView textViewQrHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewQrHeader == null) {
        break missingId;
      }

      id = R.id.text_view_vendor_code;
      TextView textViewVendorCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorCode == null) {
        break missingId;
      }

      id = R.id.toast_prior;
      // Looked up as a plain View because it is only passed on to PriorTagBinding.bind. Anything
      // that call throws leaves this method before the toolbar, pager and highlight lookups run.
      View toastPrior = ViewBindings.findChildViewById(rootView, id);
      if (toastPrior == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what the toastPrior field receives.
      PriorTagBinding binding_toastPrior = PriorTagBinding.bind(toastPrior);

      id = R.id.toolbar_back_button;
      ImageButton toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_refresh_button;
      ImageButton toolbarRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRefreshButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerOnDemand viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_scanned_count_highlight;
      View viewScannedCountHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewScannedCountHighlight == null) {
        break missingId;
      }

      id = R.id.view_un_scanned_count_highlight;
      View viewUnScannedCountHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewUnScannedCountHighlight == null) {
        break missingId;
      }

      // rootView is cast again for the private root, and drawerLayout, the same object, fills the
      // public drawerLayout field. Arguments must stay in the constructor's parameter order, since
      // many share a type and a swap would still compile.
      return new ActivityScanBinding((DrawerLayout) rootView, appBar, buttonQrComplete,
          buttonQrDecline, centerShim, composeView, contentView, drawerLayout, imageViewQr,
          layoutContent, layoutCustomTabsHeader, layoutTabScanned, layoutTabToScan, loadingView,
          qrLabel, recyclerViewScannedList, relativeLayoutQrContainer, slidingTabLayout,
          textScannedCount, textToScanCount, textViewJobId, textViewListUnavailable, textViewOtp,
          textViewQrError, textViewQrHeader, textViewVendorCode, binding_toastPrior,
          toolbarBackButton, toolbarRefreshButton, toolbarTitle, viewPager,
          viewScannedCountHighlight, viewUnScannedCountHighlight);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form. For example, it ends in id/app_bar when the app bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException. Only the first missing id in
    // lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
