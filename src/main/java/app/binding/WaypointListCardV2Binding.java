/*
 * Gives typed, ready-made references to the child views of the waypoint_list_card_v2 layout, so
 * code that fills in a card can reach each part without its own id lookups. Control enters through
 * inflate, which builds the view tree from the layout resource and passes its root to bind. bind
 * finds each required child by id and hands them all to the private constructor, so an instance
 * only ever exists once every lookup has succeeded. The root ConstraintLayout is held twice: as
 * the private root returned by getRoot and as the public contentLayout. Beyond these final
 * references the class keeps no state, so an instance stays usable for as long as the view tree it
 * was bound to.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.akira.SecondaryButtonWithLeftIconV2;

public final class WaypointListCardV2Binding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout by bind; it is returned by getRoot and is the same
   * object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier: a layout helper that takes its position from the views it
   * references and draws nothing of its own.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView runningLateWaypointIcon;

  @NonNull
  public final ImageView urgentWaypointIcon;

  /**
   * Not a looked-up child: bind assigns the root itself here, so changes made through this field
   * and through getRoot act on one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView codLimitExceededIcon;

  /**
   * Typed as SecondaryButtonWithLeftIconV2, so the view under the ivPlus id must be that class or
   * a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SecondaryButtonWithLeftIconV2 plusButton;

  @NonNull
  public final LinearLayout plusLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final RelativeLayout codLimitExceededLayout;

  @NonNull
  public final LinearLayout operatingHoursLayout;

  /**
   * Held only as a plain View, so callers get the base View methods, such as background and
   * visibility, without a cast.
   */
  @NonNull
  public final View timeslotColorCode;

  @NonNull
  public final RelativeLayout urgentWaypointContainer;

  @NonNull
  public final ConstraintLayout waypointInfoLayout;

  @NonNull
  public final LinearLayout waypointCardLayout;

  @NonNull
  public final LinearLayout orderTagContainer;

  @NonNull
  public final TextView codTagText;

  @NonNull
  public final ImageView currencyTag;

  @NonNull
  public final TextView doorstepTagText;

  @NonNull
  public final TextView idCheckTagText;

  @NonNull
  public final TextView jobModeDeliveryTagText;

  @NonNull
  public final TextView jobModePickupTagText;

  @NonNull
  public final TextView jobSyncStatusText;

  @NonNull
  public final TextView jobTagText;

  @NonNull
  public final TextView openBoxTagText;

  @NonNull
  public final TextView operatingHoursText;

  @NonNull
  public final TextView operatingHoursLabelText;

  @NonNull
  public final TextView runningLateCountdownText;

  @NonNull
  public final TextView sequenceNumberText;

  @NonNull
  public final TextView urgentWaypointTitleText;

  @NonNull
  public final TextView customerAddressText;

  @NonNull
  public final TextView priorityLevelText;

  @NonNull
  public final TextView rsvnTagText;

  @NonNull
  public final TextView timeWindowText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView codLimitExceededText;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final TextView trackingIdText;

  @NonNull
  public final TextView unscannedTagText;

  @NonNull
  public final View bottomLine;

  /**
   * Held as a plain View like the other tag containers, so only base View methods are available
   * without a cast.
   */
  @NonNull
  public final View codContainer;

  /**
   * A ConstraintLayout Group: its visibility and elevation are applied to every view it
   * references, so visibility set directly on one of those views can be overwritten when the group
   * next updates.
   */
  @NonNull
  public final Group codTagGroup;

  /**
   * A separate Group found under its own id; toggling it affects only the views this Group
   * references, not those of codTagGroup.
   */
  @NonNull
  public final Group codTagGroup1;

  @NonNull
  public final View doorstepContainer;

  @NonNull
  public final ImageView doorstepIcon;

  @NonNull
  public final Group doorstepTagGroup;

  @NonNull
  public final View idCheckContainer;

  @NonNull
  public final ImageView idCheckIcon;

  @NonNull
  public final Group idCheckTagGroup;

  @NonNull
  public final View jobModeDeliveryContainer;

  @NonNull
  public final Group jobModeDeliveryTagGroup;

  @NonNull
  public final View jobModePickupContainer;

  @NonNull
  public final Group jobModePickupTagGroup;

  @NonNull
  public final View openBoxContainer;

  @NonNull
  public final ImageView openBoxIcon;

  @NonNull
  public final Group openBoxTagGroup;

  /**
   * A ComposeView, which hosts Jetpack Compose content and shows nothing until content is set on
   * it.
   */
  @NonNull
  public final ComposeView rpuTag;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there. Many neighbouring parameters share a type, such as the long run of
   * TextView ones. Swapping two of them in bind's call still compiles but wires a field to the
   * wrong view, so keep that call's order matched to this list.
   */
  private WaypointListCardV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeader, @NonNull View bottomDivider,
      @NonNull ImageView runningLateWaypointIcon, @NonNull ImageView urgentWaypointIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView codLimitExceededIcon,
      @NonNull SecondaryButtonWithLeftIconV2 plusButton, @NonNull LinearLayout plusLayout,
      @NonNull LinearLayout cardLayout, @NonNull RelativeLayout codLimitExceededLayout,
      @NonNull LinearLayout operatingHoursLayout, @NonNull View timeslotColorCode,
      @NonNull RelativeLayout urgentWaypointContainer,
      @NonNull ConstraintLayout waypointInfoLayout, @NonNull LinearLayout waypointCardLayout,
      @NonNull LinearLayout orderTagContainer, @NonNull TextView codTagText,
      @NonNull ImageView currencyTag, @NonNull TextView doorstepTagText,
      @NonNull TextView idCheckTagText, @NonNull TextView jobModeDeliveryTagText,
      @NonNull TextView jobModePickupTagText, @NonNull TextView jobSyncStatusText,
      @NonNull TextView jobTagText, @NonNull TextView openBoxTagText,
      @NonNull TextView operatingHoursText, @NonNull TextView operatingHoursLabelText,
      @NonNull TextView runningLateCountdownText, @NonNull TextView sequenceNumberText,
      @NonNull TextView urgentWaypointTitleText, @NonNull TextView customerAddressText,
      @NonNull TextView priorityLevelText, @NonNull TextView rsvnTagText,
      @NonNull TextView timeWindowText, @NonNull View topDivider,
      @NonNull TextView codLimitExceededText, @NonNull TextView customerNameText,
      @NonNull TextView trackingIdText, @NonNull TextView unscannedTagText,
      @NonNull View bottomLine, @NonNull View codContainer, @NonNull Group codTagGroup,
      @NonNull Group codTagGroup1, @NonNull View doorstepContainer,
      @NonNull ImageView doorstepIcon, @NonNull Group doorstepTagGroup,
      @NonNull View idCheckContainer, @NonNull ImageView idCheckIcon,
      @NonNull Group idCheckTagGroup, @NonNull View jobModeDeliveryContainer,
      @NonNull Group jobModeDeliveryTagGroup, @NonNull View jobModePickupContainer,
      @NonNull Group jobModePickupTagGroup, @NonNull View openBoxContainer,
      @NonNull ImageView openBoxIcon, @NonNull Group openBoxTagGroup,
      @NonNull ComposeView rpuTag) {
    // Plain assignments with no checks of their own; the non-null guarantee behind each @NonNull
    // field comes from bind.
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.bottomDivider = bottomDivider;
    this.runningLateWaypointIcon = runningLateWaypointIcon;
    this.urgentWaypointIcon = urgentWaypointIcon;
    this.contentLayout = contentLayout;
    this.codLimitExceededIcon = codLimitExceededIcon;
    this.plusButton = plusButton;
    this.plusLayout = plusLayout;
    this.cardLayout = cardLayout;
    this.codLimitExceededLayout = codLimitExceededLayout;
    this.operatingHoursLayout = operatingHoursLayout;
    this.timeslotColorCode = timeslotColorCode;
    this.urgentWaypointContainer = urgentWaypointContainer;
    this.waypointInfoLayout = waypointInfoLayout;
    this.waypointCardLayout = waypointCardLayout;
    this.orderTagContainer = orderTagContainer;
    this.codTagText = codTagText;
    this.currencyTag = currencyTag;
    this.doorstepTagText = doorstepTagText;
    this.idCheckTagText = idCheckTagText;
    this.jobModeDeliveryTagText = jobModeDeliveryTagText;
    this.jobModePickupTagText = jobModePickupTagText;
    this.jobSyncStatusText = jobSyncStatusText;
    this.jobTagText = jobTagText;
    this.openBoxTagText = openBoxTagText;
    this.operatingHoursText = operatingHoursText;
    this.operatingHoursLabelText = operatingHoursLabelText;
    this.runningLateCountdownText = runningLateCountdownText;
    this.sequenceNumberText = sequenceNumberText;
    this.urgentWaypointTitleText = urgentWaypointTitleText;
    this.customerAddressText = customerAddressText;
    this.priorityLevelText = priorityLevelText;
    this.rsvnTagText = rsvnTagText;
    this.timeWindowText = timeWindowText;
    this.topDivider = topDivider;
    this.codLimitExceededText = codLimitExceededText;
    this.customerNameText = customerNameText;
    this.trackingIdText = trackingIdText;
    this.unscannedTagText = unscannedTagText;
    this.bottomLine = bottomLine;
    this.codContainer = codContainer;
    this.codTagGroup = codTagGroup;
    this.codTagGroup1 = codTagGroup1;
    this.doorstepContainer = doorstepContainer;
    this.doorstepIcon = doorstepIcon;
    this.doorstepTagGroup = doorstepTagGroup;
    this.idCheckContainer = idCheckContainer;
    this.idCheckIcon = idCheckIcon;
    this.idCheckTagGroup = idCheckTagGroup;
    this.jobModeDeliveryContainer = jobModeDeliveryContainer;
    this.jobModeDeliveryTagGroup = jobModeDeliveryTagGroup;
    this.jobModePickupContainer = jobModePickupContainer;
    this.jobModePickupTagGroup = jobModePickupTagGroup;
    this.openBoxContainer = openBoxContainer;
    this.openBoxIcon = openBoxIcon;
    this.openBoxTagGroup = openBoxTagGroup;
    this.rpuTag = rpuTag;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind was given, narrowed to ConstraintLayout;
   * it is the same object as contentLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a fresh card from the layout resource and binds it. parent may be null only when
   * attachToParent is false. With a null parent and attachToParent true, the addView call throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static WaypointListCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. parent is still passed so the root gets layout parameters generated by that parent's
    // type. Passing true here would make inflate return parent, and bind would then search and
    // cast parent instead of the card.
    View root = inflater.inflate(R.layout.waypoint_list_card_v2, parent, false);
    // Attaching by hand after inflation keeps the card's root available for bind while still
    // honouring the caller's request to add it to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so with attachToParent true the card is already inside
    // parent if bind then throws for a missing view.
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id, in a fixed order, and returns a binding only if
   * all are present. rootView must be a ConstraintLayout holding this layout's children. An absent
   * child ends the lookups at once, so only the first missing id is ever reported. A child that is
   * present but of an unexpected class fails instead with a ClassCastException at its assignment.
   */
  @NonNull
  public static WaypointListCardV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view can be reported by name.
    int id;
    // Labelled block: every failed check breaks out of it to the error path after the closing
    // brace, and the only normal way out is the return at its end.
    missingId: {
      // Lookup order decides which missing view is reported: if both barrierHeader and
      // bottomDivider were absent, the message would name barrierHeader only.
      id = R.id.barrierHeader;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its result type is taken from the variable it is assigned to,
      // so the cast to Barrier happens on this assignment.
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.image_running_late_waypoint_icon;
      ImageView runningLateWaypointIcon = ViewBindings.findChildViewById(rootView, id);
      if (runningLateWaypointIcon == null) {
        break missingId;
      }

      id = R.id.image_urgent_waypoint_icon;
      ImageView urgentWaypointIcon = ViewBindings.findChildViewById(rootView, id);
      if (urgentWaypointIcon == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup and no id recorded. A root that is not a
      // ConstraintLayout makes this cast throw a ClassCastException rather than the missing-view
      // exception below.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivCodLimitExceeded;
      ImageView codLimitExceededIcon = ViewBindings.findChildViewById(rootView, id);
      if (codLimitExceededIcon == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      // Needs the exact custom button type: a plain Button with this id would fail the cast on
      // assignment before the null check is reached.
      SecondaryButtonWithLeftIconV2 plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.ivPlusLayout;
      LinearLayout plusLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusLayout == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.layoutCodLimitExceeded;
      RelativeLayout codLimitExceededLayout = ViewBindings.findChildViewById(rootView, id);
      if (codLimitExceededLayout == null) {
        break missingId;
      }

      id = R.id.layout_operating_hours;
      LinearLayout operatingHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (operatingHoursLayout == null) {
        break missingId;
      }

      id = R.id.layout_timeslot_color_code;
      View timeslotColorCode = ViewBindings.findChildViewById(rootView, id);
      if (timeslotColorCode == null) {
        break missingId;
      }

      id = R.id.layout_urgent_waypoint_container;
      RelativeLayout urgentWaypointContainer = ViewBindings.findChildViewById(rootView, id);
      if (urgentWaypointContainer == null) {
        break missingId;
      }

      id = R.id.layout_waypoint_info;
      ConstraintLayout waypointInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (waypointInfoLayout == null) {
        break missingId;
      }

      id = R.id.llWaypointCard;
      LinearLayout waypointCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (waypointCardLayout == null) {
        break missingId;
      }

      id = R.id.order_tag_container;
      LinearLayout orderTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTagContainer == null) {
        break missingId;
      }

      id = R.id.text_cod_tag;
      TextView codTagText = ViewBindings.findChildViewById(rootView, id);
      if (codTagText == null) {
        break missingId;
      }

      id = R.id.text_currency_tag;
      ImageView currencyTag = ViewBindings.findChildViewById(rootView, id);
      if (currencyTag == null) {
        break missingId;
      }

      id = R.id.text_doorstep_tag;
      TextView doorstepTagText = ViewBindings.findChildViewById(rootView, id);
      if (doorstepTagText == null) {
        break missingId;
      }

      id = R.id.text_id_check_tag;
      TextView idCheckTagText = ViewBindings.findChildViewById(rootView, id);
      if (idCheckTagText == null) {
        break missingId;
      }

      id = R.id.text_job_mode_delivery_tag;
      TextView jobModeDeliveryTagText = ViewBindings.findChildViewById(rootView, id);
      if (jobModeDeliveryTagText == null) {
        break missingId;
      }

      id = R.id.text_job_mode_pickup_tag;
      TextView jobModePickupTagText = ViewBindings.findChildViewById(rootView, id);
      if (jobModePickupTagText == null) {
        break missingId;
      }

      id = R.id.text_job_sync_status;
      TextView jobSyncStatusText = ViewBindings.findChildViewById(rootView, id);
      if (jobSyncStatusText == null) {
        break missingId;
      }

      id = R.id.text_job_tag;
      TextView jobTagText = ViewBindings.findChildViewById(rootView, id);
      if (jobTagText == null) {
        break missingId;
      }

      id = R.id.text_open_box_tag;
      TextView openBoxTagText = ViewBindings.findChildViewById(rootView, id);
      if (openBoxTagText == null) {
        break missingId;
      }

      id = R.id.text_operating_hours;
      TextView operatingHoursText = ViewBindings.findChildViewById(rootView, id);
      if (operatingHoursText == null) {
        break missingId;
      }

      id = R.id.text_operating_hours_label;
      TextView operatingHoursLabelText = ViewBindings.findChildViewById(rootView, id);
      if (operatingHoursLabelText == null) {
        break missingId;
      }

      id = R.id.text_running_late_waypoint_countdown_timer;
      TextView runningLateCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (runningLateCountdownText == null) {
        break missingId;
      }

      id = R.id.text_sequence_number;
      TextView sequenceNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sequenceNumberText == null) {
        break missingId;
      }

      id = R.id.text_urgent_waypoint_title;
      TextView urgentWaypointTitleText = ViewBindings.findChildViewById(rootView, id);
      if (urgentWaypointTitleText == null) {
        break missingId;
      }

      id = R.id.text_view_customer_address;
      TextView customerAddressText = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressText == null) {
        break missingId;
      }

      id = R.id.text_view_priority_level;
      TextView priorityLevelText = ViewBindings.findChildViewById(rootView, id);
      if (priorityLevelText == null) {
        break missingId;
      }

      id = R.id.text_view_rsvn_tag;
      TextView rsvnTagText = ViewBindings.findChildViewById(rootView, id);
      if (rsvnTagText == null) {
        break missingId;
      }

      id = R.id.text_view_time_window;
      TextView timeWindowText = ViewBindings.findChildViewById(rootView, id);
      if (timeWindowText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvCodLimitExceeded;
      TextView codLimitExceededText = ViewBindings.findChildViewById(rootView, id);
      if (codLimitExceededText == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView customerNameText = ViewBindings.findChildViewById(rootView, id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.tv_tracking_id;
      TextView trackingIdText = ViewBindings.findChildViewById(rootView, id);
      if (trackingIdText == null) {
        break missingId;
      }

      id = R.id.tvUnscannedTag;
      TextView unscannedTagText = ViewBindings.findChildViewById(rootView, id);
      if (unscannedTagText == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.view_cod_container;
      View codContainer = ViewBindings.findChildViewById(rootView, id);
      if (codContainer == null) {
        break missingId;
      }

      id = R.id.view_cod_tag;
      // A Group is an ordinary invisible view in the tree, so it is found by id and null-checked
      // exactly like the views above.
      Group codTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (codTagGroup == null) {
        break missingId;
      }

      // Checked separately from codTagGroup, so a layout that has one of the two Groups but not
      // the other still fails here.
      id = R.id.view_cod_tag1;
      Group codTagGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (codTagGroup1 == null) {
        break missingId;
      }

      id = R.id.view_doorstep_container;
      View doorstepContainer = ViewBindings.findChildViewById(rootView, id);
      if (doorstepContainer == null) {
        break missingId;
      }

      id = R.id.view_doorstep_icon;
      ImageView doorstepIcon = ViewBindings.findChildViewById(rootView, id);
      if (doorstepIcon == null) {
        break missingId;
      }

      id = R.id.view_doorstep_tag;
      Group doorstepTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (doorstepTagGroup == null) {
        break missingId;
      }

      id = R.id.view_id_check_container;
      View idCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (idCheckContainer == null) {
        break missingId;
      }

      id = R.id.view_id_check_icon;
      ImageView idCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (idCheckIcon == null) {
        break missingId;
      }

      id = R.id.view_id_check_tag;
      Group idCheckTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (idCheckTagGroup == null) {
        break missingId;
      }

      id = R.id.view_job_mode_delivery_container;
      View jobModeDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobModeDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.view_job_mode_delivery_tag;
      Group jobModeDeliveryTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (jobModeDeliveryTagGroup == null) {
        break missingId;
      }

      id = R.id.view_job_mode_pickup_container;
      View jobModePickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobModePickupContainer == null) {
        break missingId;
      }

      id = R.id.view_job_mode_pickup_tag;
      Group jobModePickupTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (jobModePickupTagGroup == null) {
        break missingId;
      }

      id = R.id.view_open_box_container;
      View openBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (openBoxContainer == null) {
        break missingId;
      }

      id = R.id.view_open_box_icon;
      ImageView openBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (openBoxIcon == null) {
        break missingId;
      }

      id = R.id.view_open_box_tag;
      Group openBoxTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (openBoxTagGroup == null) {
        break missingId;
      }

      id = R.id.view_rpu_tag;
      // Last lookup; once it passes, every local is non-null, so the constructor below never
      // receives a null.
      ComposeView rpuTag = ViewBindings.findChildViewById(rootView, id);
      if (rpuTag == null) {
        break missingId;
      }

      // The root is cast again here rather than reusing contentLayout; both casts yield the same
      // object, so the rootView and contentLayout fields hold one view. Arguments follow the
      // constructor's parameter order.
      return new WaypointListCardV2Binding((ConstraintLayout) rootView, barrierHeader,
          bottomDivider, runningLateWaypointIcon, urgentWaypointIcon, contentLayout,
          codLimitExceededIcon, plusButton, plusLayout, cardLayout, codLimitExceededLayout,
          operatingHoursLayout, timeslotColorCode, urgentWaypointContainer, waypointInfoLayout,
          waypointCardLayout, orderTagContainer, codTagText, currencyTag, doorstepTagText,
          idCheckTagText, jobModeDeliveryTagText, jobModePickupTagText, jobSyncStatusText,
          jobTagText, openBoxTagText, operatingHoursText, operatingHoursLabelText,
          runningLateCountdownText, sequenceNumberText, urgentWaypointTitleText,
          customerAddressText, priorityLevelText, rsvnTagText, timeWindowText, topDivider,
          codLimitExceededText, customerNameText, trackingIdText, unscannedTagText, bottomLine,
          codContainer, codTagGroup, codTagGroup1, doorstepContainer, doorstepIcon,
          doorstepTagGroup, idCheckContainer, idCheckIcon, idCheckTagGroup,
          jobModeDeliveryContainer, jobModeDeliveryTagGroup, jobModePickupContainer,
          jobModePickupTagGroup, openBoxContainer, openBoxIcon, openBoxTagGroup, rpuTag);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns it into a full name of the form package:type/entry; for example, an
    // absent plus button gives a name ending in id/ivPlus. If id is not a known resource, this
    // call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so the failing id can be read
    // straight from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
