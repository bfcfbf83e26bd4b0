/*
 * Binds a handover list row whose root is a LinearLayout containing a CardView and five text
 * views: date and time, sync status, counts, warehouse name and staff name. inflate creates the
 * row under an optional parent and passes its root to bind. bind resolves six required children in
 * a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. Only the three-argument inflate exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class HandoverListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTimeText;

  /**
   * Looked up by ID like the text views, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final CardView itemHandoverCard;

  @NonNull
  public final TextView syncStatusText;

  @NonNull
  public final TextView textEstimatedActualCount;

  @NonNull
  public final TextView textWarehouseName;

  @NonNull
  public final TextView textWarehouseStaffName;

  private HandoverListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTimeText, @NonNull CardView itemHandoverCard,
      @NonNull TextView syncStatusText, @NonNull TextView textEstimatedActualCount,
      @NonNull TextView textWarehouseName, @NonNull TextView textWarehouseStaffName) {
    this.rootView = rootView;
    this.dateTimeText = dateTimeText;
    this.itemHandoverCard = itemHandoverCard;
    this.syncStatusText = syncStatusText;
    this.textEstimatedActualCount = textEstimatedActualCount;
    this.textWarehouseName = textWarehouseName;
    this.textWarehouseStaffName = textWarehouseStaffName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandoverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The row is attached only when attachToParent is
    // true, and in that case a null parent throws.
    View root = inflater.inflate(R.layout.handover_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandoverListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the exception message names the view that was null.
    missingId: {
      id = R.id.date_time_text;
      TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.item_handover_card;
      CardView itemHandoverCard = ViewBindings.findChildViewById(rootView, id);
      if (itemHandoverCard == null) {
        break missingId;
      }

      id = R.id.sync_status_text;
      TextView syncStatusText = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusText == null) {
        break missingId;
      }

      id = R.id.text_estimated_actual_count;
      TextView textEstimatedActualCount = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedActualCount == null) {
        break missingId;
      }

      id = R.id.text_warehouse_name;
      TextView textWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouseName == null) {
        break missingId;
      }

      id = R.id.text_warehouse_staff_name;
      TextView textWarehouseStaffName = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouseStaffName == null) {
        break missingId;
      }

      // The six views go to the constructor in parameter order. Several share the TextView type,
      // so swapping two of them compiles but binds the wrong views.
      return new HandoverListItemBinding((LinearLayout) rootView, dateTimeText, itemHandoverCard,
          syncStatusText, textEstimatedActualCount, textWarehouseName, textWarehouseStaffName);
    }
    // A missing staff name view gives "Missing required view with ID:
    // weldadex.swiftninja:id/text_warehouse_staff_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
