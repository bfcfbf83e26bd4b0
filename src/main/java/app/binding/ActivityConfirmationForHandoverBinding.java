/*
 * Gives typed, non-null references to the views of the activity_confirmation_for_handover layout.
 * Both inflate overloads build the view tree from that layout and hand its top view to bind. bind
 * looks up each required id in a fixed order, wraps the app bar view in its own nested binding and
 * passes every result to the private constructor. If any lookup returns null, bind stops at that
 * id and throws a NullPointerException naming it. So an instance is returned only when all fields
 * have been filled, and rootView and rootLayout hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.HorizontalRecyclerPhotoView;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class ActivityConfirmationForHandoverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the RelativeLayout type rather
   * than plain View; bind fills it with the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view but a second binding, built by AppBarBackBinding.bind from the view found under
   * R.id.app_bar.
   */
  @NonNull
  public final AppBarBackBinding appBar;

  @NonNull
  public final PrimaryButton confirmButton;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final TableRow handoverTimeRow;

  @NonNull
  public final ImageView declarationIcon;

  @NonNull
  public final ImageView handoverSummaryIcon;

  @NonNull
  public final ImageView syncStatusIcon;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  /**
   * Not looked up by id: bind casts the top view itself to RelativeLayout, so this is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout declarationLayout;

  @NonNull
  public final LinearLayout handoverSubmittedLayout;

  @NonNull
  public final RelativeLayout handoverSummaryLayout;

  @NonNull
  public final RelativeLayout syncStatusLayout;

  @NonNull
  public final RelativeLayout vanPhotoLayout;

  @NonNull
  public final HorizontalRecyclerPhotoView photosView;

  @NonNull
  public final TableLayout declarationTable;

  @NonNull
  public final TableLayout summaryTable;

  @NonNull
  public final TextView actualCountText;

  @NonNull
  public final TextView declarationModeText;

  @NonNull
  public final TextView estimatedCountText;

  @NonNull
  public final TextView routeIdsText;

  @NonNull
  public final TextView syncStatusText;

  @NonNull
  public final TextView timeSubmittedText;

  @NonNull
  public final TextView timeTitleText;

  @NonNull
  public final TextView warehouseText;

  @NonNull
  public final TextView warehouseStaffNameText;

  /**
   * Declared as plain View, so a view of any class under that id satisfies the lookup; only its
   * absence fails bind.
   */
  @NonNull
  public final View submittedTimeDivider;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private ActivityConfirmationForHandoverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarBackBinding appBar, @NonNull PrimaryButton confirmButton,
      @NonNull Button goBackButton, @NonNull TableRow handoverTimeRow,
      @NonNull ImageView declarationIcon, @NonNull ImageView handoverSummaryIcon,
      @NonNull ImageView syncStatusIcon, @NonNull LinearLayout actionButtonsLayout,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout declarationLayout,
      @NonNull LinearLayout handoverSubmittedLayout, @NonNull RelativeLayout handoverSummaryLayout,
      @NonNull RelativeLayout syncStatusLayout, @NonNull RelativeLayout vanPhotoLayout,
      @NonNull HorizontalRecyclerPhotoView photosView, @NonNull TableLayout declarationTable,
      @NonNull TableLayout summaryTable, @NonNull TextView actualCountText,
      @NonNull TextView declarationModeText, @NonNull TextView estimatedCountText,
      @NonNull TextView routeIdsText, @NonNull TextView syncStatusText,
      @NonNull TextView timeSubmittedText, @NonNull TextView timeTitleText,
      @NonNull TextView warehouseText, @NonNull TextView warehouseStaffNameText,
      @NonNull View submittedTimeDivider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.confirmButton = confirmButton;
    this.goBackButton = goBackButton;
    this.handoverTimeRow = handoverTimeRow;
    this.declarationIcon = declarationIcon;
    this.handoverSummaryIcon = handoverSummaryIcon;
    this.syncStatusIcon = syncStatusIcon;
    this.actionButtonsLayout = actionButtonsLayout;
    this.rootLayout = rootLayout;
    this.declarationLayout = declarationLayout;
    this.handoverSubmittedLayout = handoverSubmittedLayout;
    this.handoverSummaryLayout = handoverSummaryLayout;
    this.syncStatusLayout = syncStatusLayout;
    this.vanPhotoLayout = vanPhotoLayout;
    this.photosView = photosView;
    this.declarationTable = declarationTable;
    this.summaryTable = summaryTable;
    this.actualCountText = actualCountText;
    this.declarationModeText = declarationModeText;
    this.estimatedCountText = estimatedCountText;
    this.routeIdsText = routeIdsText;
    this.syncStatusText = syncStatusText;
    this.timeSubmittedText = timeSubmittedText;
    this.timeTitleText = timeTitleText;
    this.warehouseText = warehouseText;
    this.warehouseStaffNameText = warehouseStaffNameText;
    this.submittedTimeDivider = submittedTimeDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationForHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated top view gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationForHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater.inflate returns the parent rather
    // than the inflated view when attaching. A non-null parent is still used to build the root's
    // layout params, and attaching is done by hand below so bind always receives the layout's own
    // top view.
    View root = inflater.inflate(R.layout.activity_confirmation_for_handover, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Any required id missing from the inflated layout makes bind throw, so inflate returns only a
    // fully filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationForHandoverBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a break leaves the labeled block it still holds the id
    // that came back null.
    int id;
    // Each successful lookup falls through to the next one and the block ends with a return. The
    // only way out without returning is a break, which jumps to the throw after the block.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: only the
      // first absent one in this sequence is named.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built as soon as the app bar view is found, so any view missing inside it is reported
      // before the later ids here are checked.
      AppBarBackBinding binding_appBar = AppBarBackBinding.bind(appBar);

      id = R.id.button_confirm;
      // findChildViewById infers its return type from the assignment. A view of a different class
      // under this id therefore fails with a ClassCastException here, not through the missing-id
      // path.
      PrimaryButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.button_go_back_to_dashboard;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.handover_time;
      TableRow handoverTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (handoverTimeRow == null) {
        break missingId;
      }

      id = R.id.icon_declaration;
      ImageView declarationIcon = ViewBindings.findChildViewById(rootView, id);
      if (declarationIcon == null) {
        break missingId;
      }

      id = R.id.icon_handover_summary;
      ImageView handoverSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (handoverSummaryIcon == null) {
        break missingId;
      }

      id = R.id.image_view_sync_status;
      ImageView syncStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusIcon == null) {
        break missingId;
      }

      id = R.id.layout_action_buttons;
      LinearLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      // The top view is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException. Coming after eight lookups, this cast is reached only if those views
      // were all found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.layout_declaration;
      RelativeLayout declarationLayout = ViewBindings.findChildViewById(rootView, id);
      if (declarationLayout == null) {
        break missingId;
      }

      id = R.id.layout_handover_submitted;
      LinearLayout handoverSubmittedLayout = ViewBindings.findChildViewById(rootView, id);
      if (handoverSubmittedLayout == null) {
        break missingId;
      }

      id = R.id.layout_handover_summary;
      RelativeLayout handoverSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (handoverSummaryLayout == null) {
        break missingId;
      }

      id = R.id.layout_sync_status;
      RelativeLayout syncStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusLayout == null) {
        break missingId;
      }

      id = R.id.layout_van_photo;
      RelativeLayout vanPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vanPhotoLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_photos;
      HorizontalRecyclerPhotoView photosView = ViewBindings.findChildViewById(rootView, id);
      if (photosView == null) {
        break missingId;
      }

      id = R.id.table_layout_declaration;
      TableLayout declarationTable = ViewBindings.findChildViewById(rootView, id);
      if (declarationTable == null) {
        break missingId;
      }

      id = R.id.table_layout_summary;
      TableLayout summaryTable = ViewBindings.findChildViewById(rootView, id);
      if (summaryTable == null) {
        break missingId;
      }

      id = R.id.text_actual_count;
      TextView actualCountText = ViewBindings.findChildViewById(rootView, id);
      if (actualCountText == null) {
        break missingId;
      }

      id = R.id.text_declaration_mode;
      TextView declarationModeText = ViewBindings.findChildViewById(rootView, id);
      if (declarationModeText == null) {
        break missingId;
      }

      id = R.id.text_estimated_count;
      TextView estimatedCountText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCountText == null) {
        break missingId;
      }

      id = R.id.text_route_ids;
      TextView routeIdsText = ViewBindings.findChildViewById(rootView, id);
      if (routeIdsText == null) {
        break missingId;
      }

      id = R.id.text_sync_status;
      TextView syncStatusText = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusText == null) {
        break missingId;
      }

      id = R.id.text_time_submitted;
      TextView timeSubmittedText = ViewBindings.findChildViewById(rootView, id);
      if (timeSubmittedText == null) {
        break missingId;
      }

      id = R.id.text_time_title;
      TextView timeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleText == null) {
        break missingId;
      }

      id = R.id.text_warehouse;
      TextView warehouseText = ViewBindings.findChildViewById(rootView, id);
      if (warehouseText == null) {
        break missingId;
      }

      id = R.id.text_wh_staff_name;
      TextView warehouseStaffNameText = ViewBindings.findChildViewById(rootView, id);
      if (warehouseStaffNameText == null) {
        break missingId;
      }

      id = R.id.submitted_time_divider;
      View submittedTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (submittedTimeDivider == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as rootLayout, after a cast that cannot
      // fail because the same cast succeeded above.
      return new ActivityConfirmationForHandoverBinding((RelativeLayout) rootView, binding_appBar, confirmButton, goBackButton, handoverTimeRow, declarationIcon, handoverSummaryIcon, syncStatusIcon, actionButtonsLayout, rootLayout, declarationLayout, handoverSubmittedLayout, handoverSummaryLayout, syncStatusLayout, vanPhotoLayout, photosView, declarationTable, summaryTable, actualCountText, declarationModeText, estimatedCountText, routeIdsText, syncStatusText, timeSubmittedText, timeTitleText, warehouseText, warehouseStaffNameText, submittedTimeDivider);
    }
    // Reached only through a break. The message carries the resource name, e.g.
    // "weldadex.swiftninja:id/text_warehouse".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
