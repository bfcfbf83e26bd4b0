/*
 * Connects QRCodeFragment's fields to views in the inflated layout by id, checking each view's
 * type. It also hooks the previous and next arrow images to handlePrevious and handleNext through
 * debounced click listeners. Each arrow view is looked up once and used both as a field and as a
 * click source. unbind only drops the target reference; the fragment's fields and the two
 * listeners stay in place.
 */
package weldadex.swiftninja.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import weldadex.swiftninja.R;

public class QRCodeFragment_ViewBinding implements Unbinder {
  private QRCodeFragment target;

  private View previousView;

  private View nextView;

  @UiThread
  public QRCodeFragment_ViewBinding(final QRCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field in its message, if the id is
    // absent from source or the view is not of the given class. The layout must therefore contain
    // every one of these ids.
    target.mQrCodeImage = Utils.findRequiredViewAsType(source, R.id.image_view_qr, "field 'mQrCodeImage'", ImageView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.image_view_qr_unhashed, "field 'mQrCode'", ImageView.class);
    target.mQrCodeHashed = Utils.findRequiredViewAsType(source, R.id.image_view_qr_hashed, "field 'mQrCodeHashed'", ImageView.class);
    target.linearLayoutQRPrevNext = Utils.findRequiredViewAsType(source, R.id.linear_layout_qr_prev_next, "field 'linearLayoutQRPrevNext'", LinearLayout.class);
    target.linearLayoutQR = Utils.findRequiredViewAsType(source, R.id.linear_layout_qr, "field 'linearLayoutQR'", LinearLayout.class);
    // Found as a plain View first because the same view needs both a click listener and a cast
    // into the ImageView field.
    view = Utils.findRequiredView(source, R.id.image_view_qr_prev, "field 'qrPrevImg' and method 'handlePrevious'");
    target.qrPrevImg = Utils.castView(view, R.id.image_view_qr_prev, "field 'qrPrevImg'", ImageView.class);
    // Kept so the binder holds its own reference to the clickable view, apart from the fragment's
    // field.
    previousView = view;
    // The debouncing listener filters clicks that come in quick succession, so a fast double tap
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handlePrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_qr_next, "field 'qrNextImg' and method 'handleNext'");
    target.qrNextImg = Utils.castView(view, R.id.image_view_qr_next, "field 'qrNextImg'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleNext();
      }
    });
    target.mTextViewQrError = Utils.findRequiredViewAsType(source, R.id.text_view_qr_error, "field 'mTextViewQrError'", TextView.class);
    target.textViewJobId = Utils.findRequiredViewAsType(source, R.id.text_view_job_id, "field 'textViewJobId'", TextView.class);
    target.textViewVendorCode = Utils.findRequiredViewAsType(source, R.id.text_view_vendor_code, "field 'textViewVendorCode'", TextView.class);
    target.textViewOTP = Utils.findRequiredViewAsType(source, R.id.text_view_otp, "field 'textViewOTP'", TextView.class);
    target.textViewQRHeader = Utils.findRequiredViewAsType(source, R.id.text_view_qr_header, "field 'textViewQRHeader'", TextView.class);
    target.textViewTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_tracking_id, "field 'textViewTrackingId'", TextView.class);
    target.textViewQRLabelBarcode = Utils.findRequiredViewAsType(source, R.id.qr_label_barcode, "field 'textViewQRLabelBarcode'", TextView.class);
    target.textViewQRLabel = Utils.findRequiredViewAsType(source, R.id.qr_label, "field 'textViewQRLabel'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.button_qr_decline, "field 'cancelBtn'", Button.class);
    target.doneBtn = Utils.findRequiredViewAsType(source, R.id.button_qr_complete, "field 'doneBtn'", Button.class);
    target.mQrCodeContainer = Utils.findRequiredViewAsType(source, R.id.qr_scan_layout, "field 'mQrCodeContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
