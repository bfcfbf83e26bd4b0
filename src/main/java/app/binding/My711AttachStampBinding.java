/*
 * Binds the attach stamp screen: a header, barcode scanner and phone camera buttons, a scanner
 * toggle layout, a barcode text field, a duplicate error label, a camera scanner layout, a CameraX
 * PreviewView and a focus frame view. inflate inflates the layout and passes the root to bind.
 * bind finds each child by ID under a LinearLayout root and builds the binding only once all nine
 * are present. The first missing child aborts binding with a NullPointerException naming its
 * resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class My711AttachStampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button barcodeScannerButton;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrame;

  @NonNull
  public final RelativeLayout cameraScannerLayout;

  /**
   * CameraX preview surface; this binding only locates it and starts no camera.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final TextView duplicateErrorText;

  /**
   * The field type is FilterEmojiEditText, so the view found under edit_scan_barcode must be that
   * class; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FilterEmojiEditText scanBarcodeEdit;

  @NonNull
  public final LinearLayout scannerToggleLayout;

  @NonNull
  public final Button phoneCameraButton;

  @NonNull
  public final TextView headerText;

  private My711AttachStampBinding(@NonNull LinearLayout rootView,
      @NonNull Button barcodeScannerButton, @NonNull CameraFocusFrameView cameraFocusFrame,
      @NonNull RelativeLayout cameraScannerLayout, @NonNull PreviewView cameraPreview,
      @NonNull TextView duplicateErrorText, @NonNull FilterEmojiEditText scanBarcodeEdit,
      @NonNull LinearLayout scannerToggleLayout, @NonNull Button phoneCameraButton,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.barcodeScannerButton = barcodeScannerButton;
    this.cameraFocusFrame = cameraFocusFrame;
    this.cameraScannerLayout = cameraScannerLayout;
    this.cameraPreview = cameraPreview;
    this.duplicateErrorText = duplicateErrorText;
    this.scanBarcodeEdit = scanBarcodeEdit;
    this.scannerToggleLayout = scannerToggleLayout;
    this.phoneCameraButton = phoneCameraButton;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static My711AttachStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent supplies layout params without an immediate
    // attach; the root is added below only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my711_attach_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static My711AttachStampBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups run in ID order, not field or constructor order. For example, button_phone_camera
      // is checked second even though its field is declared last among the buttons, and the first
      // absent ID in this sequence is the one reported.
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
      CameraFocusFrameView cameraFocusFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusFrame == null) {
        break missingId;
      }

      id = R.id.edit_scan_barcode;
      FilterEmojiEditText scanBarcodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcodeEdit == null) {
        break missingId;
      }

      id = R.id.layout_camera_scanner;
      RelativeLayout cameraScannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraScannerLayout == null) {
        break missingId;
      }

      id = R.id.layout_scanner_toggle;
      LinearLayout scannerToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scannerToggleLayout == null) {
        break missingId;
      }

      id = R.id.text_duplicate_error;
      TextView duplicateErrorText = ViewBindings.findChildViewById(rootView, id);
      if (duplicateErrorText == null) {
        break missingId;
      }

      id = R.id.text_header_attach_stamp;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.view_camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // Rearranges the found views into constructor order; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new My711AttachStampBinding((LinearLayout) rootView, barcodeScannerButton,
          cameraFocusFrame, cameraScannerLayout, cameraPreview, duplicateErrorText, scanBarcodeEdit,
          scannerToggleLayout, phoneCameraButton, headerText);
    }
    // Reached only through a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
