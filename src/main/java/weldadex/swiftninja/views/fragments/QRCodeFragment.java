/*
 * Shows the barcodes for one parcel in a swipeable series and lets the user step to the previous
 * or next parcel. The host activity supplies everything through QRCallbacks. Once the fragment is
 * both resumed and visible, updateViews dims or lights the arrows, shows the parcel's tracking id
 * and asks the host to fetch codes, passing the fragment itself. The host then hands the list back
 * through setQrCodes, which shows the images or an error text. onCreateView hides the header, OTP,
 * vendor, job and button views, so only the tracking id and barcode area remain.
 */
package weldadex.swiftninja.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.DPJob;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.utils.ScannerUtil;

public class QRCodeFragment extends Fragment {

  @BindView(R.id.text_view_qr_header) TextView textViewQRHeader;
  @BindView(R.id.text_view_job_id) TextView textViewJobId;
  @BindView(R.id.text_view_vendor_code) TextView textViewVendorCode;
  @BindView(R.id.text_view_otp) TextView textViewOTP;
  @BindView(R.id.qr_label) TextView textViewQRLabel;
  @BindView(R.id.qr_label_barcode) TextView textViewQRLabelBarcode;
  @BindView(R.id.text_view_tracking_id) TextView textViewTrackingId;
  @BindView(R.id.text_view_qr_error) TextView mTextViewQrError;

  @BindView(R.id.button_qr_complete) Button doneBtn;
  @BindView(R.id.image_view_qr) ImageView mQrCodeImage;
  @BindView(R.id.image_view_qr_unhashed) ImageView mQrCode;
  @BindView(R.id.image_view_qr_hashed) ImageView mQrCodeHashed;
  @BindView(R.id.image_view_qr_next) ImageView qrNextImg;
  @BindView(R.id.image_view_qr_prev) ImageView qrPrevImg;
  @BindView(R.id.linear_layout_qr_prev_next) LinearLayout linearLayoutQRPrevNext;
  @BindView(R.id.linear_layout_qr) LinearLayout linearLayoutQR;
  @BindView(R.id.qr_scan_layout) RelativeLayout mQrCodeContainer;

  @BindView(R.id.button_qr_decline) Button cancelBtn;

  /**
   * Set in onAttach. onCreateView and the handlers call it directly, so they rely on the host
   * activity implementing QRCallbacks.
   */
  private QRCallbacks callback;
  private List<DPJob> jobs = new ArrayList<>();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      callback = (QRCallbacks) context;
    } catch (ClassCastException e) {
      // ignored: callback stays unset
    }
  }

  /**
   * A null or empty list shows the error text and hides both images. Otherwise entry 0 is drawn
   * into the unhashed image and entry 1 into the hashed one, so a non-empty list must hold at
   * least two codes. The container is made visible in both cases.
   */
  private void showQrCodes(List<String> qrCodes) {
    mQrCodeContainer.setVisibility(View.VISIBLE);
    if (qrCodes == null || qrCodes.size() == 0) {
      mTextViewQrError.setVisibility(View.VISIBLE);
      mQrCode.setVisibility(View.GONE);
      mQrCodeHashed.setVisibility(View.GONE);
    } else {
      mTextViewQrError.setVisibility(View.GONE);
      mQrCode.setVisibility(View.VISIBLE);
      mQrCode.setImageBitmap(ScannerUtil.generateBarCode(qrCodes.get(0)));
      mQrCodeHashed.setVisibility(View.VISIBLE);
      mQrCodeHashed.setImageBitmap(ScannerUtil.generateBarCode(qrCodes.get(1)));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_qr_scan_screen, container, false);
    ButterKnife.bind(this, view);

    textViewQRHeader.setVisibility(View.GONE);
    textViewOTP.setVisibility(View.GONE);
    textViewVendorCode.setVisibility(View.GONE);
    textViewJobId.setVisibility(View.GONE);
    textViewQRLabel.setVisibility(View.GONE);
    mQrCodeImage.setVisibility(View.GONE);
    cancelBtn.setVisibility(View.GONE);
    doneBtn.setVisibility(View.GONE);

    linearLayoutQR.setVisibility(View.VISIBLE);
    textViewTrackingId.setVisibility(View.VISIBLE);
    textViewQRLabelBarcode.setVisibility(View.VISIBLE);

    // The arrow row stays as inflated unless the host forbids stepping between parcels.
    if (!callback.isPrevNextAllowed()) {
      linearLayoutQRPrevNext.setVisibility(View.GONE);
    }

    return view;
  }

  /**
   * Called when the view comes in when swipe views.
   */
  @Override
  public void onResume() {
    super.onResume();
    // Paired with setUserVisibleHint, which checks isResumed: each side checks the other's
    // condition, so updateViews runs when the page is both resumed and visible, whichever happens
    // last.
    if (getUserVisibleHint()) {
      updateViews();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // A page the pager builds off-screen is resumed but not visible, so it is refreshed only when
    // it is swiped into view.
    if (isVisibleToUser && isResumed()) {
      updateViews();
    }
  }

  private void updateViews() {
    if (callback.hasPrevious()) {
      // Alpha 255 draws the arrow fully opaque and 100 dims it when there is no parcel in that
      // direction. The arrow stays clickable either way.
      qrPrevImg.setImageAlpha(255);
    } else {
      qrPrevImg.setImageAlpha(100);
    }

    if (callback.hasNext()) {
      qrNextImg.setImageAlpha(255);
    } else {
      qrNextImg.setImageAlpha(100);
    }
    textViewTrackingId.setText(callback.getParcel().getTrackingId());
    loadQrCodes();
  }

  private void loadQrCodes() {
    // Nothing is displayed here. The images change only when the host calls setQrCodes with the
    // fetched list.
    callback.fetchQrCodes(this, callback.getParcel().getId());
  }

  public void setQrCodes(List<String> qrCodes) {
    showQrCodes(qrCodes);
  }

  /*################ Events ####################*/

  @OnClick void handleNext() {
    callback.moveToNext();
  }

  @OnClick void handlePrevious() {
    callback.moveToPrevious();
  }


  /**
   * Implemented by a host that supplies the codes after the fragment is attached.
   */
  public interface QRCodeListener {

    void onQRCodeAttached(QRCodeFragment qrCodeFragment, int orderId);
  }

  public interface QRCallbacks {

    /**
     * Receives the fragment so the result can be routed back to this same page through setQrCodes.
     */
    void fetchQrCodes(QRCodeFragment fragment, long id);

    Parcel getParcel();

    void moveToNext();

    boolean hasNext();

    void moveToPrevious();

    boolean hasPrevious();

    boolean isPrevNextAllowed();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
  }
}
