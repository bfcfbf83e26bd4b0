/*
 * Binds the parcel recipient dialog's three option layouts and wires its cancel view to
 * onClickCancel. unbind clears them again. Every lookup is required, so a layout that lacks any of
 * the four ids throws while binding, and a view of the wrong type fails the LinearLayout cast.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ParcelRecipientCustomDialog_ViewBinding implements Unbinder {
  private ParcelRecipientCustomDialog target;

  private View cancelView;

  @UiThread
  public ParcelRecipientCustomDialog_ViewBinding(ParcelRecipientCustomDialog target,
                                                 View source) {
    this.target = target;

    View view;
    target.mBtnRecipient = Utils.findRequiredViewAsType(source, R.id.button_customer_recipient, "field 'mBtnRecipient'", LinearLayout.class);
    target.mBtnSubstitute = Utils.findRequiredViewAsType(source, R.id.button_substitute_recipient, "field 'mBtnSubstitute'", LinearLayout.class);
    target.mBtnLocation = Utils.findRequiredViewAsType(source, R.id.button_location_recipient, "field 'mBtnLocation'", LinearLayout.class);
    // The cancel view is not stored on the dialog, so the binding keeps it itself for unbind.
    view = Utils.findRequiredView(source, R.id.button_cancel_dialog, "method 'onClickCancel'");
    cancelView = view;
    // Debouncing keeps a fast double tap from calling onClickCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParcelRecipientCustomDialog target = this.target;
    // target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRecipient = null;
    target.mBtnSubstitute = null;
    target.mBtnLocation = null;

    // Clearing the listener releases the captured dialog reference.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
