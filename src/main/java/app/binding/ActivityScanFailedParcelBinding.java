/*
 * Holds typed references to every required view of the scan-failed-parcel activity layout, so
 * callers reach them as fields instead of looking each one up by id. Either inflate overload
 * creates the layout and passes its root to bind. bind finds each view by id in a fixed order,
 * wraps the two included sub-layouts in their own binding types, and hands everything to the
 * private constructor. The first absent view stops the search and raises an exception naming that
 * view's resource, so an instance exists only when all lookups succeeded. The root must be a
 * RelativeLayout, since bind casts it to that type twice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class ActivityScanFailedParcelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in layoutRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included toolbar's own binding, built from the view found under app_bar, rather than
   * the raw view.
   */
  @NonNull
  public final ExtendingToolbarBinding appBar;

  @NonNull
  public final Button buttonBarcodeScanner;

  @NonNull
  public final Button buttonPhoneCamera;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  @NonNull
  public final FilterEmojiEditText editScanBarcode;

  @NonNull
  public final FilterEmojiEditText editTextSearchInput;

  @NonNull
  public final RelativeLayout layoutCameraFocusArea;

  @NonNull
  public final RelativeLayout layoutCameraScanner;

  /**
   * Not a separate child view: bind fills this field with the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutEditScanner;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final LinearLayout layoutScannerToggle;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutTabScanned;

  /**
   * Binding wrapped around the included view found under network_status_offline_bar, built the
   * same way as appBar.
   */
  @NonNull
  public final OfflineMessageBinding networkStatusOfflineBar;

  @NonNull
  public final RecyclerView recyclerViewScannedParcelList;

  @NonNull
  public final TextView textScannedCount;

  @NonNull
  public final PreviewView viewCameraPreview;

  /**
   * Private, so instances come only from bind, where every looked-up argument has already passed a
   * null check and the root has been cast.
   */
  private ActivityScanFailedParcelBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendingToolbarBinding appBar, @NonNull Button buttonBarcodeScanner,
      @NonNull Button buttonPhoneCamera, @NonNull CameraFocusFrameView cameraFocusFrameView,
      @NonNull FilterEmojiEditText editScanBarcode,
      @NonNull FilterEmojiEditText editTextSearchInput,
      @NonNull RelativeLayout layoutCameraFocusArea, @NonNull RelativeLayout layoutCameraScanner,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout layoutEditScanner,
      @NonNull RelativeLayout layoutList, @NonNull LinearLayout layoutScannerToggle,
      @NonNull LinearLayout layoutSearch, @NonNull RelativeLayout layoutTabScanned,
      @NonNull OfflineMessageBinding networkStatusOfflineBar,
      @NonNull RecyclerView recyclerViewScannedParcelList, @NonNull TextView textScannedCount,
      @NonNull PreviewView viewCameraPreview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonBarcodeScanner = buttonBarcodeScanner;
    this.buttonPhoneCamera = buttonPhoneCamera;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.editScanBarcode = editScanBarcode;
    this.editTextSearchInput = editTextSearchInput;
    this.layoutCameraFocusArea = layoutCameraFocusArea;
    this.layoutCameraScanner = layoutCameraScanner;
    this.layoutRoot = layoutRoot;
    this.layoutEditScanner = layoutEditScanner;
    this.layoutList = layoutList;
    this.layoutScannerToggle = layoutScannerToggle;
    this.layoutSearch = layoutSearch;
    this.layoutTabScanned = layoutTabScanned;
    this.networkStatusOfflineBar = networkStatusOfflineBar;
    this.recyclerViewScannedParcelList = recyclerViewScannedParcelList;
    this.textScannedCount = textScannedCount;
    this.viewCameraPreview = viewCameraPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the returned root
   * is not added to any view group.
   */
  @NonNull
  public static ActivityScanFailedParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFailedParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, and attachment is done by addView below; parent
    // must be non-null whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_scan_failed_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the root is already attached when the lookups
    // start.
    return bind(root);
  }

  @NonNull
  public static ActivityScanFailedParcelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Labelled block: a full pass returns from inside it, and any break jumps straight to the
    // throw after it.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found include root is handed to the toolbar binding's own bind, so the field exposes
      // that binding's members rather than a plain View.
      ExtendingToolbarBinding binding_appBar = ExtendingToolbarBinding.bind(appBar);

      id = R.id.button_barcode_scanner;
      Button buttonBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarcodeScanner == null) {
        break missingId;
      }

      id = R.id.button_phone_camera;
      Button buttonPhoneCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoneCamera == null) {
        break missingId;
      }

      id = R.id.camera_focus_frame_view;
      CameraFocusFrameView cameraFocusFrameView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusFrameView == null) {
        break missingId;
      }

      id = R.id.edit_scan_barcode;
      FilterEmojiEditText editScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (editScanBarcode == null) {
        break missingId;
      }

      id = R.id.edit_text_search_input;
      FilterEmojiEditText editTextSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchInput == null) {
        break missingId;
      }

      id = R.id.layout_camera_focus_area;
      RelativeLayout layoutCameraFocusArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraFocusArea == null) {
        break missingId;
      }

      id = R.id.layout_camera_scanner;
      RelativeLayout layoutCameraScanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraScanner == null) {
        break missingId;
      }

      // Taken by cast rather than looked up, because the lookup searches the root's descendants; a
      // root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_edit_scanner;
      RelativeLayout layoutEditScanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditScanner == null) {
        break missingId;
      }

      id = R.id.layout_list;
      RelativeLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_scanner_toggle;
      LinearLayout layoutScannerToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutScannerToggle == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_tab_scanned;
      RelativeLayout layoutTabScanned = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabScanned == null) {
        break missingId;
      }

      id = R.id.network_status_offline_bar;
      View networkStatusOfflineBar = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusOfflineBar == null) {
        break missingId;
      }
      // Found as a plain View and then wrapped in its own binding, like app_bar above.
      OfflineMessageBinding binding_networkStatusOfflineBar = OfflineMessageBinding.bind(networkStatusOfflineBar);

      id = R.id.recycler_view_scanned_parcel_list;
      RecyclerView recyclerViewScannedParcelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewScannedParcelList == null) {
        break missingId;
      }

      id = R.id.text_scanned_count;
      TextView textScannedCount = ViewBindings.findChildViewById(rootView, id);
      if (textScannedCount == null) {
        break missingId;
      }

      id = R.id.view_camera_preview;
      PreviewView viewCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraPreview == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; rootView is cast again here for
      // the rootView field, so it and layoutRoot are the same object.
      return new ActivityScanFailedParcelBinding((RelativeLayout) rootView, binding_appBar,
          buttonBarcodeScanner, buttonPhoneCamera, cameraFocusFrameView, editScanBarcode,
          editTextSearchInput, layoutCameraFocusArea, layoutCameraScanner, layoutRoot,
          layoutEditScanner, layoutList, layoutScannerToggle, layoutSearch, layoutTabScanned,
          binding_networkStatusOfflineBar, recyclerViewScannedParcelList, textScannedCount,
          viewCameraPreview);
    }
    // Example: if button_phone_camera is absent, id still holds R.id.button_phone_camera from its
    // assignment, so getResourceName yields the package:id/button_phone_camera form and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
