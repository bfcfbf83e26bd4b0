/*
 * Binds the set-aside dialog's scan text view and routes clicks on the continue button to
 * onClickContinue. unbind clears both and throws if called again.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class SetAsideCustomDialog_ViewBinding implements Unbinder {
  private SetAsideCustomDialog target;

  private View continueView;

  @UiThread
  public SetAsideCustomDialog_ViewBinding(SetAsideCustomDialog target, View source) {
    this.target = target;

    View view;
    target.mTextViewErrorScan = Utils.findRequiredViewAsType(source, R.id.text_error_scan, "field 'mTextViewErrorScan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_continue, "method 'onClickContinue'");
    continueView = view;
    // Debouncing stops a double tap from confirming the set-aside twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAsideCustomDialog target = this.target;
    // target is nulled on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewErrorScan = null;

    // Dropping the listener releases its captured dialog reference.
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
