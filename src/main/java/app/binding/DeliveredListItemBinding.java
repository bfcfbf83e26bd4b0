/*
 * Holds typed references to the views of a delivered-list row: a LinearLayout root with a card
 * header and separate success and failure selection areas. inflate builds
 * delivery_settings_mps_delivered_list and hands the root to bind. bind resolves six child views
 * by id in a fixed order and either returns a binding over all of them or throws, naming the first
 * one absent. The private constructor sets every field once and all are final, so a binding always
 * reflects the view tree it was built from.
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

public final class DeliveredListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemMpsHeaderCardView;

  @NonNull
  public final RelativeLayout itemMpsHeaderContentLayout;

  @NonNull
  public final LinearLayout layoutSelection;

  /**
   * Both selection panels are required; bind throws if either selection_fail or selection_success
   * is absent.
   */
  @NonNull
  public final LinearLayout selectionFail;

  @NonNull
  public final LinearLayout selectionSuccess;

  @NonNull
  public final TextView textViewHeaderRow;

  private DeliveredListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView itemMpsHeaderCardView,
      @NonNull RelativeLayout itemMpsHeaderContentLayout, @NonNull LinearLayout layoutSelection,
      @NonNull LinearLayout selectionFail, @NonNull LinearLayout selectionSuccess,
      @NonNull TextView textViewHeaderRow) {
    this.rootView = rootView;
    this.itemMpsHeaderCardView = itemMpsHeaderCardView;
    this.itemMpsHeaderContentLayout = itemMpsHeaderContentLayout;
    this.layoutSelection = layoutSelection;
    this.selectionFail = selectionFail;
    this.selectionSuccess = selectionSuccess;
    this.textViewHeaderRow = textViewHeaderRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveredListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards lets the parent supply layout
    // params while attaching at most once; attachToParent true relies on parent being non-null for
    // addView.
    View root = inflater.inflate(R.layout.delivery_settings_mps_delivered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveredListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order; if both selection_fail and text_view_header_row are
    // absent, id holds selection_fail when the block breaks, so only that view is reported.
    missingId: {
      id = R.id.item_mps_header_card_view;
      CardView itemMpsHeaderCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemMpsHeaderCardView == null) {
        break missingId;
      }

      id = R.id.item_mps_header_content_layout;
      RelativeLayout itemMpsHeaderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMpsHeaderContentLayout == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      LinearLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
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

      id = R.id.text_view_header_row;
      TextView textViewHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderRow == null) {
        break missingId;
      }

      return new DeliveredListItemBinding((LinearLayout) rootView, itemMpsHeaderCardView,
          itemMpsHeaderContentLayout, layoutSelection, selectionFail, selectionSuccess,
          textViewHeaderRow);
    }
    // Converts the failing id into its resource name, so the NullPointerException message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
