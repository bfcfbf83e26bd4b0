/*
 * Binds the views of a layout with a toolbar, a camera preview with a focus frame, a barcode entry
 * field, scanner toggle buttons and several labelled id rows. inflate builds
 * R.layout.activity_pickup_attach_stamp and passes its root to bind, which looks up each child by
 * id and hands them to the private constructor. The layout root serves twice: as the private
 * rootView returned by getRoot and as the public mainLayout field, so both refer to the same
 * RelativeLayout. Lookups run in a fixed order and stop at the first absent id, which is reported
 * by resource name in a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class ActivityPickupAttachStampBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id app_bar, and typed as the AppCompat Toolbar, so the layout must place that
   * class or a subclass under this id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button attachStampButton;

  @NonNull
  public final Button barcodeScannerButton;

  @NonNull
  public final Button phoneCameraButton;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  /**
   * Typed as a CameraX PreviewView; found by the id camera_surface_view.
   */
  @NonNull
  public final PreviewView cameraSurfaceView;

  @NonNull
  public final FilterEmojiEditText editScanBarcode;

  @NonNull
  public final RelativeLayout layoutCameraScanner;

  @NonNull
  public final RelativeLayout layoutCameraScannerHolder;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout layoutOriginalId;

  @NonNull
  public final LinearLayout layoutScannerToggle;

  @NonNull
  public final LinearLayout layoutStampId;

  @NonNull
  public final LinearLayout layoutToolbarTitle;

  @NonNull
  public final TextView textDuplicateError;

  @NonNull
  public final TextView textHeaderAttachStamp;

  @NonNull
  public final TextView textStampId;

  @NonNull
  public final TextView textViewOriginalId;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Called only from bind, where mainLayout and rootView are the same instance.
   */
  private ActivityPickupAttachStampBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbar, @NonNull Button attachStampButton,
      @NonNull Button barcodeScannerButton, @NonNull Button phoneCameraButton,
      @NonNull CameraFocusFrameView cameraFocusFrameView, @NonNull PreviewView cameraSurfaceView,
      @NonNull FilterEmojiEditText editScanBarcode,
      @NonNull RelativeLayout layoutCameraScanner,
      @NonNull RelativeLayout layoutCameraScannerHolder, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout layoutOriginalId, @NonNull LinearLayout layoutScannerToggle,
      @NonNull LinearLayout layoutStampId, @NonNull LinearLayout layoutToolbarTitle,
      @NonNull TextView textDuplicateError, @NonNull TextView textHeaderAttachStamp,
      @NonNull TextView textStampId, @NonNull TextView textViewOriginalId,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.attachStampButton = attachStampButton;
    this.barcodeScannerButton = barcodeScannerButton;
    this.phoneCameraButton = phoneCameraButton;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.editScanBarcode = editScanBarcode;
    this.layoutCameraScanner = layoutCameraScanner;
    this.layoutCameraScannerHolder = layoutCameraScannerHolder;
    this.mainLayout = mainLayout;
    this.layoutOriginalId = layoutOriginalId;
    this.layoutScannerToggle = layoutScannerToggle;
    this.layoutStampId = layoutStampId;
    this.layoutToolbarTitle = layoutToolbarTitle;
    this.textDuplicateError = textDuplicateError;
    this.textHeaderAttachStamp = textHeaderAttachStamp;
    this.textStampId = textStampId;
    this.textViewOriginalId = textViewOriginalId;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityPickupAttachStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupAttachStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still returns the layout root for bind, while the
    // root's layout params are derived from parent; attaching is then done by hand. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_pickup_attach_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is typed by its assignment, so a view of another class under an expected id throws
   * ClassCastException there rather than reaching the null check.
   */
  @NonNull
  public static ActivityPickupAttachStampBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // Leaving this block by break means id holds the first id not found. For example, if the three
    // buttons exist but camera_focus_frame_view does not, the fifth check breaks and the message
    // names id/camera_focus_frame_view.
    missingId: {
      id = R.id.app_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.button_attach_stamp;
      Button attachStampButton = ViewBindings.findChildViewById(rootView, id);
      if (attachStampButton == null) {
        break missingId;
      }

      id = R.id.button_barcode_scanner;
      Button barcodeScannerButton = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerButton == null) {
        break missingId;
      }

      id = R.id.button_phone_camera;
      Button phoneCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCameraButton == null) {
        break missingId;
      }

      id = R.id.camera_focus_frame_view;
      CameraFocusFrameView cameraFocusFrameView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusFrameView == null) {
        break missingId;
      }

      id = R.id.camera_surface_view;
      PreviewView cameraSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.edit_scan_barcode;
      FilterEmojiEditText editScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (editScanBarcode == null) {
        break missingId;
      }

      id = R.id.layout_camera_scanner;
      RelativeLayout layoutCameraScanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraScanner == null) {
        break missingId;
      }

      id = R.id.layout_camera_scanner_holder;
      RelativeLayout layoutCameraScannerHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraScannerHolder == null) {
        break missingId;
      }

      // This unchecked cast sits between lookups, so a root that is not a RelativeLayout fails
      // here only after the nine lookups above have passed; it has no id and so never reaches the
      // break path.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.layout_original_id;
      LinearLayout layoutOriginalId = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginalId == null) {
        break missingId;
      }

      id = R.id.layout_scanner_toggle;
      LinearLayout layoutScannerToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutScannerToggle == null) {
        break missingId;
      }

      id = R.id.layout_stamp_id;
      LinearLayout layoutStampId = ViewBindings.findChildViewById(rootView, id);
      if (layoutStampId == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_title;
      LinearLayout layoutToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarTitle == null) {
        break missingId;
      }

      id = R.id.text_duplicate_error;
      TextView textDuplicateError = ViewBindings.findChildViewById(rootView, id);
      if (textDuplicateError == null) {
        break missingId;
      }

      id = R.id.text_header_attach_stamp;
      TextView textHeaderAttachStamp = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderAttachStamp == null) {
        break missingId;
      }

      id = R.id.text_stamp_id;
      TextView textStampId = ViewBindings.findChildViewById(rootView, id);
      if (textStampId == null) {
        break missingId;
      }

      id = R.id.text_view_original_id;
      TextView textViewOriginalId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginalId == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object that mainLayout already holds.
      return new ActivityPickupAttachStampBinding((RelativeLayout) rootView, toolbar,
          attachStampButton, barcodeScannerButton, phoneCameraButton, cameraFocusFrameView,
          cameraSurfaceView, editScanBarcode, layoutCameraScanner, layoutCameraScannerHolder,
          mainLayout, layoutOriginalId, layoutScannerToggle, layoutStampId, layoutToolbarTitle,
          textDuplicateError, textHeaderAttachStamp, textStampId, textViewOriginalId, toolbarTitle);
    }
    // Resolves the integer id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
