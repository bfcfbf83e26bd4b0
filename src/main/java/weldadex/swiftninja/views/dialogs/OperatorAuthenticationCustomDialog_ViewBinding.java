/*
 * Connects an operator authentication dialog to its inflated layout. The constructor stores the
 * password field on the dialog and routes clicks on the cancel view to the dialog's onClickCancel.
 * unbind undoes both steps. The binding holds the dialog and the cancel view only so that unbind
 * can clear them, and unbind may run only once for each binding.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class OperatorAuthenticationCustomDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to detect a second call.
   */
  private OperatorAuthenticationCustomDialog target;

  private View cancelView;

  @UiThread
  public OperatorAuthenticationCustomDialog_ViewBinding(OperatorAuthenticationCustomDialog target,
                                                        View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, so the layout must contain
    // edit_text_route_password as an EditText.
    target.mEditTextRoutePassword = Utils.findRequiredViewAsType(source, R.id.edit_text_route_password, "field 'mEditTextRoutePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_button_cancel, "method 'onClickCancel'");
    cancelView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap calls
    // onClickCancel once.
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
    OperatorAuthenticationCustomDialog target = this.target;
    // A second unbind fails loudly here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextRoutePassword = null;

    // Removing the listener drops the anonymous class's captured reference to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
