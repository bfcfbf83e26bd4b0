/*
 * Binds the unknown-parcel dialog's instruction text and OK button. One lookup of the button
 * serves both the mButtonOk field and the click handler onClickOk. unbind clears them and may run
 * once.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class UnknownParcelCustomDialog_ViewBinding implements Unbinder {
  private UnknownParcelCustomDialog target;

  private View okView;

  @UiThread
  public UnknownParcelCustomDialog_ViewBinding(UnknownParcelCustomDialog target, View source) {
    this.target = target;

    View view;
    target.mTextInstruction = Utils.findRequiredViewAsType(source, R.id.text_unknown_parcel_instruction, "field 'mTextInstruction'", TextView.class);
    // Found once as a plain View, then cast; a view that is not a Button makes castView throw.
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'mButtonOk' and method 'onClickOk'");
    target.mButtonOk = Utils.castView(view, R.id.button_ok, "field 'mButtonOk'", Button.class);
    // Stored separately so unbind can remove the listener even after mButtonOk is nulled.
    okView = view;
    // Debouncing keeps rapid taps from calling onClickOk twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnknownParcelCustomDialog target = this.target;
    // target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextInstruction = null;
    target.mButtonOk = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
