/*
 * Holds typed references to the views of one delivered-list row: a card with its content layout, a
 * selection layout with success and fail options, a to-deliver row with its text, cod-amount,
 * doorstep-tag and unscanned texts, and a doorstep-tag container. inflate creates the row from its
 * layout resource and delegates to bind. bind resolves all eleven children in a fixed order before
 * the constructor stores them, so a partial binding is never returned. Every field is final and
 * set once, which ties each binding to the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

/**
 * The LinearLayout root is private and reached only through getRoot. Each child is a public final
 * field, so callers read views directly instead of searching the tree again.
 */
public final class DeliverySettingsDeliveredListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemJobCardView;

  @NonNull
  public final RelativeLayout itemJobContentLayout;

  @NonNull
  public final LinearLayout layoutSelection;

  @NonNull
  public final LinearLayout layoutToDeliverRow;

  @NonNull
  public final LinearLayout selectionFail;

  @NonNull
  public final LinearLayout selectionSuccess;

  @NonNull
  public final TextView textCodAmount;

  @NonNull
  public final TextView textDoorstepTag;

  @NonNull
  public final TextView textViewToDeliverRow;

  @NonNull
  public final TextView textViewUnscanned;

  @NonNull
  public final LinearLayout viewDoorstepTag;

  /**
   * Private, so instances come only from bind. bind reaches this constructor only after every
   * argument has been found non-null.
   */
  private DeliverySettingsDeliveredListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView itemJobCardView, @NonNull RelativeLayout itemJobContentLayout,
      @NonNull LinearLayout layoutSelection, @NonNull LinearLayout layoutToDeliverRow,
      @NonNull LinearLayout selectionFail, @NonNull LinearLayout selectionSuccess,
      @NonNull TextView textCodAmount, @NonNull TextView textDoorstepTag,
      @NonNull TextView textViewToDeliverRow, @NonNull TextView textViewUnscanned,
      @NonNull LinearLayout viewDoorstepTag) {
    this.rootView = rootView;
    this.itemJobCardView = itemJobCardView;
    this.itemJobContentLayout = itemJobContentLayout;
    this.layoutSelection = layoutSelection;
    this.layoutToDeliverRow = layoutToDeliverRow;
    this.selectionFail = selectionFail;
    this.selectionSuccess = selectionSuccess;
    this.textCodAmount = textCodAmount;
    this.textDoorstepTag = textDoorstepTag;
    this.textViewToDeliverRow = textViewToDeliverRow;
    this.textViewUnscanned = textViewUnscanned;
    this.viewDoorstepTag = viewDoorstepTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverySettingsDeliveredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is never asked to attach. That way
    // it returns the row root, which bind expects, instead of the parent.
    View root = inflater.inflate(R.layout.delivery_settings_delivered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverySettingsDeliveredListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // This is a labeled block. Each failed lookup breaks out with id still holding the view that
    // failed, which skips the return and falls through to the error path.
    missingId: {
      id = R.id.item_job_card_view;
      CardView itemJobCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemJobCardView == null) {
        break missingId;
      }

      id = R.id.item_job_content_layout;
      RelativeLayout itemJobContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemJobContentLayout == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      LinearLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.layout_to_deliver_row;
      LinearLayout layoutToDeliverRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutToDeliverRow == null) {
        break missingId;
      }

      id = R.id.selection_fail;
      LinearLayout selectionFail = ViewBindings.findChildViewById(rootView, id);
      if (selectionFail == null) {
        break missingId;
      }

      id = R.id.selection_success;
      LinearLayout selectionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (selectionSuccess == null) {
        break missingId;
      }

      // Example: all six views above exist but text_cod_amount does not. Then id is
      // R.id.text_cod_amount at the break, the message ends with id/text_cod_amount, and the later
      // views down to view_doorstep_tag are never looked up.
      id = R.id.text_cod_amount;
      TextView textCodAmount = ViewBindings.findChildViewById(rootView, id);
      if (textCodAmount == null) {
        break missingId;
      }

      id = R.id.text_doorstep_tag;
      TextView textDoorstepTag = ViewBindings.findChildViewById(rootView, id);
      if (textDoorstepTag == null) {
        break missingId;
      }

      id = R.id.text_view_to_deliver_row;
      TextView textViewToDeliverRow = ViewBindings.findChildViewById(rootView, id);
      if (textViewToDeliverRow == null) {
        break missingId;
      }

      id = R.id.text_view_unscanned;
      TextView textViewUnscanned = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnscanned == null) {
        break missingId;
      }

      id = R.id.view_doorstep_tag;
      LinearLayout viewDoorstepTag = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorstepTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of any other type fails with
      // ClassCastException even when all eleven children were found.
      return new DeliverySettingsDeliveredListBinding((LinearLayout) rootView, itemJobCardView,
          itemJobContentLayout, layoutSelection, layoutToDeliverRow, selectionFail, selectionSuccess,
          textCodAmount, textDoorstepTag, textViewToDeliverRow, textViewUnscanned, viewDoorstepTag);
    }
    // getResourceName returns the full package:type/entry form of the failed id. The message uses
    // that name in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
