/*
 * Binds one job card row, exposing a card view, tracking id, counter, parcel size and cod amount
 * texts, and the cold chain and doorstep tag views, as final typed fields. This class has no
 * inflate method, so callers inflate the row themselves and pass its root to bind. bind looks up
 * each child by id in field order and throws an exception naming the first one absent, so a
 * successfully built holder always has every field set.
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

public final class ItemJobCardBinding implements ViewBinding {
  /**
   * Only getRoot returns the root LinearLayout; no public field repeats it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the cold chain tag group, its icon and its text separately; each has its own
   * lookup and its own failure point.
   */
  @NonNull
  public final LinearLayout coldChainTag;

  @NonNull
  public final ImageView coldChainTagIcon;

  @NonNull
  public final TextView coldChainTagText;

  /**
   * Filled from the view with id item_job_card_view.
   */
  @NonNull
  public final CardView itemJobCard;

  @NonNull
  public final TextView textCodAmount;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textDoorstepTag;

  @NonNull
  public final TextView textParcelSize;

  @NonNull
  public final TextView textToDeliverTrackingId;

  /**
   * The doorstep tag LinearLayout, looked up separately from textDoorstepTag; both ids must exist.
   */
  @NonNull
  public final LinearLayout viewDoorstepTag;

  private ItemJobCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coldChainTag, @NonNull ImageView coldChainTagIcon,
      @NonNull TextView coldChainTagText, @NonNull CardView itemJobCard,
      @NonNull TextView textCodAmount, @NonNull TextView textCounter,
      @NonNull TextView textDoorstepTag, @NonNull TextView textParcelSize,
      @NonNull TextView textToDeliverTrackingId, @NonNull LinearLayout viewDoorstepTag) {
    this.rootView = rootView;
    this.coldChainTag = coldChainTag;
    this.coldChainTagIcon = coldChainTagIcon;
    this.coldChainTagText = coldChainTagText;
    this.itemJobCard = itemJobCard;
    this.textCodAmount = textCodAmount;
    this.textCounter = textCounter;
    this.textDoorstepTag = textDoorstepTag;
    this.textParcelSize = textParcelSize;
    this.textToDeliverTrackingId = textToDeliverTrackingId;
    this.viewDoorstepTag = viewDoorstepTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCardBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the layout lacked text_counter, the lookups for the three cold chain ids,
    // item_job_card_view and text_cod_amount would pass, id would be R.id.text_counter at the
    // break, and the exception would name it.
    missingId: {
      id = R.id.cold_chain_tag;
      LinearLayout coldChainTag = ViewBindings.findChildViewById(rootView, id);
      if (coldChainTag == null) {
        break missingId;
      }

      id = R.id.cold_chain_tag_icon;
      ImageView coldChainTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (coldChainTagIcon == null) {
        break missingId;
      }

      id = R.id.cold_chain_tag_text;
      TextView coldChainTagText = ViewBindings.findChildViewById(rootView, id);
      if (coldChainTagText == null) {
        break missingId;
      }

      id = R.id.item_job_card_view;
      CardView itemJobCard = ViewBindings.findChildViewById(rootView, id);
      if (itemJobCard == null) {
        break missingId;
      }

      id = R.id.text_cod_amount;
      TextView textCodAmount = ViewBindings.findChildViewById(rootView, id);
      if (textCodAmount == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.text_doorstep_tag;
      TextView textDoorstepTag = ViewBindings.findChildViewById(rootView, id);
      if (textDoorstepTag == null) {
        break missingId;
      }

      id = R.id.text_parcel_size;
      TextView textParcelSize = ViewBindings.findChildViewById(rootView, id);
      if (textParcelSize == null) {
        break missingId;
      }

      id = R.id.text_to_deliver_tracking_id;
      TextView textToDeliverTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textToDeliverTrackingId == null) {
        break missingId;
      }

      id = R.id.view_doorstep_tag;
      LinearLayout viewDoorstepTag = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorstepTag == null) {
        break missingId;
      }

      // The root is cast only here, so binding a row whose root is not a LinearLayout gets through
      // all lookups and then throws ClassCastException.
      return new ItemJobCardBinding((LinearLayout) rootView, coldChainTag, coldChainTagIcon,
          coldChainTagText, itemJobCard, textCodAmount, textCounter, textDoorstepTag,
          textParcelSize, textToDeliverTrackingId, viewDoorstepTag);
    }
    // The exception type is NullPointerException, so callers that handle the missing-view case
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
