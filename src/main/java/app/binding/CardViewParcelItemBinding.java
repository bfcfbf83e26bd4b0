/*
 * Holds typed references to the views of one card_view_parcel_item layout so callers reach them
 * without repeated id lookups. Callers either inflate the layout through inflate, which hands the
 * new root to bind, or pass an already inflated root to bind directly. bind resolves each required
 * child in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws, naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class CardViewParcelItemBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; rootLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout parcelInfoLayout;

  @NonNull
  public final ConstraintLayout itemHolderLayout;

  @NonNull
  public final TextView orderTagPriorText;

  @NonNull
  public final TextView parcelTagRpuText;

  @NonNull
  public final TextView parcelSizeText;

  @NonNull
  public final TextView scannedCustomerNameText;

  @NonNull
  public final TextView scannedTrackingIdText;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private CardViewParcelItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout parcelInfoLayout,
      @NonNull ConstraintLayout itemHolderLayout, @NonNull TextView orderTagPriorText,
      @NonNull TextView parcelTagRpuText, @NonNull TextView parcelSizeText,
      @NonNull TextView scannedCustomerNameText, @NonNull TextView scannedTrackingIdText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.parcelInfoLayout = parcelInfoLayout;
    this.itemHolderLayout = itemHolderLayout;
    this.orderTagPriorText = orderTagPriorText;
    this.parcelTagRpuText = parcelTagRpuText;
    this.parcelSizeText = parcelSizeText;
    this.scannedCustomerNameText = scannedCustomerNameText;
    this.scannedTrackingIdText = scannedTrackingIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewParcelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching turned off lets the inflater build layout params from parent
    // without adding the view, and the explicit addView below then attaches it. This way bind
    // always receives the inflated root. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.card_view_parcel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewParcelItemBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error can name the missing view.
    int id;
    missingId: {
      // The root is the layout itself, not a child, so it is cast rather than looked up. A root of
      // any other type throws ClassCastException here, outside the missing-id handling.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.layout_parcel_info;
      // The lookup returns null when no matching view is found, and its result is cast to the
      // declared type. A view of another class under this id therefore fails with
      // ClassCastException instead of breaking out.
      LinearLayout parcelInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (parcelInfoLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout_item_holder;
      ConstraintLayout itemHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHolderLayout == null) {
        break missingId;
      }

      id = R.id.text_order_tag_prior;
      TextView orderTagPriorText = ViewBindings.findChildViewById(rootView, id);
      if (orderTagPriorText == null) {
        break missingId;
      }

      id = R.id.text_parcel_tag_rpu;
      TextView parcelTagRpuText = ViewBindings.findChildViewById(rootView, id);
      if (parcelTagRpuText == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_size;
      TextView parcelSizeText = ViewBindings.findChildViewById(rootView, id);
      if (parcelSizeText == null) {
        break missingId;
      }

      id = R.id.text_view_scanned_parcel_customer_name;
      TextView scannedCustomerNameText = ViewBindings.findChildViewById(rootView, id);
      if (scannedCustomerNameText == null) {
        break missingId;
      }

      id = R.id.text_view_scanned_parcel_tracking_id;
      TextView scannedTrackingIdText = ViewBindings.findChildViewById(rootView, id);
      if (scannedTrackingIdText == null) {
        break missingId;
      }

      return new CardViewParcelItemBinding((LinearLayout) rootView, rootLayout, parcelInfoLayout,
          itemHolderLayout, orderTagPriorText, parcelTagRpuText, parcelSizeText,
          scannedCustomerNameText, scannedTrackingIdText);
    }
    // Reached only through a break, with id still holding the first id whose lookup failed. For
    // example, a layout lacking both text_parcel_tag_rpu and text_view_parcel_size reports only
    // text_parcel_tag_rpu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
