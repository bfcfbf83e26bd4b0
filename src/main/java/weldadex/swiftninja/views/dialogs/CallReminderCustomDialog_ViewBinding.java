/*
 * Looks up the call button and the cancel button by ID in the inflated dialog view and stores them
 * in the dialog's fields. Utils.findRequiredViewAsType throws if either view is missing or has a
 * different type. unbind only drops the dialog reference.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class CallReminderCustomDialog_ViewBinding implements Unbinder {
  private CallReminderCustomDialog target;

  @UiThread
  public CallReminderCustomDialog_ViewBinding(CallReminderCustomDialog target, View source) {
    this.target = target;

    target.mBtnCall = Utils.findRequiredViewAsType(source, R.id.button_call, "field 'mBtnCall'", LinearLayout.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'mBtnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // The dialog's button fields keep their views; only this binder's own reference is cleared.
    target = null;
  }
}
