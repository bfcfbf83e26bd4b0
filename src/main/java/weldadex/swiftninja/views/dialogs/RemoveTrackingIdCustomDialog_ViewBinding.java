/*
 * Binds the tracking ID text view of the removal dialog and wires two actions: the go-back view
 * calls goBack and the proceed view calls proceed. unbind clears the text view and both listeners,
 * and may run only once.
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

public class RemoveTrackingIdCustomDialog_ViewBinding implements Unbinder {
  private RemoveTrackingIdCustomDialog target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View goBackView;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View proceedView;

  @UiThread
  public RemoveTrackingIdCustomDialog_ViewBinding(RemoveTrackingIdCustomDialog target,
                                                  View source) {
    this.target = target;

    View view;
    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_tracking_id, "field 'mTextTrackingId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_action_go_back, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // The local view is reused; the go-back view is already saved in goBackView.
    view = Utils.findRequiredView(source, R.id.text_action_proceed, "method 'proceed'");
    proceedView = view;
    // Debouncing means a fast double tap on proceed reports the removal once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveTrackingIdCustomDialog target = this.target;
    // target is nulled on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTrackingId = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
