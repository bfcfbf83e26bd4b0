/*
 * Holds typed references to every required view of the activity_pickup_scanning layout, whose root
 * must be a CoordinatorLayout. inflate builds the layout from a LayoutInflater and hands its root
 * to bind. bind looks up each child by id in a fixed order, wraps the four included sub-layouts in
 * their own binding classes, and passes everything to the private constructor. The first id that
 * cannot be found stops the lookups and is reported in a NullPointerException, so a returned
 * binding has no null fields. Callers reach views through the public final fields and the root
 * through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class PickupScanningBinding implements ViewBinding {
  /**
   * The layout root given to bind; getRoot returns it, and layoutCoordinator refers to this same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding for an included layout, not a view: bind finds the view under
   * R.id.app_bar_extending_activity and wraps it with ExtendingToolbarBinding.bind, so the
   * toolbar's own children are reached through this object's fields.
   */
  @NonNull
  public final ExtendingToolbarBinding appBar;

  @NonNull
  public final Button buttonQrComplete;

  @NonNull
  public final Button buttonQrDecline;

  @NonNull
  public final ImageButton buttonScannerModeToggle;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  /**
   * Its type is CameraX's PreviewView, not a SurfaceView, so code using it must go through the
   * PreviewView API.
   */
  @NonNull
  public final PreviewView cameraSurfaceView;

  /**
   * Typed as plain View, like dividerView, so any widget class under these ids satisfies bind;
   * only their presence is checked.
   */
  @NonNull
  public final View centerShim;

  @NonNull
  public final View dividerView;

  /**
   * Looked up under R.id.dummy_recycler_view_as_workaround and required like every other field, so
   * removing that view from the layout makes bind throw.
   */
  @NonNull
  public final RecyclerView dummyRecyclerView;

  /**
   * Declared as the app's FilterEmojiEditText, so the layout must use that class, or a subclass of
   * it, under this id.
   */
  @NonNull
  public final FilterEmojiEditText editScanBarcode;

  /**
   * ConstraintLayout Guideline helpers, like guidelineForSwitch; they only position other views
   * and draw nothing, yet bind still requires both to exist.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineForSwitch;

  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final ImageView imageViewQrHashed;

  @NonNull
  public final RelativeLayout layoutCameraFocusArea;

  @NonNull
  public final RelativeLayout layoutCameraScanner;

  @NonNull
  public final ConstraintLayout layoutCameraScannerHolder;

  /**
   * Never searched for: bind stores the cast root here, because findChildViewById only searches
   * below the root and could never return it.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final RelativeLayout layoutOverlayProgressBar;

  @NonNull
  public final RelativeLayout layoutParcelList;

  @NonNull
  public final LinearLayout layoutScannerReady;

  @NonNull
  public final LinearLayout layoutScannerWait;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSwitchEnableSwipe;

  @NonNull
  public final RelativeLayout layoutTabScanned;

  @NonNull
  public final RelativeLayout layoutTabToScan;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final OverlayLoadingView loadingView;

  /**
   * Another included-layout binding, built with OfflineMessageBinding.bind on the view under
   * R.id.network_status_offline_bar.
   */
  @NonNull
  public final OfflineMessageBinding networkStatusOfflineBar;

  @NonNull
  public final View overlayBelowSwitchLayout;

  @NonNull
  public final TextView qrLabel;

  @NonNull
  public final RecyclerView recyclerViewScannedParcelList;

  @NonNull
  public final RecyclerView recyclerViewToScanParcelList;

  @NonNull
  public final RelativeLayout relativeLayoutQrContainer;

  /**
   * The AppCompat SearchView from androidx, not android.widget.SearchView; the layout must declare
   * the same class.
   */
  @NonNull
  public final SearchView searchViewTrackingId;

  /**
   * Included-layout binding built with SnackbarBinding.bind on the view under
   * R.id.snackbar_unstable_internet.
   */
  @NonNull
  public final SnackbarBinding snackbarUnstableInternet;

  /**
   * The AppCompat SwitchCompat; a framework Switch under this id would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat switchEnableSwipe;

  @NonNull
  public final TextView textMinimize;

  @NonNull
  public final TextView textScanFeedback;

  @NonNull
  public final TextView textScannedCount;

  @NonNull
  public final TextView textSwitchEnableSwipe;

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
   * Included-layout binding built with PriorTagBinding.bind on the view under R.id.toast_prior.
   */
  @NonNull
  public final PriorTagBinding toastPrior;

  @NonNull
  public final TextView tvCameraScanProcessingBlock;

  @NonNull
  public final View viewScannedCountHighlight;

  @NonNull
  public final View viewUnScannedCountHighlight;

  @NonNull
  public final ProgressBar yellowCircularProgressbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument. It stores
   * each reference as given, with no checks of its own.
   */
  private PickupScanningBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendingToolbarBinding appBar, @NonNull Button buttonQrComplete,
      @NonNull Button buttonQrDecline, @NonNull ImageButton buttonScannerModeToggle,
      @NonNull CameraFocusFrameView cameraFocusFrameView, @NonNull PreviewView cameraSurfaceView,
      @NonNull View centerShim, @NonNull View dividerView,
      @NonNull RecyclerView dummyRecyclerView, @NonNull FilterEmojiEditText editScanBarcode,
      @NonNull Guideline guideline, @NonNull Guideline guidelineForSwitch, @NonNull ImageView imageViewQr,
      @NonNull ImageView imageViewQrHashed, @NonNull RelativeLayout layoutCameraFocusArea,
      @NonNull RelativeLayout layoutCameraScanner,
      @NonNull ConstraintLayout layoutCameraScannerHolder,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull RelativeLayout layoutList,
      @NonNull RelativeLayout layoutOverlayProgressBar, @NonNull RelativeLayout layoutParcelList,
      @NonNull LinearLayout layoutScannerReady, @NonNull LinearLayout layoutScannerWait,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutSwitchEnableSwipe,
      @NonNull RelativeLayout layoutTabScanned, @NonNull RelativeLayout layoutTabToScan,
      @NonNull LinearLayout layoutTabs, @NonNull OverlayLoadingView loadingView,
      @NonNull OfflineMessageBinding networkStatusOfflineBar,
      @NonNull View overlayBelowSwitchLayout, @NonNull TextView qrLabel,
      @NonNull RecyclerView recyclerViewScannedParcelList,
      @NonNull RecyclerView recyclerViewToScanParcelList,
      @NonNull RelativeLayout relativeLayoutQrContainer, @NonNull SearchView searchViewTrackingId,
      @NonNull SnackbarBinding snackbarUnstableInternet, @NonNull SwitchCompat switchEnableSwipe,
      @NonNull TextView textMinimize, @NonNull TextView textScanFeedback,
      @NonNull TextView textScannedCount, @NonNull TextView textSwitchEnableSwipe,
      @NonNull TextView textToScanCount, @NonNull TextView textViewJobId,
      @NonNull TextView textViewListUnavailable, @NonNull TextView textViewOtp,
      @NonNull TextView textViewQrError, @NonNull TextView textViewQrHeader,
      @NonNull TextView textViewVendorCode, @NonNull PriorTagBinding toastPrior,
      @NonNull TextView tvCameraScanProcessingBlock, @NonNull View viewScannedCountHighlight,
      @NonNull View viewUnScannedCountHighlight, @NonNull ProgressBar yellowCircularProgressbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonQrComplete = buttonQrComplete;
    this.buttonQrDecline = buttonQrDecline;
    this.buttonScannerModeToggle = buttonScannerModeToggle;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.centerShim = centerShim;
    this.dividerView = dividerView;
    this.dummyRecyclerView = dummyRecyclerView;
    this.editScanBarcode = editScanBarcode;
    this.guideline = guideline;
    this.guidelineForSwitch = guidelineForSwitch;
    this.imageViewQr = imageViewQr;
    this.imageViewQrHashed = imageViewQrHashed;
    this.layoutCameraFocusArea = layoutCameraFocusArea;
    this.layoutCameraScanner = layoutCameraScanner;
    this.layoutCameraScannerHolder = layoutCameraScannerHolder;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutList = layoutList;
    this.layoutOverlayProgressBar = layoutOverlayProgressBar;
    this.layoutParcelList = layoutParcelList;
    this.layoutScannerReady = layoutScannerReady;
    this.layoutScannerWait = layoutScannerWait;
    this.layoutSearch = layoutSearch;
    this.layoutSwitchEnableSwipe = layoutSwitchEnableSwipe;
    this.layoutTabScanned = layoutTabScanned;
    this.layoutTabToScan = layoutTabToScan;
    this.layoutTabs = layoutTabs;
    this.loadingView = loadingView;
    this.networkStatusOfflineBar = networkStatusOfflineBar;
    this.overlayBelowSwitchLayout = overlayBelowSwitchLayout;
    this.qrLabel = qrLabel;
    this.recyclerViewScannedParcelList = recyclerViewScannedParcelList;
    this.recyclerViewToScanParcelList = recyclerViewToScanParcelList;
    this.relativeLayoutQrContainer = relativeLayoutQrContainer;
    this.searchViewTrackingId = searchViewTrackingId;
    this.snackbarUnstableInternet = snackbarUnstableInternet;
    this.switchEnableSwipe = switchEnableSwipe;
    this.textMinimize = textMinimize;
    this.textScanFeedback = textScanFeedback;
    this.textScannedCount = textScannedCount;
    this.textSwitchEnableSwipe = textSwitchEnableSwipe;
    this.textToScanCount = textToScanCount;
    this.textViewJobId = textViewJobId;
    this.textViewListUnavailable = textViewListUnavailable;
    this.textViewOtp = textViewOtp;
    this.textViewQrError = textViewQrError;
    this.textViewQrHeader = textViewQrHeader;
    this.textViewVendorCode = textViewVendorCode;
    this.toastPrior = toastPrior;
    this.tvCameraScanProcessingBlock = tvCameraScanProcessingBlock;
    this.viewScannedCountHighlight = viewScannedCountHighlight;
    this.viewUnScannedCountHighlight = viewUnScannedCountHighlight;
    this.yellowCircularProgressbar = yellowCircularProgressbar;
  }

  /**
   * Returns the same CoordinatorLayout object held in layoutCoordinator.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the layout_* attributes of the root element, and
   * the root stays detached until the caller adds it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static PickupScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
   * which is what bind expects. A non-null parent still supplies the LayoutParams for that root.
   * Attaching is then done by hand with addView, so attachToParent true needs a non-null parent,
   * because that parent is dereferenced.
   */
  @NonNull
  public static PickupScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(weldadex.swiftninja.R.layout.activity_pickup_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the root's children
   * and their descendants but not the root itself. It casts the result to the local's declared
   * type without a check, so a view of the wrong class under a right id fails with
   * ClassCastException rather than the missing-view message. rootView must be a CoordinatorLayout
   * for the casts below.
   */
  @NonNull
  public static PickupScanningBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Included layouts are first found as plain Views and null-checked, and only then wrapped,
      // so the nested bind call always receives a non-null view.
      id = weldadex.swiftninja.R.id.app_bar_extending_activity;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The field stores this wrapped binding, not the raw included view.
      ExtendingToolbarBinding binding_appBar = ExtendingToolbarBinding.bind(appBar);

      // id is reassigned before every lookup, so after a break it names exactly the view that was
      // missing. Example: if button_qr_complete is found but button_qr_decline is not, id is left
      // at R.id.button_qr_decline.
      id = weldadex.swiftninja.R.id.button_qr_complete;
      Button buttonQrComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonQrComplete == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.button_qr_decline;
      Button buttonQrDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonQrDecline == null) {
        break missingId;
      }

      // The local is typed ImageButton, so a plain ImageView under this id fails the cast even
      // though ImageButton extends ImageView.
      id = weldadex.swiftninja.R.id.button_scanner_mode_toggle;
      ImageButton buttonScannerModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonScannerModeToggle == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.camera_focus_frame_view;
      CameraFocusFrameView cameraFocusFrameView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusFrameView == null) {
        break missingId;
      }

      // The PreviewView is only found here; bind starts no camera and sets no surface provider, so
      // that setup is left to the caller.
      id = weldadex.swiftninja.R.id.camera_surface_view;
      PreviewView cameraSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.center_shim;
      View centerShim = ViewBindings.findChildViewById(rootView, id);
      if (centerShim == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Located like any other view and null-checked; bind gives it no special treatment.
      id = weldadex.swiftninja.R.id.dummy_recycler_view_as_workaround;
      RecyclerView dummyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dummyRecyclerView == null) {
        break missingId;
      }

      // The unchecked cast to FilterEmojiEditText takes effect at this assignment, so an ordinary
      // EditText under this id throws ClassCastException here.
      id = weldadex.swiftninja.R.id.edit_scan_barcode;
      FilterEmojiEditText editScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (editScanBarcode == null) {
        break missingId;
      }

      // Guidelines are found with the same child search, so they must be descendants of the root,
      // not the root itself.
      id = weldadex.swiftninja.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.guideline_for_switch;
      Guideline guidelineForSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForSwitch == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.image_view_qr;
      ImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.image_view_qr_hashed;
      ImageView imageViewQrHashed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrHashed == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_camera_focus_area;
      RelativeLayout layoutCameraFocusArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraFocusArea == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_camera_scanner;
      RelativeLayout layoutCameraScanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraScanner == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_camera_scanner_holder;
      ConstraintLayout layoutCameraScannerHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraScannerHolder == null) {
        break missingId;
      }

      // No lookup and no change to id here. If rootView is not a CoordinatorLayout, this cast
      // throws ClassCastException partway through, after all the earlier lookups succeeded.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = weldadex.swiftninja.R.id.layout_list;
      RelativeLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_overlay_progress_bar;
      RelativeLayout layoutOverlayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlayProgressBar == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_parcel_list;
      RelativeLayout layoutParcelList = ViewBindings.findChildViewById(rootView, id);
      if (layoutParcelList == null) {
        break missingId;
      }

      // bind changes no visibility or other state: layoutScannerReady and layoutScannerWait come
      // back exactly as inflated, and deciding which one shows is left to the caller.
      id = weldadex.swiftninja.R.id.layout_scanner_ready;
      LinearLayout layoutScannerReady = ViewBindings.findChildViewById(rootView, id);
      if (layoutScannerReady == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_scanner_wait;
      LinearLayout layoutScannerWait = ViewBindings.findChildViewById(rootView, id);
      if (layoutScannerWait == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_switch_enable_swipe;
      LinearLayout layoutSwitchEnableSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchEnableSwipe == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_tab_scanned;
      RelativeLayout layoutTabScanned = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabScanned == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_tab_to_scan;
      RelativeLayout layoutTabToScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabToScan == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_tabs;
      LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      // This id is R.id.loadingView in camelCase, unlike the snake_case ids around it, so renaming
      // it in the layout must be matched here.
      id = weldadex.swiftninja.R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Handled the same way as appBar: found as a View and null-checked before being wrapped.
      id = weldadex.swiftninja.R.id.network_status_offline_bar;
      View networkStatusOfflineBar = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusOfflineBar == null) {
        break missingId;
      }
      OfflineMessageBinding binding_networkStatusOfflineBar = OfflineMessageBinding.bind(networkStatusOfflineBar);

      id = weldadex.swiftninja.R.id.overlay_below_switch_layout;
      View overlayBelowSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayBelowSwitchLayout == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.qr_label;
      TextView qrLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrLabel == null) {
        break missingId;
      }

      // Both lists are bound with no adapter or layout manager; bind only finds them.
      id = weldadex.swiftninja.R.id.recycler_view_scanned_parcel_list;
      RecyclerView recyclerViewScannedParcelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewScannedParcelList == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.recycler_view_to_scan_parcel_list;
      RecyclerView recyclerViewToScanParcelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewToScanParcelList == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.relative_layout_qr_container;
      RelativeLayout relativeLayoutQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutQrContainer == null) {
        break missingId;
      }

      // Must resolve to the androidx SearchView declared on the local, or the assignment throws
      // ClassCastException.
      id = weldadex.swiftninja.R.id.search_view_tracking_id;
      SearchView searchViewTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (searchViewTrackingId == null) {
        break missingId;
      }

      // Second-to-last included layout; the same find, null-check and wrap order applies.
      id = weldadex.swiftninja.R.id.snackbar_unstable_internet;
      View snackbarUnstableInternet = ViewBindings.findChildViewById(rootView, id);
      if (snackbarUnstableInternet == null) {
        break missingId;
      }
      SnackbarBinding binding_snackbarUnstableInternet = SnackbarBinding.bind(snackbarUnstableInternet);

      id = weldadex.swiftninja.R.id.switch_enable_swipe;
      SwitchCompat switchEnableSwipe = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableSwipe == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_minimize;
      TextView textMinimize = ViewBindings.findChildViewById(rootView, id);
      if (textMinimize == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_scan_feedback;
      TextView textScanFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textScanFeedback == null) {
        break missingId;
      }

      // The count TextViews keep whatever text the layout defines, because bind sets no values.
      id = weldadex.swiftninja.R.id.text_scanned_count;
      TextView textScannedCount = ViewBindings.findChildViewById(rootView, id);
      if (textScannedCount == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_switch_enable_swipe;
      TextView textSwitchEnableSwipe = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchEnableSwipe == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_to_scan_count;
      TextView textToScanCount = ViewBindings.findChildViewById(rootView, id);
      if (textToScanCount == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_view_job_id;
      TextView textViewJobId = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobId == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_view_list_unavailable;
      TextView textViewListUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewListUnavailable == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_view_otp;
      TextView textViewOtp = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtp == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_view_qr_error;
      TextView textViewQrError = ViewBindings.findChildViewById(rootView, id);
      if (textViewQrError == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_view_qr_header;
      TextView textViewQrHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewQrHeader == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_view_vendor_code;
      TextView textViewVendorCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorCode == null) {
        break missingId;
      }

      // The last included layout, wrapped after its null check like the others.
      id = weldadex.swiftninja.R.id.toast_prior;
      View toastPrior = ViewBindings.findChildViewById(rootView, id);
      if (toastPrior == null) {
        break missingId;
      }
      PriorTagBinding binding_toastPrior = PriorTagBinding.bind(toastPrior);

      // Another camelCase id, R.id.tvCameraScanProcessingBlock, which must match the layout
      // exactly.
      id = weldadex.swiftninja.R.id.tvCameraScanProcessingBlock;
      TextView tvCameraScanProcessingBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraScanProcessingBlock == null) {
        break missingId;
      }

      // Typed as plain View, so only the presence of these ids is checked, not their class.
      id = weldadex.swiftninja.R.id.view_scanned_count_highlight;
      View viewScannedCountHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewScannedCountHighlight == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.view_un_scanned_count_highlight;
      View viewUnScannedCountHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewUnScannedCountHighlight == null) {
        break missingId;
      }

      // This is the final lookup; getting past it means every required view exists and has its
      // declared type.
      id = weldadex.swiftninja.R.id.yellow_circular_progressbar;
      ProgressBar yellowCircularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (yellowCircularProgressbar == null) {
        break missingId;
      }

      // The root is cast again rather than reusing layoutCoordinator, but both are the same
      // object. The arguments must follow the constructor's parameter order exactly: many
      // neighbours share a type such as TextView or RelativeLayout, so a swap would still compile
      // yet store views in the wrong fields.
      return new PickupScanningBinding((CoordinatorLayout) rootView, binding_appBar, buttonQrComplete,
          buttonQrDecline, buttonScannerModeToggle, cameraFocusFrameView, cameraSurfaceView,
          centerShim, dividerView, dummyRecyclerView, editScanBarcode, guideline, guidelineForSwitch,
          imageViewQr, imageViewQrHashed, layoutCameraFocusArea, layoutCameraScanner,
          layoutCameraScannerHolder, layoutCoordinator, layoutList, layoutOverlayProgressBar,
          layoutParcelList, layoutScannerReady, layoutScannerWait, layoutSearch, layoutSwitchEnableSwipe, layoutTabScanned,
          layoutTabToScan, layoutTabs, loadingView, binding_networkStatusOfflineBar,
          overlayBelowSwitchLayout, qrLabel, recyclerViewScannedParcelList,
          recyclerViewToScanParcelList, relativeLayoutQrContainer, searchViewTrackingId,
          binding_snackbarUnstableInternet, switchEnableSwipe, textMinimize, textScanFeedback,
          textScannedCount, textSwitchEnableSwipe, textToScanCount, textViewJobId,
          textViewListUnavailable, textViewOtp, textViewQrError, textViewQrHeader,
          textViewVendorCode, binding_toastPrior, tvCameraScanProcessingBlock,
          viewScannedCountHighlight, viewUnScannedCountHighlight, yellowCircularProgressbar);
    }
    // Reached only through a break, so id is the failing lookup's id; getResourceName turns it
    // into package:type/entry form, for example a name ending in id/qr_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, means the constructor runs only
    // once every reference is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
