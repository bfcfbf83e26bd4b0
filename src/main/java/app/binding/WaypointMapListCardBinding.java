/*
 * Wraps the waypoint_map_list_card layout, whose root is a FrameLayout, in an object holding a
 * final, typed reference to each required descendant view. inflate creates the tree and passes its
 * root to bind. bind looks up every id in a fixed order and stops at the first one not found,
 * reporting it by resource name in a NullPointerException. Only a fully resolved tree reaches the
 * private constructor, so every public field is non-null once an instance exists. The fields mix
 * plain views, text and image views, nested layouts, and ConstraintLayout Barrier and Group
 * helpers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

/**
 * Holds view references only and has no setters, so changing a card's content means calling view
 * methods on these fields.
 */
public final class WaypointMapListCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Barrier is a non-drawing helper whose position follows the extreme edge of
   * the views it references; it is required and bound like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final ImageView imageRunningLateWaypointIcon;

  @NonNull
  public final ImageView imageUrgentWaypointIcon;

  /**
   * Found as a descendant of the FrameLayout root, so it is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemWaypointMapCard;

  @NonNull
  public final ImageView ivCodLimitExceeded;

  @NonNull
  public final RelativeLayout layoutCodLimitExceeded;

  @NonNull
  public final LinearLayout layoutParcelCount;

  @NonNull
  public final LinearLayout layoutPreferredTimeslot;

  /**
   * Typed as plain View, so only base View methods are available through it without a cast.
   */
  @NonNull
  public final View layoutTimeslotColorCode;

  @NonNull
  public final RelativeLayout layoutUrgentWaypointContainer;

  @NonNull
  public final ConstraintLayout layoutWaypointInfo;

  @NonNull
  public final LinearLayout orderTagContainer;

  @NonNull
  public final TextView textCodTag;

  /**
   * Declared as ImageView despite its text prefix, so it takes images, not text.
   */
  @NonNull
  public final ImageView textCurrencyTag;

  @NonNull
  public final TextView textDoorstepTag;

  @NonNull
  public final TextView textIdCheckTag;

  @NonNull
  public final TextView textJobSyncStatus;

  @NonNull
  public final TextView textJobTag;

  @NonNull
  public final TextView textOpenBoxTag;

  @NonNull
  public final TextView textPreferredTimeslot;

  @NonNull
  public final TextView textPreferredTimeslotLabel;

  @NonNull
  public final TextView textRpuTag;

  @NonNull
  public final TextView textRunningLateWaypointCountdownTimer;

  @NonNull
  public final TextView textSequenceNumber;

  @NonNull
  public final TextView textUrgentWaypointTitle;

  @NonNull
  public final TextView textViewCustomerAddress;

  @NonNull
  public final TextView textViewDeliveryCount;

  @NonNull
  public final TextView textViewPickupCount;

  @NonNull
  public final TextView textViewPriorityLevel;

  @NonNull
  public final TextView textViewRsvnTag;

  @NonNull
  public final TextView textViewTimeWindow;

  @NonNull
  public final TextView tvCodLimitExceeded;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvTrackingId;

  /**
   * Plain View like the other container fields, so only View-level calls apply to it without a
   * cast.
   */
  @NonNull
  public final View viewCodContainer;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so one
   * call can show or hide a set of views together.
   */
  @NonNull
  public final Group viewCodTag;

  @NonNull
  public final View viewDoorstepContainer;

  @NonNull
  public final ImageView viewDoorstepIcon;

  @NonNull
  public final Group viewDoorstepTag;

  @NonNull
  public final View viewIdCheckContainer;

  @NonNull
  public final ImageView viewIdCheckIcon;

  @NonNull
  public final Group viewIdCheckTag;

  @NonNull
  public final View viewOpenBoxContainer;

  @NonNull
  public final ImageView viewOpenBoxIcon;

  @NonNull
  public final Group viewOpenBoxTag;

  @NonNull
  public final View viewRpuContainer;

  @NonNull
  public final Group viewRpuTag;

  /**
   * Private, so instances come only from bind, which passes arguments in declaration order; many
   * parameters share a type, so swapping two TextView arguments would compile and silently bind
   * the wrong views.
   */
  private WaypointMapListCardBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierHeader, @NonNull ImageView imageRunningLateWaypointIcon,
      @NonNull ImageView imageUrgentWaypointIcon, @NonNull ConstraintLayout itemWaypointMapCard,
      @NonNull ImageView ivCodLimitExceeded, @NonNull RelativeLayout layoutCodLimitExceeded,
      @NonNull LinearLayout layoutParcelCount, @NonNull LinearLayout layoutPreferredTimeslot,
      @NonNull View layoutTimeslotColorCode, @NonNull RelativeLayout layoutUrgentWaypointContainer,
      @NonNull ConstraintLayout layoutWaypointInfo, @NonNull LinearLayout orderTagContainer,
      @NonNull TextView textCodTag, @NonNull ImageView textCurrencyTag,
      @NonNull TextView textDoorstepTag, @NonNull TextView textIdCheckTag,
      @NonNull TextView textJobSyncStatus, @NonNull TextView textJobTag,
      @NonNull TextView textOpenBoxTag, @NonNull TextView textPreferredTimeslot,
      @NonNull TextView textPreferredTimeslotLabel, @NonNull TextView textRpuTag,
      @NonNull TextView textRunningLateWaypointCountdownTimer, @NonNull TextView textSequenceNumber,
      @NonNull TextView textUrgentWaypointTitle, @NonNull TextView textViewCustomerAddress,
      @NonNull TextView textViewDeliveryCount, @NonNull TextView textViewPickupCount,
      @NonNull TextView textViewPriorityLevel, @NonNull TextView textViewRsvnTag,
      @NonNull TextView textViewTimeWindow, @NonNull TextView tvCodLimitExceeded,
      @NonNull TextView tvCustomerName, @NonNull TextView tvTrackingId,
      @NonNull View viewCodContainer, @NonNull Group viewCodTag,
      @NonNull View viewDoorstepContainer, @NonNull ImageView viewDoorstepIcon,
      @NonNull Group viewDoorstepTag, @NonNull View viewIdCheckContainer,
      @NonNull ImageView viewIdCheckIcon, @NonNull Group viewIdCheckTag,
      @NonNull View viewOpenBoxContainer, @NonNull ImageView viewOpenBoxIcon,
      @NonNull Group viewOpenBoxTag, @NonNull View viewRpuContainer, @NonNull Group viewRpuTag) {
    // Assignment only; no view is inspected here, and all null checks happen in bind.
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierHeader = barrierHeader;
    this.imageRunningLateWaypointIcon = imageRunningLateWaypointIcon;
    this.imageUrgentWaypointIcon = imageUrgentWaypointIcon;
    this.itemWaypointMapCard = itemWaypointMapCard;
    this.ivCodLimitExceeded = ivCodLimitExceeded;
    this.layoutCodLimitExceeded = layoutCodLimitExceeded;
    this.layoutParcelCount = layoutParcelCount;
    this.layoutPreferredTimeslot = layoutPreferredTimeslot;
    this.layoutTimeslotColorCode = layoutTimeslotColorCode;
    this.layoutUrgentWaypointContainer = layoutUrgentWaypointContainer;
    this.layoutWaypointInfo = layoutWaypointInfo;
    this.orderTagContainer = orderTagContainer;
    this.textCodTag = textCodTag;
    this.textCurrencyTag = textCurrencyTag;
    this.textDoorstepTag = textDoorstepTag;
    this.textIdCheckTag = textIdCheckTag;
    this.textJobSyncStatus = textJobSyncStatus;
    this.textJobTag = textJobTag;
    this.textOpenBoxTag = textOpenBoxTag;
    this.textPreferredTimeslot = textPreferredTimeslot;
    this.textPreferredTimeslotLabel = textPreferredTimeslotLabel;
    this.textRpuTag = textRpuTag;
    this.textRunningLateWaypointCountdownTimer = textRunningLateWaypointCountdownTimer;
    this.textSequenceNumber = textSequenceNumber;
    this.textUrgentWaypointTitle = textUrgentWaypointTitle;
    this.textViewCustomerAddress = textViewCustomerAddress;
    this.textViewDeliveryCount = textViewDeliveryCount;
    this.textViewPickupCount = textViewPickupCount;
    this.textViewPriorityLevel = textViewPriorityLevel;
    this.textViewRsvnTag = textViewRsvnTag;
    this.textViewTimeWindow = textViewTimeWindow;
    this.tvCodLimitExceeded = tvCodLimitExceeded;
    this.tvCustomerName = tvCustomerName;
    this.tvTrackingId = tvTrackingId;
    this.viewCodContainer = viewCodContainer;
    this.viewCodTag = viewCodTag;
    this.viewDoorstepContainer = viewDoorstepContainer;
    this.viewDoorstepIcon = viewDoorstepIcon;
    this.viewDoorstepTag = viewDoorstepTag;
    this.viewIdCheckContainer = viewIdCheckContainer;
    this.viewIdCheckIcon = viewIdCheckIcon;
    this.viewIdCheckTag = viewIdCheckTag;
    this.viewOpenBoxContainer = viewOpenBoxContainer;
    this.viewOpenBoxIcon = viewOpenBoxIcon;
    this.viewOpenBoxTag = viewOpenBoxTag;
    this.viewRpuContainer = viewRpuContainer;
    this.viewRpuTag = viewRpuTag;
  }

  /**
   * Returns the FrameLayout root that bind cast; itemWaypointMapCard is a child inside it, not
   * this object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload in this class, so callers always supply parent and attachToParent;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static WaypointMapListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with the attach flag false lets the inflater build layout params for the
    // root from the parent without attaching it, and the returned value is the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.waypoint_map_list_card, parent, false);
    // Attaching after inflation keeps the returned value the card root; a null parent with this
    // flag true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, so an existing tree can be bound without inflating again;
   * its root must be a FrameLayout holding all required ids.
   */
  @NonNull
  public static WaypointMapListCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break the variable still names the
    // view that failed, not a later one.
    missingId: {
      // findChildViewById searches the root's descendants for the id; a view of another class
      // under a typed id fails with ClassCastException at the assignment, not with the
      // missing-view error.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierHeader;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.image_running_late_waypoint_icon;
      ImageView imageRunningLateWaypointIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageRunningLateWaypointIcon == null) {
        break missingId;
      }

      id = R.id.image_urgent_waypoint_icon;
      ImageView imageUrgentWaypointIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageUrgentWaypointIcon == null) {
        break missingId;
      }

      id = R.id.item_waypoint_map_card;
      ConstraintLayout itemWaypointMapCard = ViewBindings.findChildViewById(rootView, id);
      if (itemWaypointMapCard == null) {
        break missingId;
      }

      // This id, layoutCodLimitExceeded and tvCodLimitExceeded use camel case unlike the
      // snake_case ids around them; R field names follow the layout ids exactly, so renaming only
      // one side stops this reference from compiling.
      id = R.id.ivCodLimitExceeded;
      ImageView ivCodLimitExceeded = ViewBindings.findChildViewById(rootView, id);
      if (ivCodLimitExceeded == null) {
        break missingId;
      }

      id = R.id.layoutCodLimitExceeded;
      RelativeLayout layoutCodLimitExceeded = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodLimitExceeded == null) {
        break missingId;
      }

      id = R.id.layout_parcel_count;
      LinearLayout layoutParcelCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutParcelCount == null) {
        break missingId;
      }

      id = R.id.layout_preferred_timeslot;
      LinearLayout layoutPreferredTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreferredTimeslot == null) {
        break missingId;
      }

      id = R.id.layout_timeslot_color_code;
      // A View-typed lookup accepts any view class under the id, so it can only fail through
      // absence, never through type.
      View layoutTimeslotColorCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeslotColorCode == null) {
        break missingId;
      }

      id = R.id.layout_urgent_waypoint_container;
      RelativeLayout layoutUrgentWaypointContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutUrgentWaypointContainer == null) {
        break missingId;
      }

      // A nested ConstraintLayout found by id, separate from both the root and
      // itemWaypointMapCard.
      id = R.id.layout_waypoint_info;
      ConstraintLayout layoutWaypointInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaypointInfo == null) {
        break missingId;
      }

      id = R.id.order_tag_container;
      LinearLayout orderTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTagContainer == null) {
        break missingId;
      }

      id = R.id.text_cod_tag;
      TextView textCodTag = ViewBindings.findChildViewById(rootView, id);
      if (textCodTag == null) {
        break missingId;
      }

      // Assigned to an ImageView at lookup, so the element under text_currency_tag must be an
      // ImageView or a subclass.
      id = R.id.text_currency_tag;
      ImageView textCurrencyTag = ViewBindings.findChildViewById(rootView, id);
      if (textCurrencyTag == null) {
        break missingId;
      }

      id = R.id.text_doorstep_tag;
      TextView textDoorstepTag = ViewBindings.findChildViewById(rootView, id);
      if (textDoorstepTag == null) {
        break missingId;
      }

      id = R.id.text_id_check_tag;
      TextView textIdCheckTag = ViewBindings.findChildViewById(rootView, id);
      if (textIdCheckTag == null) {
        break missingId;
      }

      id = R.id.text_job_sync_status;
      TextView textJobSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (textJobSyncStatus == null) {
        break missingId;
      }

      id = R.id.text_job_tag;
      TextView textJobTag = ViewBindings.findChildViewById(rootView, id);
      if (textJobTag == null) {
        break missingId;
      }

      id = R.id.text_open_box_tag;
      TextView textOpenBoxTag = ViewBindings.findChildViewById(rootView, id);
      if (textOpenBoxTag == null) {
        break missingId;
      }

      id = R.id.text_preferred_timeslot;
      TextView textPreferredTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (textPreferredTimeslot == null) {
        break missingId;
      }

      id = R.id.text_preferred_timeslot_label;
      TextView textPreferredTimeslotLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPreferredTimeslotLabel == null) {
        break missingId;
      }

      id = R.id.text_rpu_tag;
      TextView textRpuTag = ViewBindings.findChildViewById(rootView, id);
      if (textRpuTag == null) {
        break missingId;
      }

      id = R.id.text_running_late_waypoint_countdown_timer;
      TextView textRunningLateWaypointCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (textRunningLateWaypointCountdownTimer == null) {
        break missingId;
      }

      id = R.id.text_sequence_number;
      TextView textSequenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSequenceNumber == null) {
        break missingId;
      }

      id = R.id.text_urgent_waypoint_title;
      TextView textUrgentWaypointTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUrgentWaypointTitle == null) {
        break missingId;
      }

      id = R.id.text_view_customer_address;
      TextView textViewCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerAddress == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_count;
      TextView textViewDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryCount == null) {
        break missingId;
      }

      id = R.id.text_view_pickup_count;
      TextView textViewPickupCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickupCount == null) {
        break missingId;
      }

      id = R.id.text_view_priority_level;
      TextView textViewPriorityLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriorityLevel == null) {
        break missingId;
      }

      id = R.id.text_view_rsvn_tag;
      TextView textViewRsvnTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewRsvnTag == null) {
        break missingId;
      }

      id = R.id.text_view_time_window;
      TextView textViewTimeWindow = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeWindow == null) {
        break missingId;
      }

      id = R.id.tvCodLimitExceeded;
      TextView tvCodLimitExceeded = ViewBindings.findChildViewById(rootView, id);
      if (tvCodLimitExceeded == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_tracking_id;
      TextView tvTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingId == null) {
        break missingId;
      }

      id = R.id.view_cod_container;
      View viewCodContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCodContainer == null) {
        break missingId;
      }

      // Groups draw nothing but are still views with ids, so they are found and required like any
      // other child; a layout without one fails binding.
      id = R.id.view_cod_tag;
      Group viewCodTag = ViewBindings.findChildViewById(rootView, id);
      if (viewCodTag == null) {
        break missingId;
      }

      id = R.id.view_doorstep_container;
      View viewDoorstepContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorstepContainer == null) {
        break missingId;
      }

      id = R.id.view_doorstep_icon;
      ImageView viewDoorstepIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorstepIcon == null) {
        break missingId;
      }

      id = R.id.view_doorstep_tag;
      Group viewDoorstepTag = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorstepTag == null) {
        break missingId;
      }

      id = R.id.view_id_check_container;
      View viewIdCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewIdCheckContainer == null) {
        break missingId;
      }

      id = R.id.view_id_check_icon;
      ImageView viewIdCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIdCheckIcon == null) {
        break missingId;
      }

      id = R.id.view_id_check_tag;
      Group viewIdCheckTag = ViewBindings.findChildViewById(rootView, id);
      if (viewIdCheckTag == null) {
        break missingId;
      }

      id = R.id.view_open_box_container;
      View viewOpenBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenBoxContainer == null) {
        break missingId;
      }

      id = R.id.view_open_box_icon;
      ImageView viewOpenBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenBoxIcon == null) {
        break missingId;
      }

      id = R.id.view_open_box_tag;
      Group viewOpenBoxTag = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenBoxTag == null) {
        break missingId;
      }

      id = R.id.view_rpu_container;
      View viewRpuContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRpuContainer == null) {
        break missingId;
      }

      id = R.id.view_rpu_tag;
      Group viewRpuTag = ViewBindings.findChildViewById(rootView, id);
      if (viewRpuTag == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast here, so a tree with all ids
      // but a non-FrameLayout root throws ClassCastException at this point instead of the
      // missing-view error.
      return new WaypointMapListCardBinding((FrameLayout) rootView, barrier, barrierHeader,
          imageRunningLateWaypointIcon, imageUrgentWaypointIcon, itemWaypointMapCard,
          ivCodLimitExceeded, layoutCodLimitExceeded, layoutParcelCount, layoutPreferredTimeslot,
          layoutTimeslotColorCode, layoutUrgentWaypointContainer, layoutWaypointInfo,
          orderTagContainer, textCodTag, textCurrencyTag, textDoorstepTag, textIdCheckTag,
          textJobSyncStatus, textJobTag, textOpenBoxTag, textPreferredTimeslot,
          textPreferredTimeslotLabel, textRpuTag, textRunningLateWaypointCountdownTimer,
          textSequenceNumber, textUrgentWaypointTitle, textViewCustomerAddress,
          textViewDeliveryCount, textViewPickupCount, textViewPriorityLevel, textViewRsvnTag,
          textViewTimeWindow, tvCodLimitExceeded, tvCustomerName, tvTrackingId, viewCodContainer,
          viewCodTag, viewDoorstepContainer, viewDoorstepIcon, viewDoorstepTag, viewIdCheckContainer,
          viewIdCheckIcon, viewIdCheckTag, viewOpenBoxContainer, viewOpenBoxIcon, viewOpenBoxTag,
          viewRpuContainer, viewRpuTag);
    }
    // Converts the saved integer id to its full resource name in the package:type/entry form, so
    // the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; for example, if text_job_tag and tv_tracking_id are
    // both absent, the lookup order reaches text_job_tag first and only that name appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
