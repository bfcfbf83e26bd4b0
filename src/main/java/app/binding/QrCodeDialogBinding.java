/*
 * Binds an existing view tree, whose root is a RelativeLayout, to thirty named views covering QR
 * images, scan status texts, camera, flash and close controls, and complete and decline buttons.
 * Construction goes only through bind: callers inflate the layout themselves and pass its root in.
 * bind checks the root type first, then resolves twenty-nine children in a fixed order, and throws
 * at the first one missing. The root is exposed twice, through getRoot and through container, as
 * the same object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class QrCodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind sets it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * The complete and decline buttons are only located here; no click handling is attached by this
   * binding.
   */
  @NonNull
  public final Button buttonQrComplete;

  @NonNull
  public final Button buttonQrDecline;

  /**
   * Typed as plain View, so the layout may use any view class for center_shim; bind checks only
   * that it exists.
   */
  @NonNull
  public final View centerShim;

  /**
   * Five QR image views sit beside four linear_layout_qr containers with matching name parts. bind
   * treats all nine independently, so the layout must contain every one of them even if only some
   * are shown.
   */
  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final ImageView imageViewQrHashed;

  @NonNull
  public final ImageView imageViewQrNext;

  @NonNull
  public final ImageView imageViewQrPrev;

  @NonNull
  public final ImageView imageViewQrUnhashed;

  @NonNull
  public final LinearLayout linearLayoutQr;

  @NonNull
  public final LinearLayout linearLayoutQrHashed;

  @NonNull
  public final LinearLayout linearLayoutQrPrevNext;

  @NonNull
  public final LinearLayout linearLayoutQrUnhashed;

  @NonNull
  public final TextView qrLabel;

  @NonNull
  public final TextView qrLabelBarcode;

  /**
   * The six text_view_ fields are located but given no text here; all six must exist for bind to
   * succeed.
   */
  @NonNull
  public final TextView textViewJobId;

  @NonNull
  public final TextView textViewOtp;

  @NonNull
  public final TextView textViewQrError;

  @NonNull
  public final TextView textViewQrHeader;

  @NonNull
  public final TextView textViewTrackingId;

  @NonNull
  public final TextView textViewVendorCode;

  /**
   * The four scan text views use ids without the text_view_ prefix: scan_header, scan_result_view,
   * scan_counter and scan_status_view.
   */
  @NonNull
  public final TextView scanHeader;

  @NonNull
  public final TextView scanResultView;

  @NonNull
  public final TextView scanCounter;

  @NonNull
  public final TextView scanStatusView;

  @NonNull
  public final LinearLayout manualEntryView;

  @NonNull
  public final ImageView flashToggle;

  /**
   * bind checks only that camera_view exists as a FrameLayout; nothing is placed inside it here.
   */
  @NonNull
  public final FrameLayout cameraView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout availabilityView;

  /**
   * Takes the root and container as separate parameters, although bind passes the same object for
   * both.
   */
  private QrCodeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull Button buttonQrComplete,
      @NonNull Button buttonQrDecline, @NonNull View centerShim, @NonNull ImageView imageViewQr,
      @NonNull ImageView imageViewQrHashed, @NonNull ImageView imageViewQrNext,
      @NonNull ImageView imageViewQrPrev, @NonNull ImageView imageViewQrUnhashed,
      @NonNull LinearLayout linearLayoutQr, @NonNull LinearLayout linearLayoutQrHashed,
      @NonNull LinearLayout linearLayoutQrPrevNext, @NonNull LinearLayout linearLayoutQrUnhashed,
      @NonNull TextView qrLabel, @NonNull TextView qrLabelBarcode, @NonNull TextView textViewJobId,
      @NonNull TextView textViewOtp, @NonNull TextView textViewQrError,
      @NonNull TextView textViewQrHeader, @NonNull TextView textViewTrackingId,
      @NonNull TextView textViewVendorCode, @NonNull TextView scanHeader,
      @NonNull TextView scanResultView, @NonNull TextView scanCounter,
      @NonNull TextView scanStatusView, @NonNull LinearLayout manualEntryView,
      @NonNull ImageView flashToggle, @NonNull FrameLayout cameraView,
      @NonNull ImageView closeButton, @NonNull LinearLayout availabilityView) {
    this.rootView = rootView;
    this.container = container;
    this.buttonQrComplete = buttonQrComplete;
    this.buttonQrDecline = buttonQrDecline;
    this.centerShim = centerShim;
    this.imageViewQr = imageViewQr;
    this.imageViewQrHashed = imageViewQrHashed;
    this.imageViewQrNext = imageViewQrNext;
    this.imageViewQrPrev = imageViewQrPrev;
    this.imageViewQrUnhashed = imageViewQrUnhashed;
    this.linearLayoutQr = linearLayoutQr;
    this.linearLayoutQrHashed = linearLayoutQrHashed;
    this.linearLayoutQrPrevNext = linearLayoutQrPrevNext;
    this.linearLayoutQrUnhashed = linearLayoutQrUnhashed;
    this.qrLabel = qrLabel;
    this.qrLabelBarcode = qrLabelBarcode;
    this.textViewJobId = textViewJobId;
    this.textViewOtp = textViewOtp;
    this.textViewQrError = textViewQrError;
    this.textViewQrHeader = textViewQrHeader;
    this.textViewTrackingId = textViewTrackingId;
    this.textViewVendorCode = textViewVendorCode;
    this.scanHeader = scanHeader;
    this.scanResultView = scanResultView;
    this.scanCounter = scanCounter;
    this.scanStatusView = scanStatusView;
    this.manualEntryView = manualEntryView;
    this.flashToggle = flashToggle;
    this.cameraView = cameraView;
    this.closeButton = closeButton;
    this.availabilityView = availabilityView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a RelativeLayout, because the first step casts it before any lookup.
   */
  @NonNull
  public static QrCodeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Runs before id is assigned, so a root of another type ends in ClassCastException, not the
      // missing-view message; every break below comes after an assignment, so id is always set
      // when the message is built.
      RelativeLayout container = (RelativeLayout) rootView;

      // The remaining checks follow the field order, so a layout lacking several views is reported
      // one view at a time, earliest first.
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

      id = R.id.image_view_qr;
      ImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.image_view_qr_hashed;
      ImageView imageViewQrHashed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrHashed == null) {
        break missingId;
      }

      id = R.id.image_view_qr_next;
      ImageView imageViewQrNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrNext == null) {
        break missingId;
      }

      id = R.id.image_view_qr_prev;
      ImageView imageViewQrPrev = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrPrev == null) {
        break missingId;
      }

      id = R.id.image_view_qr_unhashed;
      ImageView imageViewQrUnhashed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrUnhashed == null) {
        break missingId;
      }

      id = R.id.linear_layout_qr;
      LinearLayout linearLayoutQr = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQr == null) {
        break missingId;
      }

      id = R.id.linear_layout_qr_hashed;
      LinearLayout linearLayoutQrHashed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQrHashed == null) {
        break missingId;
      }

      id = R.id.linear_layout_qr_prev_next;
      LinearLayout linearLayoutQrPrevNext = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQrPrevNext == null) {
        break missingId;
      }

      id = R.id.linear_layout_qr_unhashed;
      LinearLayout linearLayoutQrUnhashed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQrUnhashed == null) {
        break missingId;
      }

      id = R.id.qr_label;
      TextView qrLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrLabel == null) {
        break missingId;
      }

      id = R.id.qr_label_barcode;
      TextView qrLabelBarcode = ViewBindings.findChildViewById(rootView, id);
      if (qrLabelBarcode == null) {
        break missingId;
      }

      id = R.id.text_view_job_id;
      TextView textViewJobId = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobId == null) {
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

      id = R.id.text_view_tracking_id;
      TextView textViewTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackingId == null) {
        break missingId;
      }

      id = R.id.text_view_vendor_code;
      TextView textViewVendorCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorCode == null) {
        break missingId;
      }

      id = R.id.scan_header;
      TextView scanHeader = ViewBindings.findChildViewById(rootView, id);
      if (scanHeader == null) {
        break missingId;
      }

      id = R.id.scan_result_view;
      TextView scanResultView = ViewBindings.findChildViewById(rootView, id);
      if (scanResultView == null) {
        break missingId;
      }

      id = R.id.scan_counter;
      TextView scanCounter = ViewBindings.findChildViewById(rootView, id);
      if (scanCounter == null) {
        break missingId;
      }

      id = R.id.scan_status_view;
      TextView scanStatusView = ViewBindings.findChildViewById(rootView, id);
      if (scanStatusView == null) {
        break missingId;
      }

      id = R.id.manual_entry_view;
      LinearLayout manualEntryView = ViewBindings.findChildViewById(rootView, id);
      if (manualEntryView == null) {
        break missingId;
      }

      id = R.id.flash_toggle;
      ImageView flashToggle = ViewBindings.findChildViewById(rootView, id);
      if (flashToggle == null) {
        break missingId;
      }

      id = R.id.camera_view;
      FrameLayout cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.availability_view;
      LinearLayout availabilityView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityView == null) {
        break missingId;
      }

      // All twenty-nine child lookups succeeded; the root is passed both as itself and as
      // container.
      return new QrCodeDialogBinding((RelativeLayout) rootView, container, buttonQrComplete,
          buttonQrDecline, centerShim, imageViewQr, imageViewQrHashed, imageViewQrNext,
          imageViewQrPrev, imageViewQrUnhashed, linearLayoutQr, linearLayoutQrHashed,
          linearLayoutQrPrevNext, linearLayoutQrUnhashed, qrLabel, qrLabelBarcode, textViewJobId,
          textViewOtp, textViewQrError, textViewQrHeader, textViewTrackingId, textViewVendorCode,
          scanHeader, scanResultView, scanCounter, scanStatusView, manualEntryView, flashToggle,
          cameraView, closeButton, availabilityView);
    }
    // For example, if every view through flash_toggle is found but camera_view is not,
    // close_button and availability_view are never looked up and the message names camera_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
