/*
 * Looks up the tracking-ID text view in the inflated dialog view and stores it in the dialog's
 * field. It also attaches a debounced click listener to the text_action_got_id view, which calls
 * onClickGotIt. Both lookups throw if the view is missing or, for the field, of the wrong type.
 * unbind clears only the stored dialog reference.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DuplicateTrackingIdDialog_ViewBinding implements Unbinder {
  private DuplicateTrackingIdDialog target;

  private View gotItView;

  @UiThread
  public DuplicateTrackingIdDialog_ViewBinding(final DuplicateTrackingIdDialog target,
      View source) {
    this.target = target;

    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_tracking_id, "field 'mTextTrackingId'", TextView.class);
    View view;
    // The lookup throws if the layout has no view with this ID.
    view = Utils.findRequiredView(source, R.id.text_action_got_id, "method 'onClickGotIt'");
    gotItView = view;
    // Repeated fast taps are dropped, so dismiss is called once per handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignored) {
        target.onClickGotIt();
      }
    });
  }

  @Override
  public void unbind() {
    // The click listener stays attached to the view after unbind.
    target = null;
  }
}
