/*
 * Gives typed access to the views of the activity_distribution_point layout, so callers don't have
 * to look them up themselves. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves twenty-five child ids one after another and wraps the app bar through AppBarBinding. It
 * builds the instance through the private constructor only when every lookup succeeds; otherwise
 * it throws with the name of the first id it could not find. Every field is final and set once, so
 * the binding reflects the view tree as it stood when bind ran.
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

/**
 * Holds one reference per bound view; rootView and drawerLayout end up pointing at the same
 * DrawerLayout object, because bind derives both from its argument.
 */
public final class DistributionPointBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, the single method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not a raw view but the binding that AppBarBinding.bind returned for the view with id app_bar,
   * so the app bar's own children are reached through this object.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button completeLocationButton;

  @NonNull
  public final Button scanQrButton;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrame;

  /**
   * Same object as rootView: bind casts its argument instead of looking up a child, so no id is
   * checked for this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText verificationCodeInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout endScanLayout;

  @NonNull
  public final LinearLayout failedTabLayout;

  @NonNull
  public final LinearLayout successTabLayout;

  @NonNull
  public final LinearLayout unknownTabLayout;

  @NonNull
  public final LinearLayout locationDoneRedirectLayout;

  @NonNull
  public final RelativeLayout qrScannerContainer;

  @NonNull
  public final TextView findVerificationCodeLink;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final RecyclerView parcelsRecyclerView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final TextView failedCountText;

  @NonNull
  public final TextView locationIdText;

  @NonNull
  public final TextView successCountText;

  @NonNull
  public final TextView unknownCountText;

  @NonNull
  public final TextView wrongVerificationCodeText;

  /**
   * Comes from the last id bind resolves, so it is only set when all twenty-four earlier lookups
   * have already passed.
   */
  @NonNull
  public final PreviewView cameraPreview;

  private DistributionPointBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Button completeLocationButton, @NonNull Button scanQrButton,
      @NonNull CameraFocusFrameView cameraFocusFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText verificationCodeInput, @NonNull ImageView logoImage,
      @NonNull LinearLayout headerContainer, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout endScanLayout, @NonNull LinearLayout failedTabLayout,
      @NonNull LinearLayout successTabLayout, @NonNull LinearLayout unknownTabLayout,
      @NonNull LinearLayout locationDoneRedirectLayout, @NonNull RelativeLayout qrScannerContainer,
      @NonNull TextView findVerificationCodeLink, @NonNull OverlayLoadingView loadingView,
      @NonNull RecyclerView parcelsRecyclerView, @NonNull TextView headerText,
      @NonNull TextView driverNameText, @NonNull TextView failedCountText,
      @NonNull TextView locationIdText, @NonNull TextView successCountText,
      @NonNull TextView unknownCountText, @NonNull TextView wrongVerificationCodeText,
      @NonNull PreviewView cameraPreview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.completeLocationButton = completeLocationButton;
    this.scanQrButton = scanQrButton;
    this.cameraFocusFrame = cameraFocusFrame;
    this.drawerLayout = drawerLayout;
    this.verificationCodeInput = verificationCodeInput;
    this.logoImage = logoImage;
    this.headerContainer = headerContainer;
    this.contentLayout = contentLayout;
    this.endScanLayout = endScanLayout;
    this.failedTabLayout = failedTabLayout;
    this.successTabLayout = successTabLayout;
    this.unknownTabLayout = unknownTabLayout;
    this.locationDoneRedirectLayout = locationDoneRedirectLayout;
    this.qrScannerContainer = qrScannerContainer;
    this.findVerificationCodeLink = findVerificationCodeLink;
    this.loadingView = loadingView;
    this.parcelsRecyclerView = parcelsRecyclerView;
    this.headerText = headerText;
    this.driverNameText = driverNameText;
    this.failedCountText = failedCountText;
    this.locationIdText = locationIdText;
    this.successCountText = successCountText;
    this.unknownCountText = unknownCountText;
    this.wrongVerificationCodeText = wrongVerificationCodeText;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it; attaching is
    // always left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_distribution_point, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root either way, so a layout that lacks any required id fails here
    // with the NullPointerException from bind.
    return bind(root);
  }

  @NonNull
  public static DistributionPointBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing id is reported below.
    int id;
    // The labeled block lets every failed lookup jump past the return with a single break. id
    // still holds the id that was just tried, so the code after the block names exactly that view.
    // Example: if button_action_scan_qr is absent, the first two breaks are not taken and the
    // third is, so id equals R.id.button_action_scan_qr when the message is built.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs as soon as the app_bar view is found, before the remaining
      // lookups, so anything it throws surfaces ahead of the checks on later ids.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_action_complete_location;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and its result is assigned as a Button. A view with this id but of another class therefore
      // fails with ClassCastException instead of taking the missing-view path.
      Button completeLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (completeLocationButton == null) {
        break missingId;
      }

      id = R.id.button_action_scan_qr;
      Button scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = R.id.camera_focus_frame_view;
      CameraFocusFrameView cameraFocusFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusFrame == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast. A root that is not a DrawerLayout throws
      // ClassCastException here, provided the four lookups before this line passed.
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

      id = R.id.layout_container_header;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_fragment_action_end_scan;
      LinearLayout endScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (endScanLayout == null) {
        break missingId;
      }

      id = R.id.layout_tab_failed;
      LinearLayout failedTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_tab_success;
      LinearLayout successTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (successTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_tab_unknown;
      LinearLayout unknownTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (unknownTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_view_location_done_redirect;
      LinearLayout locationDoneRedirectLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDoneRedirectLayout == null) {
        break missingId;
      }

      id = R.id.layout_view_qr_scanner_container;
      RelativeLayout qrScannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerContainer == null) {
        break missingId;
      }

      id = R.id.link_find_verification_code;
      TextView findVerificationCodeLink = ViewBindings.findChildViewById(rootView, id);
      if (findVerificationCodeLink == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view_parcels;
      RecyclerView parcelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parcelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_container_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.text_driver_name;
      TextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.text_failed_count;
      TextView failedCountText = ViewBindings.findChildViewById(rootView, id);
      if (failedCountText == null) {
        break missingId;
      }

      id = R.id.text_location_id;
      TextView locationIdText = ViewBindings.findChildViewById(rootView, id);
      if (locationIdText == null) {
        break missingId;
      }

      id = R.id.text_success_count;
      TextView successCountText = ViewBindings.findChildViewById(rootView, id);
      if (successCountText == null) {
        break missingId;
      }

      id = R.id.text_unknown_count;
      TextView unknownCountText = ViewBindings.findChildViewById(rootView, id);
      if (unknownCountText == null) {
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

      // The root is cast a second time for the private rootView field; both casts act on the same
      // object, so a wrong type would already have failed at the drawerLayout cast.
      return new DistributionPointBinding((DrawerLayout) rootView, binding_appBar,
          completeLocationButton, scanQrButton, cameraFocusFrame, drawerLayout,
          verificationCodeInput, logoImage, headerContainer, contentLayout, endScanLayout,
          failedTabLayout, successTabLayout, unknownTabLayout, locationDoneRedirectLayout,
          qrScannerContainer, findVerificationCodeLink, loadingView, parcelsRecyclerView,
          headerText, driverNameText, failedCountText, locationIdText, successCountText,
          unknownCountText, wrongVerificationCodeText, cameraPreview);
    }
    // getResourceName yields the full name in the form package:type/entry, for example ending in
    // id/view_camera_preview when the camera preview is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name, and no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
