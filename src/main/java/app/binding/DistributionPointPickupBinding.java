/*
 * Gives typed access to the views of the activity_distribution_point_pickup layout, whose root is
 * a DrawerLayout. The inflate overloads create the view tree and pass its root to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind looks up each required view in
 * turn and wraps the app bar in its own nested binding. It either returns a fully populated
 * instance or throws NullPointerException naming the first id that could not be found. Every field
 * is final, so a binding describes exactly one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.design.view.OverlayLoadingView;

public final class DistributionPointPickupBinding implements ViewBinding {
  /**
   * The DrawerLayout root, which getRoot returns; drawerLayout refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding for the app bar, not a raw view, so callers reach the app bar's children
   * through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button completePickupButton;

  @NonNull
  public final Button scanQrButton;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText verificationCodeInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout customTabsHeader;

  @NonNull
  public final RelativeLayout pendingTabLayout;

  @NonNull
  public final RelativeLayout scannedTabLayout;

  @NonNull
  public final LinearLayout viewLocationDoneRedirectLayout;

  @NonNull
  public final RelativeLayout qrScannerContainer;

  @NonNull
  public final TextView linkFindVerificationCode;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final RecyclerView parcelListView;

  @NonNull
  public final TextView pendingCountText;

  @NonNull
  public final TextView scannedCountText;

  @NonNull
  public final TextView wrongVerificationCodeText;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final View pendingCountHighlight;

  @NonNull
  public final View scannedCountHighlight;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null. The
   * parameter order must match the call at the end of bind.
   */
  private DistributionPointPickupBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Button completePickupButton, @NonNull Button scanQrButton,
      @NonNull CameraFocusFrameView cameraFocusFrameView, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText verificationCodeInput, @NonNull ImageView logoImage,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout customTabsHeader,
      @NonNull RelativeLayout pendingTabLayout, @NonNull RelativeLayout scannedTabLayout,
      @NonNull LinearLayout viewLocationDoneRedirectLayout,
      @NonNull RelativeLayout qrScannerContainer, @NonNull TextView linkFindVerificationCode,
      @NonNull OverlayLoadingView loadingView, @NonNull RecyclerView parcelListView,
      @NonNull TextView pendingCountText, @NonNull TextView scannedCountText,
      @NonNull TextView wrongVerificationCodeText, @NonNull PreviewView cameraPreview,
      @NonNull View pendingCountHighlight, @NonNull View scannedCountHighlight) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.completePickupButton = completePickupButton;
    this.scanQrButton = scanQrButton;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.drawerLayout = drawerLayout;
    this.verificationCodeInput = verificationCodeInput;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.customTabsHeader = customTabsHeader;
    this.pendingTabLayout = pendingTabLayout;
    this.scannedTabLayout = scannedTabLayout;
    this.viewLocationDoneRedirectLayout = viewLocationDoneRedirectLayout;
    this.qrScannerContainer = qrScannerContainer;
    this.linkFindVerificationCode = linkFindVerificationCode;
    this.loadingView = loadingView;
    this.parcelListView = parcelListView;
    this.pendingCountText = pendingCountText;
    this.scannedCountText = scannedCountText;
    this.wrongVerificationCodeText = wrongVerificationCodeText;
    this.cameraPreview = cameraPreview;
    this.pendingCountHighlight = pendingCountHighlight;
    this.scannedCountHighlight = scannedCountHighlight;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionPointPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. A caller that adds it to a hierarchy later must do so itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionPointPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params, with attaching turned off. Attachment
    // happens through addView, so bind always receives the inflated root: letting the inflater
    // attach would return the parent instead. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_distribution_point_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionPointPickupBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping every later lookup.
    // The block's normal exit is the return at its end.
    missingId: {
      id = R.id.app_bar;
      // Fetched as a plain View because the raw view is not stored; only its nested binding is
      // kept.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built here, before any later view of this layout is checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_action_complete_pickup;
      Button completePickupButton = ViewBindings.findChildViewById(rootView, id);
      if (completePickupButton == null) {
        break missingId;
      }

      id = R.id.button_action_scan_qr;
      Button scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = R.id.camera_focus_frame_view;
      // The lookup's result is cast to the declared type. A view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
      CameraFocusFrameView cameraFocusFrameView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusFrameView == null) {
        break missingId;
      }

      // The root itself is the drawer, so it is cast rather than looked up, and no id check
      // applies. A root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_text_verification_code;
      EditText verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      id = R.id.image_logo_ryo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_custom_tabs_header;
      LinearLayout customTabsHeader = ViewBindings.findChildViewById(rootView, id);
      if (customTabsHeader == null) {
        break missingId;
      }

      id = R.id.layout_tab_pending;
      RelativeLayout pendingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_tab_scanned;
      RelativeLayout scannedTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scannedTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_view_location_done_redirect;
      LinearLayout viewLocationDoneRedirectLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationDoneRedirectLayout == null) {
        break missingId;
      }

      id = R.id.layout_view_qr_scanner_container;
      RelativeLayout qrScannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerContainer == null) {
        break missingId;
      }

      id = R.id.link_find_verification_code;
      TextView linkFindVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (linkFindVerificationCode == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view_parcel_list;
      RecyclerView parcelListView = ViewBindings.findChildViewById(rootView, id);
      if (parcelListView == null) {
        break missingId;
      }

      id = R.id.text_pending_count;
      TextView pendingCountText = ViewBindings.findChildViewById(rootView, id);
      if (pendingCountText == null) {
        break missingId;
      }

      id = R.id.text_scanned_count;
      TextView scannedCountText = ViewBindings.findChildViewById(rootView, id);
      if (scannedCountText == null) {
        break missingId;
      }

      id = R.id.text_wrong_verification_code;
      TextView wrongVerificationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (wrongVerificationCodeText == null) {
        break missingId;
      }

      id = R.id.view_camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.view_pending_count_highlight;
      // The two highlight views are required like the rest even though they are plain Views, so
      // dropping either from the layout makes bind throw.
      View pendingCountHighlight = ViewBindings.findChildViewById(rootView, id);
      if (pendingCountHighlight == null) {
        break missingId;
      }

      id = R.id.view_scanned_count_highlight;
      View scannedCountHighlight = ViewBindings.findChildViewById(rootView, id);
      if (scannedCountHighlight == null) {
        break missingId;
      }

      // The root is cast again for the private field; drawerLayout already holds the same object,
      // so the two stay identical.
      return new DistributionPointPickupBinding((DrawerLayout) rootView, binding_appBar,
          completePickupButton, scanQrButton, cameraFocusFrameView, drawerLayout,
          verificationCodeInput, logoImage, contentLayout, customTabsHeader, pendingTabLayout,
          scannedTabLayout, viewLocationDoneRedirectLayout, qrScannerContainer,
          linkFindVerificationCode, loadingView, parcelListView, pendingCountText, scannedCountText,
          wrongVerificationCodeText, cameraPreview, pendingCountHighlight, scannedCountHighlight);
    }
    // Only reachable through a break, with id holding the failed lookup. For example, if
    // layout_tab_pending and text_scanned_count are both absent, the message names only
    // layout_tab_pending, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
