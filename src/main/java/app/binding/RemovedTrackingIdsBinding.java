/*
 * Binds the dialog view that lists removed tracking ids, with a count header, a scrollable table
 * and a close action. Either inflate overload builds
 * R.layout.custom_dialog_view_removed_tracking_ids and passes the root to bind. bind resolves five
 * children in a fixed order and either builds the binding or throws a NullPointerException naming
 * the first id not found. The root must be a LinearLayout, because bind casts it after the
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class RemovedTrackingIdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTrackingIdsHeader;

  @NonNull
  public final LinearLayout layoutButtonClose;

  /**
   * Found by its own id, separately from the table, so both must be present even if one sits
   * inside the other.
   */
  @NonNull
  public final ScrollView scrollViewRemovedTrackingIds;

  @NonNull
  public final TableLayout tableRemovedTrackingIds;

  @NonNull
  public final TextView textActionClose;

  private RemovedTrackingIdsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTrackingIdsHeader, @NonNull LinearLayout layoutButtonClose,
      @NonNull ScrollView scrollViewRemovedTrackingIds,
      @NonNull TableLayout tableRemovedTrackingIds, @NonNull TextView textActionClose) {
    this.rootView = rootView;
    this.countTrackingIdsHeader = countTrackingIdsHeader;
    this.layoutButtonClose = layoutButtonClose;
    this.scrollViewRemovedTrackingIds = scrollViewRemovedTrackingIds;
    this.tableRemovedTrackingIds = tableRemovedTrackingIds;
    this.textActionClose = textActionClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemovedTrackingIdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view gets no container layout params and is left unattached,
    // which suits a view that is handed to a dialog as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovedTrackingIdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; attaching happens on the
    // next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_view_removed_tracking_ids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemovedTrackingIdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so a dialog missing both the header and the close layout
      // reports count_tracking_ids_header.
      id = R.id.count_tracking_ids_header;
      TextView countTrackingIdsHeader = ViewBindings.findChildViewById(rootView, id);
      if (countTrackingIdsHeader == null) {
        break missingId;
      }

      id = R.id.layout_button_close;
      LinearLayout layoutButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonClose == null) {
        break missingId;
      }

      id = R.id.scroll_view_removed_tracking_ids;
      ScrollView scrollViewRemovedTrackingIds = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRemovedTrackingIds == null) {
        break missingId;
      }

      id = R.id.table_removed_tracking_ids;
      TableLayout tableRemovedTrackingIds = ViewBindings.findChildViewById(rootView, id);
      if (tableRemovedTrackingIds == null) {
        break missingId;
      }

      id = R.id.text_action_close;
      TextView textActionClose = ViewBindings.findChildViewById(rootView, id);
      if (textActionClose == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException only after all five children have been
      // found.
      return new RemovedTrackingIdsBinding((LinearLayout) rootView, countTrackingIdsHeader,
          layoutButtonClose, scrollViewRemovedTrackingIds, tableRemovedTrackingIds,
          textActionClose);
    }
    // Builds a readable resource name from the id of the failed lookup for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
