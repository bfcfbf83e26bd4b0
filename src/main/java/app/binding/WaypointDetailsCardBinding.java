/*
 * Binds the waypoint_details_card layout to typed final fields. It is a LinearLayout card with
 * call, details and message buttons, a divider, an arrow image, a job-details section, and text
 * views for shipper, contact, phone, reservation, parcel count, instructions and operating hours.
 * The single inflate overload builds the tree and calls bind. bind looks the fifteen child views
 * up by id in order and throws a NullPointerException naming the first one missing. The root is
 * reachable both through getRoot and the rootLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class WaypointDetailsCardBinding implements ViewBinding {
  /**
   * Same object as rootLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Held as LinearLayout, so the views under button_call, button_details and button_msg must be
   * LinearLayouts or subclasses of it.
   */
  @NonNull
  public final LinearLayout buttonCall;

  @NonNull
  public final LinearLayout buttonDetails;

  @NonNull
  public final LinearLayout buttonMsg;

  /**
   * Typed as plain View, so any view class under horizontal_divider is accepted.
   */
  @NonNull
  public final View horizontalDivider;

  /**
   * Not looked up by id: it is the root itself, cast in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutButtonsDefault;

  @NonNull
  public final LinearLayout llJobDetails;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvOperatingHours;

  @NonNull
  public final TextView tvOperatingHoursLabel;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReservationId;

  @NonNull
  public final TextView tvShipperContactName;

  @NonNull
  public final TextView tvShipperName;

  @NonNull
  public final TextView tvTotalParcels;

  /**
   * Only bind calls this, passing rootView twice, as root and as rootLayout, after all fifteen
   * lookups returned non-null.
   */
  private WaypointDetailsCardBinding(@NonNull LinearLayout root, @NonNull LinearLayout buttonCall,
      @NonNull LinearLayout buttonDetails, @NonNull LinearLayout buttonMsg,
      @NonNull View horizontalDivider, @NonNull LinearLayout rootLayout,
      @NonNull ImageView ivArrow, @NonNull LinearLayout layoutButtonsDefault,
      @NonNull LinearLayout llJobDetails, @NonNull TextView tvInstructions,
      @NonNull TextView tvOperatingHours, @NonNull TextView tvOperatingHoursLabel,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvReservationId,
      @NonNull TextView tvShipperContactName, @NonNull TextView tvShipperName,
      @NonNull TextView tvTotalParcels) {
    this.root = root;
    this.buttonCall = buttonCall;
    this.buttonDetails = buttonDetails;
    this.buttonMsg = buttonMsg;
    this.horizontalDivider = horizontalDivider;
    this.rootLayout = rootLayout;
    this.ivArrow = ivArrow;
    this.layoutButtonsDefault = layoutButtonsDefault;
    this.llJobDetails = llJobDetails;
    this.tvInstructions = tvInstructions;
    this.tvOperatingHours = tvOperatingHours;
    this.tvOperatingHoursLabel = tvOperatingHoursLabel;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReservationId = tvReservationId;
    this.tvShipperContactName = tvShipperContactName;
    this.tvShipperName = tvShipperName;
    this.tvTotalParcels = tvTotalParcels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WaypointDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.waypoint_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaypointDetailsCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_call;
      // Each lookup casts on assignment. A view with the right id but the wrong class throws
      // ClassCastException, which the missing-view path does not handle.
      LinearLayout buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_details;
      LinearLayout buttonDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetails == null) {
        break missingId;
      }

      id = R.id.button_msg;
      LinearLayout buttonMsg = ViewBindings.findChildViewById(rootView, id);
      if (buttonMsg == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // Cast between lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException, after the first four children were found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_buttons_default;
      LinearLayout layoutButtonsDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsDefault == null) {
        break missingId;
      }

      id = R.id.ll_job_details;
      LinearLayout llJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (llJobDetails == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_operating_hours;
      TextView tvOperatingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingHours == null) {
        break missingId;
      }

      id = R.id.tv_operating_hours_label;
      TextView tvOperatingHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingHoursLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_reservation_id;
      TextView tvReservationId = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationId == null) {
        break missingId;
      }

      id = R.id.tv_shipper_contact_name;
      TextView tvShipperContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperContactName == null) {
        break missingId;
      }

      id = R.id.tv_shipper_name;
      TextView tvShipperName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperName == null) {
        break missingId;
      }

      // Last lookup, and only once it succeeds is the binding built.
      id = R.id.tv_total_parcels;
      TextView tvTotalParcels = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParcels == null) {
        break missingId;
      }

      return new WaypointDetailsCardBinding((LinearLayout) rootView, buttonCall, buttonDetails,
          buttonMsg, horizontalDivider, rootLayout, ivArrow, layoutButtonsDefault, llJobDetails,
          tvInstructions, tvOperatingHours, tvOperatingHoursLabel, tvPhoneNumber, tvReservationId,
          tvShipperContactName, tvShipperName, tvTotalParcels);
    }
    // For example, a layout lacking tv_phone_number passes ten lookups and breaks with id set to
    // R.id.tv_phone_number, so the message names it. The four ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
