/*
 * Looks up the "collected" button and the amount text view by ID in the inflated dialog view and
 * stores them in the dialog's fields. It throws if either view is missing or has the wrong type.
 * unbind only clears the stored dialog reference.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class CodReminderCustomDialog_ViewBinding implements Unbinder {
  private CodReminderCustomDialog target;

  @UiThread
  public CodReminderCustomDialog_ViewBinding(CodReminderCustomDialog target, View source) {
    this.target = target;

    target.mBtnCollected = Utils.findRequiredViewAsType(source, R.id.button_collected, "field 'mBtnCollected'", LinearLayout.class);
    target.mTextViewCod = Utils.findRequiredViewAsType(source, R.id.text_view_cod, "field 'mTextViewCod'", TextView.class);
  }

  @Override
  public void unbind() {
    // The dialog's bound fields are left as they are; only the binder's reference is cleared.
    target = null;
  }
}
