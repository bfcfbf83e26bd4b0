/*
 * Holds typed references to every required view of the partner pickup screen, built by inflating
 * the layout and then resolving each child by id. Both inflate overloads end in bind. bind walks
 * the ids in a fixed order, breaks out of a labelled block at the first child that is absent, and
 * turns that id into a NullPointerException message. The included toolbar is wrapped in its own
 * ExtendingToolbarBinding instead of being stored as a raw view. The holder only stores the views
 * it is given and never changes them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;

/** ViewBinding for the partner pickup activity layout. */
public final class PartnerPickupBinding implements ViewBinding {
  /**
   * The view that getRoot returns; bind fills it with the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView allBarcodesImage;

  @NonNull
  public final LinearLayout allBarcodesLayout;

  @NonNull
  public final TextView allBarcodesText;

  /**
   * Child holder for the included toolbar, produced by ExtendingToolbarBinding.bind on the view
   * found under app_bar_extending_activity.
   */
  @NonNull
  public final ExtendingToolbarBinding appBarExtendingActivity;

  @NonNull
  public final CardView cardViewProcessedParcels;

  @NonNull
  public final CardView cardViewUnprocessedParcels;

  @NonNull
  public final View centerShim;

  @NonNull
  public final ImageView imageViewExpandProcessedParcels;

  @NonNull
  public final ImageView imageViewExpandUnprocessedParcels;

  /**
   * Not a child view: bind fills it with the root itself, so it and root refer to one object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout layoutPanelProcessedParcels;

  @NonNull
  public final RelativeLayout layoutPanelUnprocessedParcels;

  @NonNull
  public final LinearLayout layoutParcelState;

  @NonNull
  public final RecyclerView listParcelsProcessedParcels;

  @NonNull
  public final RecyclerView listParcelsUnprocessedParcels;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final NestedScrollView nestedScrollLayout;

  @NonNull
  public final SearchView searchViewParcel;

  @NonNull
  public final TextView textBodyNoParcelsToProcess;

  @NonNull
  public final TextView textHeaderNoParcelsToProcess;

  @NonNull
  public final TextView textParcelProcessedCount;

  @NonNull
  public final TextView textParcelToProcessedParcels;

  @NonNull
  public final TextView textParcelToUnprocessedParcels;

  /**
   * Private, so instances come only from bind after every argument has been found. The argument
   * order must match the call at the end of bind, because several parameters share a type and a
   * swap would still compile.
   */
  private PartnerPickupBinding(@NonNull RelativeLayout root, @NonNull ImageView allBarcodesImage,
      @NonNull LinearLayout allBarcodesLayout, @NonNull TextView allBarcodesText,
      @NonNull ExtendingToolbarBinding appBarExtendingActivity,
      @NonNull CardView cardViewProcessedParcels, @NonNull CardView cardViewUnprocessedParcels,
      @NonNull View centerShim, @NonNull ImageView imageViewExpandProcessedParcels,
      @NonNull ImageView imageViewExpandUnprocessedParcels, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout layoutPanelProcessedParcels,
      @NonNull RelativeLayout layoutPanelUnprocessedParcels,
      @NonNull LinearLayout layoutParcelState,
      @NonNull RecyclerView listParcelsProcessedParcels,
      @NonNull RecyclerView listParcelsUnprocessedParcels, @NonNull OverlayLoadingView loadingView,
      @NonNull NestedScrollView nestedScrollLayout, @NonNull SearchView searchViewParcel,
      @NonNull TextView textBodyNoParcelsToProcess,
      @NonNull TextView textHeaderNoParcelsToProcess, @NonNull TextView textParcelProcessedCount,
      @NonNull TextView textParcelToProcessedParcels,
      @NonNull TextView textParcelToUnprocessedParcels) {
    this.root = root;
    this.allBarcodesImage = allBarcodesImage;
    this.allBarcodesLayout = allBarcodesLayout;
    this.allBarcodesText = allBarcodesText;
    this.appBarExtendingActivity = appBarExtendingActivity;
    this.cardViewProcessedParcels = cardViewProcessedParcels;
    this.cardViewUnprocessedParcels = cardViewUnprocessedParcels;
    this.centerShim = centerShim;
    this.imageViewExpandProcessedParcels = imageViewExpandProcessedParcels;
    this.imageViewExpandUnprocessedParcels = imageViewExpandUnprocessedParcels;
    this.rootLayout = rootLayout;
    this.layoutPanelProcessedParcels = layoutPanelProcessedParcels;
    this.layoutPanelUnprocessedParcels = layoutPanelUnprocessedParcels;
    this.layoutParcelState = layoutParcelState;
    this.listParcelsProcessedParcels = listParcelsProcessedParcels;
    this.listParcelsUnprocessedParcels = listParcelsUnprocessedParcels;
    this.loadingView = loadingView;
    this.nestedScrollLayout = nestedScrollLayout;
    this.searchViewParcel = searchViewParcel;
    this.textBodyNoParcelsToProcess = textBodyNoParcelsToProcess;
    this.textHeaderNoParcelsToProcess = textHeaderNoParcelsToProcess;
    this.textParcelProcessedCount = textParcelProcessedCount;
    this.textParcelToProcessedParcels = textParcelToProcessedParcels;
    this.textParcelToUnprocessedParcels = textParcelToUnprocessedParcels;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the view is inflated without layout parameters from a
   * parent and is left detached for the caller to place.
   */
  @NonNull
  public static PartnerPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout id is the one whose children bind expects. attachToRoot is false and any
    // attaching happens in the next step, so the view passed to bind is always the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_my711_pickup, parent, false);
    // With attachToParent true, the inflated root is added to the parent as its last child before
    // binding; with false, the parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerPickupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Every step assigns it before searching, so when the
    // labelled block is exited it names the child that was missing.
    int id;
    missingId: {
      id = R.id.all_barcodes_image;
      ImageView allBarcodesImage = ViewBindings.findChildViewById(rootView, id);
      if (allBarcodesImage == null) {
        break missingId;
      }

      id = R.id.all_barcodes_layout;
      LinearLayout allBarcodesLayout = ViewBindings.findChildViewById(rootView, id);
      if (allBarcodesLayout == null) {
        break missingId;
      }

      id = R.id.all_barcodes_text;
      TextView allBarcodesText = ViewBindings.findChildViewById(rootView, id);
      if (allBarcodesText == null) {
        break missingId;
      }

      id = R.id.app_bar_extending_activity;
      // Looked up as a plain View because the included layout is wrapped by its own holder in the
      // next step.
      View appBarExtendingActivity = ViewBindings.findChildViewById(rootView, id);
      if (appBarExtendingActivity == null) {
        break missingId;
      }
      // The nested holder is built here, in the middle of the lookup order, so the toolbar view is
      // resolved and wrapped before the card views and later children are checked.
      ExtendingToolbarBinding binding_appBarExtendingActivity = ExtendingToolbarBinding.bind(appBarExtendingActivity);

      id = R.id.card_view_processed_parcels;
      CardView cardViewProcessedParcels = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProcessedParcels == null) {
        break missingId;
      }

      id = R.id.card_view_unprocessed_parcels;
      CardView cardViewUnprocessedParcels = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUnprocessedParcels == null) {
        break missingId;
      }

      // Even a plain View such as this one is required. The holder has no optional fields, so any
      // absent child aborts the whole bind.
      id = R.id.center_shim;
      View centerShim = ViewBindings.findChildViewById(rootView, id);
      if (centerShim == null) {
        break missingId;
      }

      id = R.id.image_view_expand_processed_parcels;
      ImageView imageViewExpandProcessedParcels = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandProcessedParcels == null) {
        break missingId;
      }

      id = R.id.image_view_expand_unprocessed_parcels;
      ImageView imageViewExpandUnprocessedParcels = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandUnprocessedParcels == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out; instead it throws
      // ClassCastException if the root is not a RelativeLayout. For example, binding a view whose
      // root is a LinearLayout fails here even when every child id before this point was found.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_panel_processed_parcels;
      RelativeLayout layoutPanelProcessedParcels = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanelProcessedParcels == null) {
        break missingId;
      }

      id = R.id.layout_panel_unprocessed_parcels;
      RelativeLayout layoutPanelUnprocessedParcels = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanelUnprocessedParcels == null) {
        break missingId;
      }

      id = R.id.layout_parcel_state;
      LinearLayout layoutParcelState = ViewBindings.findChildViewById(rootView, id);
      if (layoutParcelState == null) {
        break missingId;
      }

      id = R.id.list_parcels_processed_parcels;
      RecyclerView listParcelsProcessedParcels = ViewBindings.findChildViewById(rootView, id);
      if (listParcelsProcessedParcels == null) {
        break missingId;
      }

      id = R.id.list_parcels_unprocessed_parcels;
      RecyclerView listParcelsUnprocessedParcels = ViewBindings.findChildViewById(rootView, id);
      if (listParcelsUnprocessedParcels == null) {
        break missingId;
      }

      // The assignment to the typed local inserts a cast, so a view with this id but another class
      // raises ClassCastException rather than breaking out of the block.
      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_layout;
      NestedScrollView nestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = R.id.search_view_parcel;
      SearchView searchViewParcel = ViewBindings.findChildViewById(rootView, id);
      if (searchViewParcel == null) {
        break missingId;
      }

      id = R.id.text_body_no_parcels_to_process;
      TextView textBodyNoParcelsToProcess = ViewBindings.findChildViewById(rootView, id);
      if (textBodyNoParcelsToProcess == null) {
        break missingId;
      }

      id = R.id.text_header_no_parcels_to_process;
      TextView textHeaderNoParcelsToProcess = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderNoParcelsToProcess == null) {
        break missingId;
      }

      id = R.id.text_parcel_processed_count;
      TextView textParcelProcessedCount = ViewBindings.findChildViewById(rootView, id);
      if (textParcelProcessedCount == null) {
        break missingId;
      }

      id = R.id.text_parcel_to_processed_parcels;
      TextView textParcelToProcessedParcels = ViewBindings.findChildViewById(rootView, id);
      if (textParcelToProcessedParcels == null) {
        break missingId;
      }

      id = R.id.text_parcel_to_unprocessed_parcels;
      TextView textParcelToUnprocessedParcels = ViewBindings.findChildViewById(rootView, id);
      if (textParcelToUnprocessedParcels == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is passed twice: once cast as
      // root and once as layoutRoot.
      return new PartnerPickupBinding((RelativeLayout) rootView, allBarcodesImage, allBarcodesLayout,
          allBarcodesText, binding_appBarExtendingActivity, cardViewProcessedParcels,
          cardViewUnprocessedParcels, centerShim, imageViewExpandProcessedParcels,
          imageViewExpandUnprocessedParcels, layoutRoot, layoutPanelProcessedParcels,
          layoutPanelUnprocessedParcels, layoutParcelState, listParcelsProcessedParcels,
          listParcelsUnprocessedParcels, loadingView, nestedScrollLayout, searchViewParcel,
          textBodyNoParcelsToProcess, textHeaderNoParcelsToProcess, textParcelProcessedCount,
          textParcelToProcessedParcels, textParcelToUnprocessedParcels);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // the exact view in the layout. An id unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised at bind time, so a caller never receives a holder with a null field in
    // place of a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
