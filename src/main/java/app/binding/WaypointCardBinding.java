/*
 * Binds the waypoint_list_card layout to typed references so callers can reach its child views
 * without looking each one up again. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind can also be called on its own for a tree that already exists. bind
 * looks up each required child by id and stops at the first one that is absent. Otherwise it
 * passes every reference to the private constructor, which stores them in final fields; the object
 * keeps no other state, and getRoot returns the ConstraintLayout at the top of the tree.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

/**
 * The waypoint list card view hierarchy exposed in a type-safe
 * binding class.
 * <p>
 * Instances of this binding class can be created by the {@code inflate} and {@code bind} methods.
 * To retrieve the layout's root {@code View}, {@linkplain #getRoot() get its root}.
 * To work with the constituent views, query the binding's public fields.
 */
public final class WaypointCardBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot. bind stores the same object here and in
     * rootLayout, so both fields always refer to one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * A Barrier is a ConstraintLayout helper that draws nothing. It takes its position from the
     * edges of the views it references, so callers read it for layout rather than fill it with
     * content.
     */
    @NonNull
    public final Barrier barrierHeader;

    /**
     * Compose host found under R.id.cold_chain_tag. Content reaches it through
     * ComposeView.setContent, not through text or image setters like most other children here.
     */
    @NonNull
    public final ComposeView coldChainTag;

    @NonNull
    public final FrameLayout flIvPlus;

    @NonNull
    public final ImageView imageRunningLateWaypointIcon;

    @NonNull
    public final ImageView imageUrgentWaypointIcon;

    /**
     * Not looked up by id: bind casts the root view itself into this field. It is therefore the
     * same object as root, and visibility or padding set on it applies to the whole card.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivCodLimitExceeded;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final RelativeLayout layoutCodLimitExceeded;

    @NonNull
    public final LinearLayout layoutOperatingHours;

    @NonNull
    public final LinearLayout layoutParcelCount;

    @NonNull
    public final LinearLayout layoutPreferredTimeslot;

    /**
     * Held only as a plain View, so just View-level properties such as background or visibility
     * can be used without a cast.
     */
    @NonNull
    public final View layoutTimeslotColorCode;

    @NonNull
    public final RelativeLayout layoutUrgentWaypointContainer;

    @NonNull
    public final ConstraintLayout layoutWaypointInfo;

    @NonNull
    public final LinearLayout llWaypointCard;

    @NonNull
    public final LinearLayout orderTagContainer;

    @NonNull
    public final TextView textCodTag;

    @NonNull
    public final ImageView textCurrencyTag;

    @NonNull
    public final TextView textDistanceAway;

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
    public final TextView textOperatingHours;

    @NonNull
    public final TextView textOperatingHoursLabel;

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
    public final TextView textViewCustomerUpdatedAddress;

    @NonNull
    public final TextView textViewDeliveryCount;

    @NonNull
    public final TextView textViewPickupCount;

    @NonNull
    public final TextView textViewPriorityLevel;

    @NonNull
    public final TextView textViewRsvnTag;

    @NonNull
    public final TextView textViewShowHideUpdatedAddress;

    @NonNull
    public final TextView textViewTimeWindow;

    @NonNull
    public final TextView tvCodLimitExceeded;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvTrackingId;

    @NonNull
    public final TextView tvUnscannedTag;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewCodContainer;

    /**
     * A ConstraintLayout Group passes the visibility or elevation set on it to each view it
     * references. One call can therefore show or hide several views together.
     */
    @NonNull
    public final Group viewCodTag;

    @NonNull
    public final View viewDivider;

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

    /**
     * Last field set by the constructor, matching the last id bind checks. Fields, constructor
     * parameters and lookups all follow the same order, so a new view has to be added to all three
     * in the same position.
     */
    @NonNull
    public final Group viewRpuTag;

    /**
     * Private, so bind is the only way to get an instance, and bind has already found every
     * argument to be non-null. Many parameters share the type TextView or View. An argument passed
     * in the wrong position still compiles and silently binds the wrong widget, so this order must
     * match the call in bind one argument at a time.
     */
    private WaypointCardBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrierHeader,
            @NonNull ComposeView coldChainTag, @NonNull FrameLayout flIvPlus,
            @NonNull ImageView imageRunningLateWaypointIcon,
            @NonNull ImageView imageUrgentWaypointIcon, @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ivCodLimitExceeded, @NonNull ImageView ivPlus,
            @NonNull RelativeLayout layoutCodLimitExceeded,
            @NonNull LinearLayout layoutOperatingHours, @NonNull LinearLayout layoutParcelCount,
            @NonNull LinearLayout layoutPreferredTimeslot, @NonNull View layoutTimeslotColorCode,
            @NonNull RelativeLayout layoutUrgentWaypointContainer,
            @NonNull ConstraintLayout layoutWaypointInfo, @NonNull LinearLayout llWaypointCard,
            @NonNull LinearLayout orderTagContainer, @NonNull TextView textCodTag,
            @NonNull ImageView textCurrencyTag, @NonNull TextView textDistanceAway,
            @NonNull TextView textDoorstepTag, @NonNull TextView textIdCheckTag,
            @NonNull TextView textJobSyncStatus, @NonNull TextView textJobTag,
            @NonNull TextView textOpenBoxTag, @NonNull TextView textOperatingHours,
            @NonNull TextView textOperatingHoursLabel, @NonNull TextView textPreferredTimeslot,
            @NonNull TextView textPreferredTimeslotLabel, @NonNull TextView textRpuTag,
            @NonNull TextView textRunningLateWaypointCountdownTimer,
            @NonNull TextView textSequenceNumber, @NonNull TextView textUrgentWaypointTitle,
            @NonNull TextView textViewCustomerAddress,
            @NonNull TextView textViewCustomerUpdatedAddress,
            @NonNull TextView textViewDeliveryCount, @NonNull TextView textViewPickupCount,
            @NonNull TextView textViewPriorityLevel, @NonNull TextView textViewRsvnTag,
            @NonNull TextView textViewShowHideUpdatedAddress, @NonNull TextView textViewTimeWindow,
            @NonNull TextView tvCodLimitExceeded, @NonNull TextView tvCustomerName,
            @NonNull TextView tvTrackingId, @NonNull TextView tvUnscannedTag,
            @NonNull View viewBottomLine, @NonNull View viewCodContainer, @NonNull Group viewCodTag,
            @NonNull View viewDivider, @NonNull View viewDoorstepContainer,
            @NonNull ImageView viewDoorstepIcon, @NonNull Group viewDoorstepTag,
            @NonNull View viewIdCheckContainer, @NonNull ImageView viewIdCheckIcon,
            @NonNull Group viewIdCheckTag, @NonNull View viewOpenBoxContainer,
            @NonNull ImageView viewOpenBoxIcon, @NonNull Group viewOpenBoxTag,
            @NonNull View viewRpuContainer, @NonNull Group viewRpuTag) {
        // Plain reference assignments with no checks and no copies. The fields point at the live
        // views, so changes made through them show up in the tree at once.
        this.root = root;
        this.barrierHeader = barrierHeader;
        this.coldChainTag = coldChainTag;
        this.flIvPlus = flIvPlus;
        this.imageRunningLateWaypointIcon = imageRunningLateWaypointIcon;
        this.imageUrgentWaypointIcon = imageUrgentWaypointIcon;
        this.rootLayout = rootLayout;
        this.ivCodLimitExceeded = ivCodLimitExceeded;
        this.ivPlus = ivPlus;
        this.layoutCodLimitExceeded = layoutCodLimitExceeded;
        this.layoutOperatingHours = layoutOperatingHours;
        this.layoutParcelCount = layoutParcelCount;
        this.layoutPreferredTimeslot = layoutPreferredTimeslot;
        this.layoutTimeslotColorCode = layoutTimeslotColorCode;
        this.layoutUrgentWaypointContainer = layoutUrgentWaypointContainer;
        this.layoutWaypointInfo = layoutWaypointInfo;
        this.llWaypointCard = llWaypointCard;
        this.orderTagContainer = orderTagContainer;
        this.textCodTag = textCodTag;
        this.textCurrencyTag = textCurrencyTag;
        this.textDistanceAway = textDistanceAway;
        this.textDoorstepTag = textDoorstepTag;
        this.textIdCheckTag = textIdCheckTag;
        this.textJobSyncStatus = textJobSyncStatus;
        this.textJobTag = textJobTag;
        this.textOpenBoxTag = textOpenBoxTag;
        this.textOperatingHours = textOperatingHours;
        this.textOperatingHoursLabel = textOperatingHoursLabel;
        this.textPreferredTimeslot = textPreferredTimeslot;
        this.textPreferredTimeslotLabel = textPreferredTimeslotLabel;
        this.textRpuTag = textRpuTag;
        this.textRunningLateWaypointCountdownTimer = textRunningLateWaypointCountdownTimer;
        this.textSequenceNumber = textSequenceNumber;
        this.textUrgentWaypointTitle = textUrgentWaypointTitle;
        this.textViewCustomerAddress = textViewCustomerAddress;
        this.textViewCustomerUpdatedAddress = textViewCustomerUpdatedAddress;
        this.textViewDeliveryCount = textViewDeliveryCount;
        this.textViewPickupCount = textViewPickupCount;
        this.textViewPriorityLevel = textViewPriorityLevel;
        this.textViewRsvnTag = textViewRsvnTag;
        this.textViewShowHideUpdatedAddress = textViewShowHideUpdatedAddress;
        this.textViewTimeWindow = textViewTimeWindow;
        this.tvCodLimitExceeded = tvCodLimitExceeded;
        this.tvCustomerName = tvCustomerName;
        this.tvTrackingId = tvTrackingId;
        this.tvUnscannedTag = tvUnscannedTag;
        this.viewBottomLine = viewBottomLine;
        this.viewCodContainer = viewCodContainer;
        this.viewCodTag = viewCodTag;
        this.viewDivider = viewDivider;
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
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the root without a cast. It returns the reference bind passed in
     * and never creates a view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates R.layout.waypoint_list_card and binds the result. parent may be null only when
     * attachToParent is false, because attaching calls parent.addView directly.
     */
    @NonNull
    public static WaypointCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false, but parent is still passed. LayoutInflater then uses
        // parent to build layout params for the root from its layout_ attributes without adding
        // it. With a null parent, those attributes are dropped.
        View root = inflater.inflate(R.layout.waypoint_list_card, parent, false);
        // Attaching here instead of inside inflate keeps root pointing at the card.
        // LayoutInflater.inflate with attach set to true returns parent instead, and bind would
        // then cast and search the wrong view.
        if (attachToParent) {
            // addView with no params argument reuses the layout params created during inflation,
            // so the card keeps the size and margins from its layout attributes.
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the exception is thrown
        // with the card already inside parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree matches the layout, whether freshly inflated or already shown.
     * rootView must be a ConstraintLayout or the cast fails with ClassCastException. Each lookup
     * searches only the descendants of rootView, never rootView itself.
     */
    @NonNull
    public static WaypointCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its id still set, so the error can name it.
        int id;
        missingId: {
            id = R.id.barrierHeader;
            // findChildViewById is generic, so assigning its result to Barrier casts it. If
            // another view class sits under this id, a ClassCastException is thrown here instead
            // of the missing-view error, and the same holds for every typed lookup below.
            Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
            if (barrierHeader == null) {
                break missingId;
            }

            id = R.id.cold_chain_tag;
            // Finding the ComposeView only obtains the reference. It does not set or start any
            // Compose content.
            ComposeView coldChainTag = ViewBindings.findChildViewById(rootView, id);
            if (coldChainTag == null) {
                break missingId;
            }

            id = R.id.flIvPlus;
            FrameLayout flIvPlus = ViewBindings.findChildViewById(rootView, id);
            if (flIvPlus == null) {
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

            // No lookup and no update of id here: the root itself fills rootLayout. The cast comes
            // after the first five lookups. So a root that is not a ConstraintLayout but lacks one
            // of those ids reports the missing id, not a ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.ivCodLimitExceeded;
            ImageView ivCodLimitExceeded = ViewBindings.findChildViewById(rootView, id);
            if (ivCodLimitExceeded == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.layoutCodLimitExceeded;
            RelativeLayout layoutCodLimitExceeded = ViewBindings.findChildViewById(rootView, id);
            if (layoutCodLimitExceeded == null) {
                break missingId;
            }

            id = R.id.layout_operating_hours;
            LinearLayout layoutOperatingHours = ViewBindings.findChildViewById(rootView, id);
            if (layoutOperatingHours == null) {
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
            // Requested as a plain View, so a widget of any class under this id passes without a
            // cast failure. Only its absence can stop the block here.
            View layoutTimeslotColorCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimeslotColorCode == null) {
                break missingId;
            }

            id = R.id.layout_urgent_waypoint_container;
            RelativeLayout layoutUrgentWaypointContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutUrgentWaypointContainer == null) {
                break missingId;
            }

            id = R.id.layout_waypoint_info;
            ConstraintLayout layoutWaypointInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaypointInfo == null) {
                break missingId;
            }

            id = R.id.llWaypointCard;
            LinearLayout llWaypointCard = ViewBindings.findChildViewById(rootView, id);
            if (llWaypointCard == null) {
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

            id = R.id.text_currency_tag;
            // Assigned to ImageView. The layout must therefore hold an ImageView or a subclass
            // under R.id.text_currency_tag, and callers set a drawable on it, not text.
            ImageView textCurrencyTag = ViewBindings.findChildViewById(rootView, id);
            if (textCurrencyTag == null) {
                break missingId;
            }

            id = R.id.text_distance_away;
            TextView textDistanceAway = ViewBindings.findChildViewById(rootView, id);
            if (textDistanceAway == null) {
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

            id = R.id.text_operating_hours;
            TextView textOperatingHours = ViewBindings.findChildViewById(rootView, id);
            if (textOperatingHours == null) {
                break missingId;
            }

            id = R.id.text_operating_hours_label;
            TextView textOperatingHoursLabel = ViewBindings.findChildViewById(rootView, id);
            if (textOperatingHoursLabel == null) {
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

            id = R.id.text_view_customer_updated_address;
            // The updated address and the show/hide text below are bound as separate TextViews.
            // Nothing here links them, so any toggling between them is left to the caller.
            TextView textViewCustomerUpdatedAddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewCustomerUpdatedAddress == null) {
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

            id = R.id.text_view_show_hide_updated_address;
            TextView textViewShowHideUpdatedAddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewShowHideUpdatedAddress == null) {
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

            id = R.id.tvUnscannedTag;
            TextView tvUnscannedTag = ViewBindings.findChildViewById(rootView, id);
            if (tvUnscannedTag == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.view_cod_container;
            View viewCodContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewCodContainer == null) {
                break missingId;
            }

            id = R.id.view_cod_tag;
            // A Group is itself a View inside the ConstraintLayout, so it is found by id like any
            // other child even though it draws nothing.
            Group viewCodTag = ViewBindings.findChildViewById(rootView, id);
            if (viewCodTag == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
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
            // Last lookup. Reaching the return below means every id was found, so the constructor
            // never receives a null argument.
            Group viewRpuTag = ViewBindings.findChildViewById(rootView, id);
            if (viewRpuTag == null) {
                break missingId;
            }

            // rootView is cast again here for root. This gives the same object that rootLayout
            // already holds, so both fields share one reference.
            return new WaypointCardBinding((ConstraintLayout) rootView, barrierHeader, coldChainTag,
                    flIvPlus, imageRunningLateWaypointIcon, imageUrgentWaypointIcon, rootLayout,
                    ivCodLimitExceeded, ivPlus, layoutCodLimitExceeded, layoutOperatingHours,
                    layoutParcelCount, layoutPreferredTimeslot, layoutTimeslotColorCode,
                    layoutUrgentWaypointContainer, layoutWaypointInfo, llWaypointCard,
                    orderTagContainer, textCodTag, textCurrencyTag, textDistanceAway,
                    textDoorstepTag, textIdCheckTag, textJobSyncStatus, textJobTag, textOpenBoxTag,
                    textOperatingHours, textOperatingHoursLabel, textPreferredTimeslot,
                    textPreferredTimeslotLabel, textRpuTag, textRunningLateWaypointCountdownTimer,
                    textSequenceNumber, textUrgentWaypointTitle, textViewCustomerAddress,
                    textViewCustomerUpdatedAddress, textViewDeliveryCount, textViewPickupCount,
                    textViewPriorityLevel, textViewRsvnTag, textViewShowHideUpdatedAddress,
                    textViewTimeWindow, tvCodLimitExceeded, tvCustomerName, tvTrackingId,
                    tvUnscannedTag, viewBottomLine, viewCodContainer, viewCodTag, viewDivider,
                    viewDoorstepContainer, viewDoorstepIcon, viewDoorstepTag, viewIdCheckContainer,
                    viewIdCheckIcon, viewIdCheckTag, viewOpenBoxContainer, viewOpenBoxIcon,
                    viewOpenBoxTag, viewRpuContainer, viewRpuTag);
        }
        // Reached only through a break, because the success path returns inside the block. id then
        // holds the resource id of the first absent view. getResourceName turns it into the
        // package:id/name form, and it throws Resources.NotFoundException if rootView's resources
        // do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: suppose every view is present except R.id.view_divider. All lookups up to
        // view_cod_tag succeed, id is left at view_divider, and the message ends with
        // id/view_divider. A layout that does not match this binding therefore surfaces to callers
        // as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
