/*
 * Holds typed references to the views of the dialog_parcel_validation layout, whose root is a
 * RelativeLayout: five buttons, two text inputs, an ImageView, a CameraX PreviewView with a
 * CameraFocusFrameView, seven layout containers and six text views. Callers either inflate, which
 * creates the tree and then binds it, or call bind on a tree they already have. bind resolves
 * twenty-three ids in a fixed order and throws a NullPointerException for the first id that is
 * absent, so a successful binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;

public final class ParcelValidationDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields are set once by the constructor and never reassigned, so they stay tied to
   * the tree bound at creation.
   */
  @NonNull
  public final Button buttonNric;

  @NonNull
  public final Button buttonNricEnter;

  @NonNull
  public final Button buttonOtp;

  @NonNull
  public final Button buttonOtpEnter;

  @NonNull
  public final Button buttonResendCode;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  @NonNull
  public final EditText editTextNric;

  @NonNull
  public final EditText editTextOtp;

  @NonNull
  public final ImageView imageCloseDialog;

  @NonNull
  public final RelativeLayout layoutCameraScanner;

  @NonNull
  public final RelativeLayout layoutEditTextNric;

  @NonNull
  public final LinearLayout layoutOtpNricToggle;

  @NonNull
  public final LinearLayout layoutSuccessValidation;

  @NonNull
  public final RelativeLayout layoutValidatingNric;

  @NonNull
  public final LinearLayout layoutValidatingOtp;

  /**
   * A descendant found by id, not the root itself; the root is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout layoutValidationParent;

  @NonNull
  public final TextView textNricMessage;

  @NonNull
  public final TextView textOtpAttemptsLeft;

  @NonNull
  public final TextView textOtpHeader;

  @NonNull
  public final TextView textOtpMessage;

  @NonNull
  public final TextView textSuccessValidation;

  @NonNull
  public final TextView textViewTrackingId;

  /**
   * The preview is only located here; binding starts no camera, so whatever uses the preview must
   * set that up separately.
   */
  @NonNull
  public final PreviewView viewCameraPreview;

  /**
   * Private: instances come only from bind, which guarantees that all twenty-four arguments are
   * non-null views of the declared types.
   */
  private ParcelValidationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonNric, @NonNull Button buttonNricEnter, @NonNull Button buttonOtp,
      @NonNull Button buttonOtpEnter, @NonNull Button buttonResendCode,
      @NonNull CameraFocusFrameView cameraFocusFrameView, @NonNull EditText editTextNric,
      @NonNull EditText editTextOtp, @NonNull ImageView imageCloseDialog,
      @NonNull RelativeLayout layoutCameraScanner, @NonNull RelativeLayout layoutEditTextNric,
      @NonNull LinearLayout layoutOtpNricToggle, @NonNull LinearLayout layoutSuccessValidation,
      @NonNull RelativeLayout layoutValidatingNric, @NonNull LinearLayout layoutValidatingOtp,
      @NonNull RelativeLayout layoutValidationParent, @NonNull TextView textNricMessage,
      @NonNull TextView textOtpAttemptsLeft, @NonNull TextView textOtpHeader,
      @NonNull TextView textOtpMessage, @NonNull TextView textSuccessValidation,
      @NonNull TextView textViewTrackingId, @NonNull PreviewView viewCameraPreview) {
    this.rootView = rootView;
    this.buttonNric = buttonNric;
    this.buttonNricEnter = buttonNricEnter;
    this.buttonOtp = buttonOtp;
    this.buttonOtpEnter = buttonOtpEnter;
    this.buttonResendCode = buttonResendCode;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.editTextNric = editTextNric;
    this.editTextOtp = editTextOtp;
    this.imageCloseDialog = imageCloseDialog;
    this.layoutCameraScanner = layoutCameraScanner;
    this.layoutEditTextNric = layoutEditTextNric;
    this.layoutOtpNricToggle = layoutOtpNricToggle;
    this.layoutSuccessValidation = layoutSuccessValidation;
    this.layoutValidatingNric = layoutValidatingNric;
    this.layoutValidatingOtp = layoutValidatingOtp;
    this.layoutValidationParent = layoutValidationParent;
    this.textNricMessage = textNricMessage;
    this.textOtpAttemptsLeft = textOtpAttemptsLeft;
    this.textOtpHeader = textOtpHeader;
    this.textOtpMessage = textOtpMessage;
    this.textSuccessValidation = textSuccessValidation;
    this.textViewTrackingId = textViewTrackingId;
    this.viewCameraPreview = viewCameraPreview;
  }

  /**
   * Satisfies ViewBinding by returning the root cast in bind, the same tree the fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached, and its root carries no layout parameters from a container; the caller
   * must add getRoot() somewhere for it to show.
   */
  @NonNull
  public static ParcelValidationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParcelValidationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind needs; when
    // attachToParent is true the view is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_parcel_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout and a RelativeLayout. The root cast happens
   * only in the return statement, so missing children are reported before a wrong root type is.
   */
  @NonNull
  public static ParcelValidationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out to the code after this block; the return inside is the only
    // way to leave it normally.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the view that was not
      // found; any new lookup added here must follow the same pattern, or the message will name
      // the previous id.
      id = R.id.button_nric;
      Button buttonNric = ViewBindings.findChildViewById(rootView, id);
      if (buttonNric == null) {
        break missingId;
      }

      id = R.id.button_nric_enter;
      Button buttonNricEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonNricEnter == null) {
        break missingId;
      }

      id = R.id.button_otp;
      Button buttonOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonOtp == null) {
        break missingId;
      }

      id = R.id.button_otp_enter;
      Button buttonOtpEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonOtpEnter == null) {
        break missingId;
      }

      id = R.id.button_resend_code;
      Button buttonResendCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendCode == null) {
        break missingId;
      }

      id = R.id.camera_focus_frame_view;
      // The lookup's generic result is cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      CameraFocusFrameView cameraFocusFrameView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusFrameView == null) {
        break missingId;
      }

      id = R.id.edit_text_nric;
      EditText editTextNric = ViewBindings.findChildViewById(rootView, id);
      if (editTextNric == null) {
        break missingId;
      }

      id = R.id.edit_text_otp;
      EditText editTextOtp = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp == null) {
        break missingId;
      }

      id = R.id.image_close_dialog;
      ImageView imageCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseDialog == null) {
        break missingId;
      }

      id = R.id.layout_camera_scanner;
      RelativeLayout layoutCameraScanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraScanner == null) {
        break missingId;
      }

      id = R.id.layout_edit_text_nric;
      RelativeLayout layoutEditTextNric = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditTextNric == null) {
        break missingId;
      }

      id = R.id.layout_otp_nric_toggle;
      LinearLayout layoutOtpNricToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtpNricToggle == null) {
        break missingId;
      }

      id = R.id.layout_success_validation;
      LinearLayout layoutSuccessValidation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessValidation == null) {
        break missingId;
      }

      id = R.id.layout_validating_nric;
      RelativeLayout layoutValidatingNric = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidatingNric == null) {
        break missingId;
      }

      id = R.id.layout_validating_otp;
      LinearLayout layoutValidatingOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidatingOtp == null) {
        break missingId;
      }

      id = R.id.layout_validation_parent;
      RelativeLayout layoutValidationParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidationParent == null) {
        break missingId;
      }

      // The text views are looked up after the containers, so a layout missing both a container
      // and a text view reports the container.
      id = R.id.text_nric_message;
      TextView textNricMessage = ViewBindings.findChildViewById(rootView, id);
      if (textNricMessage == null) {
        break missingId;
      }

      id = R.id.text_otp_attempts_left;
      TextView textOtpAttemptsLeft = ViewBindings.findChildViewById(rootView, id);
      if (textOtpAttemptsLeft == null) {
        break missingId;
      }

      id = R.id.text_otp_header;
      TextView textOtpHeader = ViewBindings.findChildViewById(rootView, id);
      if (textOtpHeader == null) {
        break missingId;
      }

      id = R.id.text_otp_message;
      TextView textOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (textOtpMessage == null) {
        break missingId;
      }

      id = R.id.text_success_validation;
      TextView textSuccessValidation = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessValidation == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_id;
      TextView textViewTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackingId == null) {
        break missingId;
      }

      // Last lookup; if only the preview is absent, the error names view_camera_preview after all
      // twenty-two earlier views were found.
      id = R.id.view_camera_preview;
      PreviewView viewCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraPreview == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several neighbours share
      // a type, so swapping two TextViews or two Buttons would still compile but bind the wrong
      // views.
      return new ParcelValidationDialogBinding((RelativeLayout) rootView, buttonNric, buttonNricEnter,
          buttonOtp, buttonOtpEnter, buttonResendCode, cameraFocusFrameView, editTextNric,
          editTextOtp, imageCloseDialog, layoutCameraScanner, layoutEditTextNric,
          layoutOtpNricToggle, layoutSuccessValidation, layoutValidatingNric, layoutValidatingOtp,
          layoutValidationParent, textNricMessage, textOtpAttemptsLeft, textOtpHeader, textOtpMessage,
          textSuccessValidation, textViewTrackingId, viewCameraPreview);
    }
    // Resources.getResourceName yields the package:type/entry form, so a missing edit_text_otp
    // becomes a message ending in :id/edit_text_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
