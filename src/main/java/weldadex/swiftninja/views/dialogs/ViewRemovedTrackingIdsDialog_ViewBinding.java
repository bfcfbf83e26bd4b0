/*
 * Binds the removed tracking IDs dialog's table, header and scroll view, and wires the close view
 * to proceed. It also loads the count format string and the red border drawable from the source
 * view's context. unbind clears the views and the listener but leaves both resources on the
 * dialog.
 */
package weldadex.swiftninja.views.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ViewRemovedTrackingIdsDialog_ViewBinding implements Unbinder {
  private ViewRemovedTrackingIdsDialog target;

  /**
   * The close view is not a field of the dialog, so it is kept here for unbind.
   */
  private View closeView;

  @UiThread
  public ViewRemovedTrackingIdsDialog_ViewBinding(ViewRemovedTrackingIdsDialog target,
                                                  View source) {
    this.target = target;

    View view;
    target.mTableLayoutTrackingIds = Utils.findRequiredViewAsType(source, R.id.table_removed_tracking_ids, "field 'mTableLayoutTrackingIds'", TableLayout.class);
    target.mTextHeader = Utils.findRequiredViewAsType(source, R.id.count_tracking_ids_header, "field 'mTextHeader'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_removed_tracking_ids, "field 'mScrollView'", ScrollView.class);
    // Tapping close calls proceed, which only dismisses.
    view = Utils.findRequiredView(source, R.id.text_action_close, "method 'proceed'");
    closeView = view;
    // Debouncing keeps a double tap from calling proceed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
    // Resources come from the context of the inflated layout, not from the dialog.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringCountTrackingIds = res.getString(R.string.count_tracking_ids_removed);
    // ContextCompat resolves the drawable consistently across API levels.
    target.resDrawableRedBorder = ContextCompat.getDrawable(context, R.drawable.border_red);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRemovedTrackingIdsDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the string and drawable stay set on the dialog.
    target.mTableLayoutTrackingIds = null;
    target.mTextHeader = null;
    target.mScrollView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
