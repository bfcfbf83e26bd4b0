/*
 * Binds the views under a LinearLayout root to final typed fields. These are a stamp image, the
 * pickup-parcel and tracking-id containers, and texts for size, stamp id, tracking id, priority
 * and removal. Only bind is offered, so the caller must supply an already inflated view. bind
 * looks up the eight children in a fixed order, throws a NullPointerException naming the first id
 * that is missing, and otherwise constructs the binding in one call.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

/**
 * There is no inflate method and no layout reference here. bind works on any view given to it, as
 * long as all eight ids are found beneath it.
 */
public final class PickupParcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageParcelAttachStamp;

  @NonNull
  public final RelativeLayout layoutPickupParcel;

  @NonNull
  public final LinearLayout layoutTrackingId;

  @NonNull
  public final TextView textPickupParcelSize;

  @NonNull
  public final TextView textPickupParcelStampId;

  @NonNull
  public final TextView textPickupParcelTrackingId;

  @NonNull
  public final TextView textPickupPriority;

  @NonNull
  public final TextView textViewRemove;

  /**
   * Private, so instances come only from bind after every argument has been found non-null.
   */
  private PickupParcelBinding(@NonNull LinearLayout root,
      @NonNull ImageView imageParcelAttachStamp, @NonNull RelativeLayout layoutPickupParcel,
      @NonNull LinearLayout layoutTrackingId, @NonNull TextView textPickupParcelSize,
      @NonNull TextView textPickupParcelStampId, @NonNull TextView textPickupParcelTrackingId,
      @NonNull TextView textPickupPriority, @NonNull TextView textViewRemove) {
    this.root = root;
    this.imageParcelAttachStamp = imageParcelAttachStamp;
    this.layoutPickupParcel = layoutPickupParcel;
    this.layoutTrackingId = layoutTrackingId;
    this.textPickupParcelSize = textPickupParcelSize;
    this.textPickupParcelStampId = textPickupParcelStampId;
    this.textPickupParcelTrackingId = textPickupParcelTrackingId;
    this.textPickupPriority = textPickupPriority;
    this.textViewRemove = textViewRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickupParcelBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the missing one.
    int id;
    // Any break skips the return and falls through to the error path after the block.
    missingId: {
      id = R.id.image_parcel_attach_stamp;
      // The generic lookup casts at this assignment, so a view with this id that is not an
      // ImageView throws ClassCastException rather than being reported as missing.
      ImageView imageParcelAttachStamp = ViewBindings.findChildViewById(rootView, id);
      if (imageParcelAttachStamp == null) {
        break missingId;
      }

      id = R.id.layout_pickup_parcel;
      RelativeLayout layoutPickupParcel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupParcel == null) {
        break missingId;
      }

      id = R.id.layout_tracking_id;
      LinearLayout layoutTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackingId == null) {
        break missingId;
      }

      id = R.id.text_pickup_parcel_size;
      TextView textPickupParcelSize = ViewBindings.findChildViewById(rootView, id);
      if (textPickupParcelSize == null) {
        break missingId;
      }

      id = R.id.text_pickup_parcel_stamp_id;
      TextView textPickupParcelStampId = ViewBindings.findChildViewById(rootView, id);
      if (textPickupParcelStampId == null) {
        break missingId;
      }

      id = R.id.text_pickup_parcel_tracking_id;
      TextView textPickupParcelTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textPickupParcelTrackingId == null) {
        break missingId;
      }

      id = R.id.text_pickup_priority;
      TextView textPickupPriority = ViewBindings.findChildViewById(rootView, id);
      if (textPickupPriority == null) {
        break missingId;
      }

      id = R.id.text_view_remove;
      TextView textViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemove == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // is detected only once every child has been found.
      return new PickupParcelBinding((LinearLayout) rootView, imageParcelAttachStamp,
          layoutPickupParcel, layoutTrackingId, textPickupParcelSize, textPickupParcelStampId,
          textPickupParcelTrackingId, textPickupPriority, textViewRemove);
    }
    // Resolves the failing id to its resource name, for example one ending in id/text_view_remove
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
