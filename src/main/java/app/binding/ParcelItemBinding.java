/*
 * Binds an inflated parcel row, exposing its item holder, an edit label and three text views for
 * failure reason, customer name and tracking id. There is no inflate method, so the caller
 * inflates the row and passes its root to bind. The root doubles as the container field. bind
 * checks the remaining five children in a fixed order and throws NullPointerException naming the
 * first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ParcelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, so changes made through container and through getRoot affect one
   * view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout relativeLayoutItemHolder;

  @NonNull
  public final TextView textEditParcel;

  @NonNull
  public final TextView textViewFailureReason;

  @NonNull
  public final TextView textViewParcelCustomerName;

  @NonNull
  public final TextView textViewParcelTrackingId;

  private ParcelItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout relativeLayoutItemHolder, @NonNull TextView textEditParcel,
      @NonNull TextView textViewFailureReason, @NonNull TextView textViewParcelCustomerName,
      @NonNull TextView textViewParcelTrackingId) {
    this.rootView = rootView;
    this.container = container;
    this.relativeLayoutItemHolder = relativeLayoutItemHolder;
    this.textEditParcel = textEditParcel;
    this.textViewFailureReason = textViewFailureReason;
    this.textViewParcelCustomerName = textViewParcelCustomerName;
    this.textViewParcelTrackingId = textViewParcelTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      // The order matters only for the error: with both relative_layout_item_holder and
      // text_edit_parcel missing, the message names relative_layout_item_holder.
      id = R.id.relative_layout_item_holder;
      RelativeLayout relativeLayoutItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutItemHolder == null) {
        break missingId;
      }

      id = R.id.text_edit_parcel;
      TextView textEditParcel = ViewBindings.findChildViewById(rootView, id);
      if (textEditParcel == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason;
      TextView textViewFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewFailureReason == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_customer_name;
      TextView textViewParcelCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewParcelCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_tracking_id;
      TextView textViewParcelTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textViewParcelTrackingId == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so both fields always
      // refer to the same view.
      return new ParcelItemBinding((LinearLayout) rootView, container, relativeLayoutItemHolder,
          textEditParcel, textViewFailureReason, textViewParcelCustomerName,
          textViewParcelTrackingId);
    }
    // The id still holds the lookup that failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
