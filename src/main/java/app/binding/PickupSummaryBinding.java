/*
 * Binds a pickup summary block rooted in a LinearLayout: two inner LinearLayouts, a RelativeLayout
 * and three TextViews for a date title, pickup scans and reservations. Only bind is offered, so
 * the caller supplies an inflated root. bind looks up six children in order and throws
 * NullPointerException naming the first id it cannot find.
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

public final class PickupSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPickupNumbers;

  @NonNull
  public final RelativeLayout layoutReservation;

  @NonNull
  public final LinearLayout layoutTitles;

  @NonNull
  public final TextView textDateTitle;

  @NonNull
  public final TextView textPickupScans;

  @NonNull
  public final TextView textReservations;

  private PickupSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPickupNumbers, @NonNull RelativeLayout layoutReservation,
      @NonNull LinearLayout layoutTitles, @NonNull TextView textDateTitle,
      @NonNull TextView textPickupScans, @NonNull TextView textReservations) {
    this.rootView = rootView;
    this.layoutPickupNumbers = layoutPickupNumbers;
    this.layoutReservation = layoutReservation;
    this.layoutTitles = layoutTitles;
    this.textDateTitle = textDateTitle;
    this.textPickupScans = textPickupScans;
    this.textReservations = textReservations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches rootView's descendants; a view with a matching id but the wrong class
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static PickupSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the break carries the id that failed; here a
      // missing layout_pickup_numbers stops the search before anything else is checked.
      id = R.id.layout_pickup_numbers;
      LinearLayout layoutPickupNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupNumbers == null) {
        break missingId;
      }

      id = R.id.layout_reservation;
      RelativeLayout layoutReservation = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservation == null) {
        break missingId;
      }

      id = R.id.layout_titles;
      LinearLayout layoutTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitles == null) {
        break missingId;
      }

      id = R.id.text_date_title;
      TextView textDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDateTitle == null) {
        break missingId;
      }

      id = R.id.text_pickup_scans;
      TextView textPickupScans = ViewBindings.findChildViewById(rootView, id);
      if (textPickupScans == null) {
        break missingId;
      }

      id = R.id.text_reservations;
      TextView textReservations = ViewBindings.findChildViewById(rootView, id);
      if (textReservations == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another class is detected only
      // after all six children were found.
      return new PickupSummaryBinding((LinearLayout) rootView, layoutPickupNumbers,
          layoutReservation, layoutTitles, textDateTitle, textPickupScans, textReservations);
    }
    // The int id is turned into its resource name, so the message reads as the view's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
