/*
 * Gives typed, non-null references to the views of the item_scanned_parcel layout: its
 * ConstraintLayout top view and three text views for parcel size, remove and tracking id. Only the
 * three-argument inflate exists, so callers always choose a parent or null and say whether to
 * attach. inflate hands the unattached top view to bind, which casts it, looks up the three ids in
 * order and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ItemScannedParcelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textParcelSize;

  @NonNull
  public final TextView textRemove;

  @NonNull
  public final TextView textTrackingId;

  private ItemScannedParcelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textParcelSize,
      @NonNull TextView textRemove, @NonNull TextView textTrackingId) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textParcelSize = textParcelSize;
    this.textRemove = textRemove;
    this.textTrackingId = textTrackingId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A non-null parent supplies layout params for the item's top view even when attachToParent is
   * false; attachToParent true also requires parent to be non-null for addView.
   */
  @NonNull
  public static ItemScannedParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, because attaching through inflate would return
    // the parent instead of the item view that bind expects.
    View root = inflater.inflate(R.layout.item_scanned_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScannedParcelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first absent view, e.g. "Missing
    // required view with ID: weldadex.swiftninja:id/text_remove".
    missingId: {
      // Runs first, so a non-ConstraintLayout root throws ClassCastException before any id is
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text_parcel_size;
      TextView textParcelSize = ViewBindings.findChildViewById(rootView, id);
      if (textParcelSize == null) {
        break missingId;
      }

      id = R.id.text_remove;
      TextView textRemove = ViewBindings.findChildViewById(rootView, id);
      if (textRemove == null) {
        break missingId;
      }

      id = R.id.text_tracking_id;
      TextView textTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textTrackingId == null) {
        break missingId;
      }

      // rootView and rootLayout name the same object, given once as the private root and once as
      // the public field.
      return new ItemScannedParcelBinding((ConstraintLayout) rootView, rootLayout, textParcelSize,
          textRemove, textTrackingId);
    }
    // Reached only by a break, with id set by the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
