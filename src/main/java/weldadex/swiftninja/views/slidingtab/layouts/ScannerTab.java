/*
 * Shows a scan input field and feeds each entered code to the hosting activity, which must
 * implement ParentActivityListener and is captured in onAttach. A code arrives either from the
 * keyboard, when Enter or Tab reaches the field's key listener, or from submitScan. Both routes go
 * through handleInputScan, which normalises the text and asks the listener to validate it. It then
 * flashes the greeting layout green or red according to the answer, and clears and refocuses the
 * field. Focus requests are posted through a Handler so they run after the current UI work.
 */
package weldadex.swiftninja.views.slidingtab.layouts;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import logging.AppLogger;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public class ScannerTab extends Fragment {

  ParentActivityListener listener;
  private final String fragmentTag = "SCANNER_TAB_FRAGMENT";
  /**
   * Set only by the one-argument constructor; a fragment recreated by the framework through the
   * no-argument constructor gets true.
   */
  private Boolean scanInputLocked = true;

  @BindView(R.id.edit_text_scan_input)
  FilterEmojiEditText mEditTextScanInput;

  @BindView(R.id.text_rpu_parcel_last_scan_tag)
  TextView mTextRpuParcelTag;

  @BindView(R.id.layout_greeting)
  LinearLayout mLayoutGreeting;

  @BindView(R.id.layout_start_route)
  LinearLayout mLayoutStartRoute;

  public ScannerTab() {
  }

  /**
   * Falls back to findViewById for the two fields that submitScan and updateRpuTagVisibility need,
   * in case those are called while the bound fields are null. It does nothing if the fragment has
   * no view yet.
   */
  private void initViews() {
    if (mEditTextScanInput == null) {
      View view = getView();
      if (view != null) {
        mEditTextScanInput = view.findViewById(R.id.edit_text_scan_input);
      }
    }

    if (mTextRpuParcelTag == null) {
      View view = getView();
      if (view != null) {
        mTextRpuParcelTag = view.findViewById(R.id.text_rpu_parcel_last_scan_tag);
      }
    }
  }

  public ScannerTab(Boolean scanInputLocked) {
    this.scanInputLocked = scanInputLocked;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // onAttach runs before onCreateView, so listener is already set when the view is built and
      // its lock flag is read.
      listener = (ParentActivityListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context + " must implement ParentActivityListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppLogger.log("onCreate");
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
      savedInstanceState) {
    AppLogger.log("onCreateView");
    View mainLayout = inflater.inflate(R.layout.tab_layout_scan_scanner, container, false);
    ButterKnife.bind(this, mainLayout);
    getActivity().getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    // Manual scan input is disabled only when the listener locks it and this tab's flag is off
    if (listener.isScanInputLocked() && !scanInputLocked) {
      mEditTextScanInput.setFocusable(false);
    } else {
      mEditTextScanInput.setOnKeyListener((v, keyCode, event) -> onScanKey(v, keyCode, event));
    }

    return mainLayout;
  }

  /** The scan screens that host this tab: each scan is checked, and scanning locked or let go. */
  public interface ScanListener extends ParentActivityListener {
    Boolean validateScan(String resultStr);

    boolean getAllowScanning();

    void setAllowScanning(boolean allowScanning);
  }

  public interface ParentActivityListener {

    default void onScannerReady() {
    }

    default boolean isScanInputLocked() {
      return false;
    }

    default boolean isRpuTagVisible() {
      return false;
    }

    Boolean validateScan(String inputText);
  }

  @Override
  public void onDestroyView() {
    AppLogger.log("onDestroyView");
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    AppLogger.log("on Resume");
    // Posting defers the focus request to a later pass of the main loop, after the resume work in
    // progress has finished.
    new Handler().post(() -> restoreScanFocus());
    super.onResume();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    listener.onScannerReady();
  }

  private void updateGreetingColor(ValueAnimator animator) {
    if (mLayoutGreeting != null) {
      mLayoutGreeting.setBackgroundColor((int) animator.getAnimatedValue());
    }
  }

  private boolean onScanKey(View v, int keyCode, KeyEvent event) {
    // Enter counts only on key-up, but Tab counts on any action, so a Tab press reaches
    // handleInputScan on both down and up. The second call finds the field already cleared and
    // only clears and refocuses. Returning true consumes the event, so the key gets no default
    // handling.
    if ((event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER)
        || (keyCode == KeyEvent.KEYCODE_TAB)) {
      handleInputScan();
      return true;
    }
    return false;
  }

  private void restoreScanFocus() {
    if (mEditTextScanInput != null) {
      mEditTextScanInput.requestFocus();
    }
  }

  public void animateGreetingColor(int flashColor) {
    // The cast requires the greeting layout's background to be a ColorDrawable, or it throws
    // ClassCastException. If a flash starts while another is still running, baseColor is the
    // mid-animation color, because each update sets the background.
    int baseColor = ((ColorDrawable) mLayoutGreeting.getBackground()).getColor();
    // Flash the given color, then fade back to the current background color
    ValueAnimator colorAnimation = ValueAnimator
        .ofObject(new ArgbEvaluator(), flashColor, baseColor);
    // Over 1200 ms, ArgbEvaluator blends each color channel from flashColor to baseColor.
    colorAnimation.setDuration(1200);
    colorAnimation.addUpdateListener(animator -> updateGreetingColor(animator));
    colorAnimation.start();
  }

  public void handleInputScan() {
    // For example, " ab12 " becomes "AB12" before validation.
    String inputBarcode = mEditTextScanInput.getText().toString().trim().toUpperCase();
    AppLogger.log("Scan detected: " + inputBarcode);

    if (!inputBarcode.isEmpty()) {
      Boolean isValidScan = listener.validateScan(inputBarcode);
      // validateScan returns a Boolean, so a null answer flashes neither color;
      // Boolean.TRUE.equals avoids unboxing that null.
      if (Boolean.TRUE.equals(isValidScan)) {
        int successColor = ContextCompat.getColor(getActivity(), R.color.scan_success_green);
        animateGreetingColor(successColor);
      } else if (Boolean.FALSE.equals(isValidScan)) {
        int failureColor = ContextCompat.getColor(getActivity(), R.color.scanning_error_red);
        animateGreetingColor(failureColor);
      }
    }

    // The field is cleared even for empty or rejected input, so the next scan starts empty; focus
    // is requested 10 ms later.
    mEditTextScanInput.getText().clear();
    new Handler().postDelayed(this::focusScanInput, 10);
  }

  private void focusScanInput() {
    if (mEditTextScanInput != null) {
      mEditTextScanInput.requestFocus();
    }
  }

  public void submitScan(String inputText) {
    // Finds the field even when the bound reference is null; if the fragment has no view, the call
    // is ignored.
    initViews();

    if (mEditTextScanInput != null) {
      mEditTextScanInput.setText(inputText);
      handleInputScan();
    }
  }

  public void updateRpuTagVisibility() {
    initViews();
    if (mTextRpuParcelTag != null) {
      // INVISIBLE keeps the tag's space in the layout, so the rest of the screen does not shift
      // when it toggles.
      mTextRpuParcelTag.setVisibility(listener.isRpuTagVisible() ? View.VISIBLE : View.INVISIBLE);
    }
  }
}
