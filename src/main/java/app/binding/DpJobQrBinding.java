/*
 * Binds the QR block of a DP job: a placeholder text, the QR image, and three texts for an OTP, a
 * vendor code and the job id. bind treats the given view as the container itself and resolves the
 * five children in order. It throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

/**
 * Typed handles for dp_job_qr, the DP job's QR code and codes that the drop-off scan screens include. Only bind: its
 * root is the included qr_container.
 */
public final class DpJobQrBinding implements ViewBinding {
  /**
   * The bound root, also returned by getRoot; there is no separate rootView field.
   */
  @NonNull
  public final LinearLayout qrContainer;

  @NonNull
  public final TextView qrPlaceholder;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvVendorCode;

  @NonNull
  public final TextView tvJobId;

  private DpJobQrBinding(@NonNull LinearLayout qrContainer, @NonNull TextView qrPlaceholder,
      @NonNull ImageView qrImage, @NonNull TextView tvOtp, @NonNull TextView tvVendorCode,
      @NonNull TextView tvJobId) {
    this.qrContainer = qrContainer;
    this.qrPlaceholder = qrPlaceholder;
    this.qrImage = qrImage;
    this.tvOtp = tvOtp;
    this.tvVendorCode = tvVendorCode;
    this.tvJobId = tvJobId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return qrContainer;
  }

  @NonNull
  public static DpJobQrBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup, which the message after the block turns into a
    // resource name.
    missingId: {
      id = R.id.qr_placeholder;
      TextView qrPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (qrPlaceholder == null) {
        break missingId;
      }
      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }
      id = R.id.tv_otp;
      TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }
      id = R.id.tv_vendor_code;
      TextView tvVendorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorCode == null) {
        break missingId;
      }
      id = R.id.tv_job_id;
      TextView tvJobId = ViewBindings.findChildViewById(rootView, id);
      if (tvJobId == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new DpJobQrBinding((LinearLayout) rootView, qrPlaceholder, qrImage, tvOtp, tvVendorCode,
          tvJobId);
    }
    // Views after the first missing one are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
