/*
 * Binds a failed-job row that has already been inflated, exposing its edit icon, card, two
 * container layouts and two text views as typed fields. There is no inflate method, so the caller
 * inflates the row and hands its root to bind. bind looks up six children in a fixed order and
 * throws NullPointerException naming the first id it does not find. The root must be a
 * LinearLayout, because bind casts it once every lookup has succeeded.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class FailedJobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final CardView itemFailedJobCard;

  @NonNull
  public final LinearLayout linearLayoutDescriptionContainer;

  @NonNull
  public final LinearLayout linearLayoutFailedJobContainer;

  @NonNull
  public final TextView textViewFailedTrackingId;

  @NonNull
  public final TextView textViewFailureReason;

  /**
   * Reached only from bind, so each reference stored here was found under the same root.
   */
  private FailedJobItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewEdit,
      @NonNull CardView itemFailedJobCard,
      @NonNull LinearLayout linearLayoutDescriptionContainer,
      @NonNull LinearLayout linearLayoutFailedJobContainer,
      @NonNull TextView textViewFailedTrackingId, @NonNull TextView textViewFailureReason) {
    this.rootView = rootView;
    this.imageViewEdit = imageViewEdit;
    this.itemFailedJobCard = itemFailedJobCard;
    this.linearLayoutDescriptionContainer = linearLayoutDescriptionContainer;
    this.linearLayoutFailedJobContainer = linearLayoutFailedJobContainer;
    this.textViewFailedTrackingId = textViewFailedTrackingId;
    this.textViewFailureReason = textViewFailureReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedJobItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides which id the error names: if both the edit icon and the
      // card are absent, only image_view_edit is reported, because the block is left at the first
      // miss.
      id = R.id.image_view_edit;
      ImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.item_failed_job_card;
      CardView itemFailedJobCard = ViewBindings.findChildViewById(rootView, id);
      if (itemFailedJobCard == null) {
        break missingId;
      }

      id = R.id.linear_layout_description_container;
      LinearLayout linearLayoutDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_failed_job_container;
      LinearLayout linearLayoutFailedJobContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFailedJobContainer == null) {
        break missingId;
      }

      id = R.id.text_view_failed_tracking_id;
      TextView textViewFailedTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textViewFailedTrackingId == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason;
      TextView textViewFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewFailureReason == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type is caught only after all
      // six children have been found.
      return new FailedJobItemBinding((LinearLayout) rootView, imageViewEdit, itemFailedJobCard,
          linearLayoutDescriptionContainer, linearLayoutFailedJobContainer,
          textViewFailedTrackingId, textViewFailureReason);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // carries a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
