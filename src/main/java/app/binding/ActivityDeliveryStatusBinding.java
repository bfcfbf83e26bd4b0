/*
 * Wraps the views of the delivery status layout in typed fields. inflate inflates
 * R.layout.activity_delivery_status and passes the root to bind. bind looks up each required child
 * by ID, binds the included app bar through AppBarBinding, and passes everything to the private
 * constructor. The first ID it cannot find stops the whole binding with an exception that names
 * it. All fields are final, so views added or replaced later are not reflected.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class ActivityDeliveryStatusBinding implements ViewBinding {
  /**
   * The view passed to bind; bind also assigns it to container, so both hold the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as an AppBarBinding built from the view under R.id.app_bar, not as a raw view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final PrimaryButton buttonComplete;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final LinearLayout searchBoxContainer;

  @NonNull
  public final TextView textFailedDelivery;

  @NonNull
  public final TextView textParcelsToDeliver;

  @NonNull
  public final RecyclerView recyclerViewParcelList;

  @NonNull
  public final SearchView searchViewWaypoint;

  @NonNull
  public final LinearLayout layoutActionButtons;

  /**
   * Looked up under R.id.button_bulk_fail, not under an ID that matches the field name.
   */
  @NonNull
  public final LinearLayout layoutBulkFail;

  @NonNull
  public final LinearLayout layoutParcelCount;

  @NonNull
  public final ImageView imageIconBarcode;

  @NonNull
  public final View viewBorderBarcode;

  /**
   * Arguments come in a different order from the field declarations, and the call in bind must
   * follow this parameter order. Several parameters share a type (four LinearLayouts, two
   * TextViews, two ConstraintLayouts), so swapped arguments would still compile and bind the wrong
   * view.
   */
  private ActivityDeliveryStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull ConstraintLayout container,
      @NonNull LinearLayout layoutParcelCount, @NonNull LinearLayout layoutActionButtons,
      @NonNull PrimaryButton buttonComplete, @NonNull View viewBorderBarcode,
      @NonNull OverlayLoadingView loadingView, @NonNull RecyclerView recyclerViewParcelList,
      @NonNull LinearLayout searchBoxContainer, @NonNull ImageView imageIconBarcode,
      @NonNull SearchView searchViewWaypoint, @NonNull LinearLayout layoutBulkFail,
      @NonNull TextView textFailedDelivery, @NonNull TextView textParcelsToDeliver) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.layoutParcelCount = layoutParcelCount;
    this.recyclerViewParcelList = recyclerViewParcelList;
    this.searchViewWaypoint = searchViewWaypoint;
    this.layoutActionButtons = layoutActionButtons;
    this.layoutBulkFail = layoutBulkFail;
    this.loadingView = loadingView;
    this.textParcelsToDeliver = textParcelsToDeliver;
    this.textFailedDelivery = textFailedDelivery;
    this.imageIconBarcode = imageIconBarcode;
    this.buttonComplete = buttonComplete;
    this.searchBoxContainer = searchBoxContainer;
    this.viewBorderBarcode = viewBorderBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root afterwards, so bind gets the
   * layout's own root rather than parent, which the inflater returns when it attaches. Passing
   * parent still lets the inflater build matching layout params. parent must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryStatusBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below. Lookups run in a
    // fixed order, so when several views are absent only the first in this order is reported.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_bulk_fail;
      LinearLayout layoutBulkFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutBulkFail == null) {
        break missingId;
      }

      id = R.id.button_complete;
      PrimaryButton buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.image_icon_barcode;
      ImageView imageIconBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBarcode == null) {
        break missingId;
      }

      id = R.id.layout_action_buttons;
      LinearLayout layoutActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtons == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes container, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.layout_parcel_count;
      LinearLayout layoutParcelCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutParcelCount == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view_parcel_list;
      RecyclerView recyclerViewParcelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParcelList == null) {
        break missingId;
      }

      id = R.id.search_box_container;
      LinearLayout searchBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxContainer == null) {
        break missingId;
      }

      id = R.id.search_view_waypoint;
      SearchView searchViewWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (searchViewWaypoint == null) {
        break missingId;
      }

      id = R.id.text_failed_delivery;
      TextView textFailedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textFailedDelivery == null) {
        break missingId;
      }

      id = R.id.text_parcels_to_deliver;
      TextView textParcelsToDeliver = ViewBindings.findChildViewById(rootView, id);
      if (textParcelsToDeliver == null) {
        break missingId;
      }

      id = R.id.view_border_barcode;
      View viewBorderBarcode = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderBarcode == null) {
        break missingId;
      }

      return new ActivityDeliveryStatusBinding((ConstraintLayout) rootView, binding_appBar,
          container, layoutParcelCount, layoutActionButtons, buttonComplete, viewBorderBarcode,
          loadingView, recyclerViewParcelList, searchBoxContainer, imageIconBarcode,
          searchViewWaypoint, layoutBulkFail, textFailedDelivery, textParcelsToDeliver);
    }
    // Turns the numeric ID into its resource name for the message; a missing
    // R.id.view_border_barcode yields a name ending in id/view_border_barcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
