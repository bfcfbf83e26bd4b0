/*
 * Collects the views of the activity_pickup_management layout into one object with a
 * RelativeLayout root. Inflation goes through inflate, which ends in bind. bind resolves
 * twenty-six child views by id in a fixed order, wraps the toolbar view in its own
 * ExtendingToolbarBinding, and reuses the root as layoutRoot. The first failed lookup aborts with
 * a NullPointerException naming the missing id, so a binding is either complete or not created at
 * all. After construction the object only holds final references.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;

public final class PickupManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ViewBinding contract requires; it is the very view passed to bind.
   */
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the toolbar view, not the toolbar view itself.
   */
  public final ExtendingToolbarBinding appBarExtendingActivity;

  public final CardView cardViewExpectedParcel;

  public final ImageView imageViewExpandExpectedParcel;

  public final ImageView imageViewExpectedParcel;

  public final ImageView imageViewExpectedParcelBulkFailure;

  public final ImageView imageViewExpectedParcelInfo;

  public final ImageView imageViewLogo;

  public final LinearLayout layoutBottomButtons;

  public final LinearLayout layoutButtonScanMoreParcel;

  /**
   * Points to the same RelativeLayout as rootView; see bind.
   */
  public final RelativeLayout layoutRoot;

  public final RelativeLayout layoutPanelExpectedParcel;

  public final RelativeLayout layoutPanelExpectedParcelBulkFailure;

  public final RelativeLayout layoutPanelExpectedParcelInfo;

  public final LinearLayout layoutParcelState;

  public final LinearLayout layoutViewLocationDoneRedirect;

  public final RecyclerView listParcelsExpectedParcel;

  public final OverlayLoadingView loadingView;

  public final TextView textBodyNoParcelsToProcess;

  public final TextView textHeaderNoParcelsToProcess;

  public final TextView textLocationDone;

  public final TextView textParcelExpectedParcel;

  public final TextView textParcelExpectedParcelBulkFailure;

  public final TextView textParcelExpectedParcelInfo;

  public final TextView textParcelProcessedCount;

  public final TextView textParcelScannedCount;

  public final TextView textReminderProcessOrdersToContinue;

  public final TextView textView6;

  /**
   * Only bind calls this. Many parameters share a type, such as the eleven TextViews, so the
   * argument order in bind must match this list exactly; a swap would still compile and silently
   * bind the wrong view.
   */
  private PickupManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendingToolbarBinding appBarExtendingActivity,
      @NonNull CardView cardViewExpectedParcel, @NonNull ImageView imageViewExpandExpectedParcel,
      @NonNull ImageView imageViewExpectedParcel,
      @NonNull ImageView imageViewExpectedParcelBulkFailure,
      @NonNull ImageView imageViewExpectedParcelInfo, @NonNull ImageView imageViewLogo,
      @NonNull LinearLayout layoutBottomButtons, @NonNull LinearLayout layoutButtonScanMoreParcel,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout layoutPanelExpectedParcel,
      @NonNull RelativeLayout layoutPanelExpectedParcelBulkFailure,
      @NonNull RelativeLayout layoutPanelExpectedParcelInfo,
      @NonNull LinearLayout layoutParcelState,
      @NonNull LinearLayout layoutViewLocationDoneRedirect,
      @NonNull RecyclerView listParcelsExpectedParcel, @NonNull OverlayLoadingView loadingView,
      @NonNull TextView textBodyNoParcelsToProcess,
      @NonNull TextView textHeaderNoParcelsToProcess, @NonNull TextView textLocationDone,
      @NonNull TextView textParcelExpectedParcel,
      @NonNull TextView textParcelExpectedParcelBulkFailure,
      @NonNull TextView textParcelExpectedParcelInfo,
      @NonNull TextView textParcelProcessedCount, @NonNull TextView textParcelScannedCount,
      @NonNull TextView textReminderProcessOrdersToContinue,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.appBarExtendingActivity = appBarExtendingActivity;
    this.cardViewExpectedParcel = cardViewExpectedParcel;
    this.imageViewExpandExpectedParcel = imageViewExpandExpectedParcel;
    this.imageViewExpectedParcel = imageViewExpectedParcel;
    this.imageViewExpectedParcelBulkFailure = imageViewExpectedParcelBulkFailure;
    this.imageViewExpectedParcelInfo = imageViewExpectedParcelInfo;
    this.imageViewLogo = imageViewLogo;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutButtonScanMoreParcel = layoutButtonScanMoreParcel;
    this.layoutRoot = layoutRoot;
    this.layoutPanelExpectedParcel = layoutPanelExpectedParcel;
    this.layoutPanelExpectedParcelBulkFailure = layoutPanelExpectedParcelBulkFailure;
    this.layoutPanelExpectedParcelInfo = layoutPanelExpectedParcelInfo;
    this.layoutParcelState = layoutParcelState;
    this.layoutViewLocationDoneRedirect = layoutViewLocationDoneRedirect;
    this.listParcelsExpectedParcel = listParcelsExpectedParcel;
    this.loadingView = loadingView;
    this.textBodyNoParcelsToProcess = textBodyNoParcelsToProcess;
    this.textHeaderNoParcelsToProcess = textHeaderNoParcelsToProcess;
    this.textLocationDone = textLocationDone;
    this.textParcelExpectedParcel = textParcelExpectedParcel;
    this.textParcelExpectedParcelBulkFailure = textParcelExpectedParcelBulkFailure;
    this.textParcelExpectedParcelInfo = textParcelExpectedParcelInfo;
    this.textParcelProcessedCount = textParcelProcessedCount;
    this.textParcelScannedCount = textParcelScannedCount;
    this.textReminderProcessOrdersToContinue = textReminderProcessOrdersToContinue;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached; the
   * caller places it itself.
   */
  @NonNull
  public static PickupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns this layout's root rather than the
   * parent, while parent still provides layout params. When attachToParent is true the root is
   * added by hand afterwards, so parent must then be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static PickupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pickup_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in the order below and leaves the labelled block at the first null; the
   * statements after the block run only in that case. Example: if image_view_logo is missing, the
   * six lookups before it succeed, id holds R.id.image_view_logo at the break, and every later
   * lookup is skipped.
   */
  @NonNull
  public static PickupManagementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      // The toolbar is fetched as a plain View because here only its presence is checked; the
      // nested bind below does the typed work.
      id = R.id.app_bar_extending_activity;
      View appBarExtendingActivity = ViewBindings.findChildViewById(rootView, id);
      if (appBarExtendingActivity == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if ExtendingToolbarBinding.bind throws, that
      // exception leaves this method unchanged and none of the later ids are checked.
      ExtendingToolbarBinding binding_appBarExtendingActivity = ExtendingToolbarBinding.bind(appBarExtendingActivity);

      id = R.id.card_view_expected_parcel;
      CardView cardViewExpectedParcel = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExpectedParcel == null) {
        break missingId;
      }

      id = R.id.image_view_expand_expected_parcel;
      ImageView imageViewExpandExpectedParcel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandExpectedParcel == null) {
        break missingId;
      }

      id = R.id.image_view_expected_parcel;
      ImageView imageViewExpectedParcel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpectedParcel == null) {
        break missingId;
      }

      id = R.id.image_view_expected_parcel_bulk_failure;
      ImageView imageViewExpectedParcelBulkFailure = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpectedParcelBulkFailure == null) {
        break missingId;
      }

      id = R.id.image_view_expected_parcel_info;
      ImageView imageViewExpectedParcelInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpectedParcelInfo == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_button_scan_more_parcel;
      LinearLayout layoutButtonScanMoreParcel = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonScanMoreParcel == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast instead of
      // lookup. The cast throws ClassCastException if rootView is not a RelativeLayout, before any
      // later lookup runs.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // layoutRoot never triggers a break, so the missing-id message can never name the root
      // itself.
      id = R.id.layout_panel_expected_parcel;
      RelativeLayout layoutPanelExpectedParcel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanelExpectedParcel == null) {
        break missingId;
      }

      id = R.id.layout_panel_expected_parcel_bulk_failure;
      RelativeLayout layoutPanelExpectedParcelBulkFailure = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanelExpectedParcelBulkFailure == null) {
        break missingId;
      }

      id = R.id.layout_panel_expected_parcel_info;
      RelativeLayout layoutPanelExpectedParcelInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanelExpectedParcelInfo == null) {
        break missingId;
      }

      id = R.id.layout_parcel_state;
      LinearLayout layoutParcelState = ViewBindings.findChildViewById(rootView, id);
      if (layoutParcelState == null) {
        break missingId;
      }

      id = R.id.layout_view_location_done_redirect;
      LinearLayout layoutViewLocationDoneRedirect = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewLocationDoneRedirect == null) {
        break missingId;
      }

      id = R.id.list_parcels_expected_parcel;
      RecyclerView listParcelsExpectedParcel = ViewBindings.findChildViewById(rootView, id);
      if (listParcelsExpectedParcel == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      id = R.id.text_location_done;
      TextView textLocationDone = ViewBindings.findChildViewById(rootView, id);
      if (textLocationDone == null) {
        break missingId;
      }

      id = R.id.text_parcel_expected_parcel;
      TextView textParcelExpectedParcel = ViewBindings.findChildViewById(rootView, id);
      if (textParcelExpectedParcel == null) {
        break missingId;
      }

      id = R.id.text_parcel_expected_parcel_bulk_failure;
      TextView textParcelExpectedParcelBulkFailure = ViewBindings.findChildViewById(rootView, id);
      if (textParcelExpectedParcelBulkFailure == null) {
        break missingId;
      }

      id = R.id.text_parcel_expected_parcel_info;
      TextView textParcelExpectedParcelInfo = ViewBindings.findChildViewById(rootView, id);
      if (textParcelExpectedParcelInfo == null) {
        break missingId;
      }

      id = R.id.text_parcel_processed_count;
      TextView textParcelProcessedCount = ViewBindings.findChildViewById(rootView, id);
      if (textParcelProcessedCount == null) {
        break missingId;
      }

      id = R.id.text_parcel_scanned_count;
      TextView textParcelScannedCount = ViewBindings.findChildViewById(rootView, id);
      if (textParcelScannedCount == null) {
        break missingId;
      }

      id = R.id.text_reminder_process_orders_to_continue;
      TextView textReminderProcessOrdersToContinue = ViewBindings.findChildViewById(rootView, id);
      if (textReminderProcessOrdersToContinue == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as layoutRoot, so both fields point to
      // one view.
      return new PickupManagementBinding((RelativeLayout) rootView, binding_appBarExtendingActivity,
          cardViewExpectedParcel, imageViewExpandExpectedParcel, imageViewExpectedParcel,
          imageViewExpectedParcelBulkFailure, imageViewExpectedParcelInfo, imageViewLogo,
          layoutBottomButtons, layoutButtonScanMoreParcel, layoutRoot, layoutPanelExpectedParcel,
          layoutPanelExpectedParcelBulkFailure, layoutPanelExpectedParcelInfo, layoutParcelState,
          layoutViewLocationDoneRedirect, listParcelsExpectedParcel, loadingView,
          textBodyNoParcelsToProcess, textHeaderNoParcelsToProcess, textLocationDone,
          textParcelExpectedParcel, textParcelExpectedParcelBulkFailure,
          textParcelExpectedParcelInfo, textParcelProcessedCount, textParcelScannedCount,
          textReminderProcessOrdersToContinue, textView6);
    }
    // Only reached by a break; id then names the first missing view, and getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
