/*
 * Resolves the views of one item layout into thirty-three typed fields plus the root. Unlike the
 * activity bindings it offers only bind, so the caller inflates the layout and passes its root in.
 * bind checks thirty-three required ids in a fixed order, keeping the current one in id; the first
 * lookup that returns null leaves the block and produces a NullPointerException naming that id.
 * The root must itself be a LinearLayout, because it is cast when the binding is built.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class LateWaypointItemBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot(); it is the view passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Like every public field here, these icons are required: bind fails if any is absent, so code
     * reading them needs no null check.
     */
    public final ImageView lateWaypointIcon;

    public final ImageView runningLateWaypointIcon;

    /**
     * Bound from the id imageView3, and lateIconFourth from imageView4; renaming either id in the
     * layout breaks the R.id reference in bind.
     */
    public final ImageView lateIconThird;

    public final ImageView lateIconFourth;

    /**
     * Typed as CardView, so the view under item_waypoint_card must be a CardView or a subclass;
     * any other class throws ClassCastException in bind.
     */
    public final CardView waypointCard;

    /**
     * Typed only as View, so any view class may carry this id; code that needs more than View
     * methods must cast it itself.
     */
    public final View lateWaypointContainer;

    /**
     * A ConstraintLayout Group, which applies its visibility to the views it references, so
     * changing it shows or hides them together rather than a single widget.
     */
    public final Group lateWaypointHeader;

    public final View timeslotColorCode;

    /**
     * Typed as LinearLayout, so tag views can be added or removed through the ViewGroup API
     * without a cast.
     */
    public final LinearLayout orderTagContainer;

    public final TextView codTag;

    /**
     * Declared as ImageView even though its id begins with text_; the layout must supply an
     * ImageView there, and code must not treat it as a TextView.
     */
    public final ImageView currencyTag;

    public final TextView doorstepTag;

    public final TextView idCheckTag;

    public final TextView jobSyncStatus;

    public final TextView lateWaypointTitle;

    public final TextView runningLateCountdownTimer;

    public final TextView customerAddress;

    public final TextView customerName;

    public final TextView deliveryCount;

    public final TextView pickupCount;

    public final TextView priorityLevel;

    public final TextView rsvnTag;

    public final TextView status;

    public final TextView timeWindow;

    public final TextView trackingId;

    public final View codContainer;

    /**
     * One of three Groups, with doorstepTagGroup and idCheckTagGroup, each bound next to a
     * matching container view; which views each Group covers is set in the layout, not here.
     */
    public final Group codTagGroup;

    public final View doorstepContainer;

    public final ImageView doorstepIcon;

    public final Group doorstepTagGroup;

    public final View idCheckContainer;

    public final ImageView idCheckIcon;

    public final Group idCheckTagGroup;

    /**
     * Only bind calls this constructor, and only after every argument has been checked as
     * non-null, so it just stores the references.
     */
    private LateWaypointItemBinding(LinearLayout rootView, ImageView lateWaypointIcon,
            ImageView runningLateWaypointIcon, ImageView lateIconThird, ImageView lateIconFourth,
            CardView waypointCard, View lateWaypointContainer, Group lateWaypointHeader,
            View timeslotColorCode, LinearLayout orderTagContainer, TextView codTag,
            ImageView currencyTag, TextView doorstepTag, TextView idCheckTag, TextView jobSyncStatus,
            TextView lateWaypointTitle, TextView runningLateCountdownTimer, TextView customerAddress,
            TextView customerName, TextView deliveryCount, TextView pickupCount,
            TextView priorityLevel, TextView rsvnTag, TextView status, TextView timeWindow,
            TextView trackingId, View codContainer, Group codTagGroup, View doorstepContainer,
            ImageView doorstepIcon, Group doorstepTagGroup, View idCheckContainer,
            ImageView idCheckIcon, Group idCheckTagGroup) {
        this.rootView = rootView;
        this.lateWaypointIcon = lateWaypointIcon;
        this.runningLateWaypointIcon = runningLateWaypointIcon;
        this.lateIconThird = lateIconThird;
        this.lateIconFourth = lateIconFourth;
        this.waypointCard = waypointCard;
        this.lateWaypointContainer = lateWaypointContainer;
        this.lateWaypointHeader = lateWaypointHeader;
        this.timeslotColorCode = timeslotColorCode;
        this.orderTagContainer = orderTagContainer;
        this.codTag = codTag;
        this.currencyTag = currencyTag;
        this.doorstepTag = doorstepTag;
        this.idCheckTag = idCheckTag;
        this.jobSyncStatus = jobSyncStatus;
        this.lateWaypointTitle = lateWaypointTitle;
        this.runningLateCountdownTimer = runningLateCountdownTimer;
        this.customerAddress = customerAddress;
        this.customerName = customerName;
        this.deliveryCount = deliveryCount;
        this.pickupCount = pickupCount;
        this.priorityLevel = priorityLevel;
        this.rsvnTag = rsvnTag;
        this.status = status;
        this.timeWindow = timeWindow;
        this.trackingId = trackingId;
        this.codContainer = codContainer;
        this.codTagGroup = codTagGroup;
        this.doorstepContainer = doorstepContainer;
        this.doorstepIcon = doorstepIcon;
        this.doorstepTagGroup = doorstepTagGroup;
        this.idCheckContainer = idCheckContainer;
        this.idCheckIcon = idCheckIcon;
        this.idCheckTagGroup = idCheckTagGroup;
    }

    /**
     * Satisfies ViewBinding with a narrowed LinearLayout return type, so callers get the root
     * without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The caller must pass a root already inflated from the matching layout; nothing here inflates
     * or attaches views.
     */
    public static LateWaypointItemBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of these checks decides which id the error names when several are missing:
            // with both imageView3 and view_id_check_tag absent, the block breaks at imageView3
            // and only that name is reported.
            id = R.id.image_late_waypoint_icon;
            ImageView lateWaypointIcon = ViewBindings.findChildViewById(rootView, id);
            if (lateWaypointIcon == null) {
                break missingId;
            }

            id = R.id.image_running_late_waypoint_icon;
            ImageView runningLateWaypointIcon = ViewBindings.findChildViewById(rootView, id);
            if (runningLateWaypointIcon == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView lateIconThird = ViewBindings.findChildViewById(rootView, id);
            if (lateIconThird == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView lateIconFourth = ViewBindings.findChildViewById(rootView, id);
            if (lateIconFourth == null) {
                break missingId;
            }

            id = R.id.item_waypoint_card;
            CardView waypointCard = ViewBindings.findChildViewById(rootView, id);
            if (waypointCard == null) {
                break missingId;
            }

            id = R.id.layout_late_waypoint_container;
            View lateWaypointContainer = ViewBindings.findChildViewById(rootView, id);
            if (lateWaypointContainer == null) {
                break missingId;
            }

            id = R.id.layout_late_waypoint_header;
            Group lateWaypointHeader = ViewBindings.findChildViewById(rootView, id);
            if (lateWaypointHeader == null) {
                break missingId;
            }

            id = R.id.layout_timeslot_color_code;
            View timeslotColorCode = ViewBindings.findChildViewById(rootView, id);
            if (timeslotColorCode == null) {
                break missingId;
            }

            id = R.id.order_tag_container;
            LinearLayout orderTagContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderTagContainer == null) {
                break missingId;
            }

            id = R.id.text_cod_tag;
            TextView codTag = ViewBindings.findChildViewById(rootView, id);
            if (codTag == null) {
                break missingId;
            }

            id = R.id.text_currency_tag;
            // The generic lookup casts to the local's type, so if text_currency_tag held a
            // TextView this assignment would throw ClassCastException instead of reaching the
            // missing-view message.
            ImageView currencyTag = ViewBindings.findChildViewById(rootView, id);
            if (currencyTag == null) {
                break missingId;
            }

            id = R.id.text_doorstep_tag;
            TextView doorstepTag = ViewBindings.findChildViewById(rootView, id);
            if (doorstepTag == null) {
                break missingId;
            }

            id = R.id.text_id_check_tag;
            TextView idCheckTag = ViewBindings.findChildViewById(rootView, id);
            if (idCheckTag == null) {
                break missingId;
            }

            id = R.id.text_job_sync_status;
            TextView jobSyncStatus = ViewBindings.findChildViewById(rootView, id);
            if (jobSyncStatus == null) {
                break missingId;
            }

            id = R.id.text_late_waypoint_title;
            TextView lateWaypointTitle = ViewBindings.findChildViewById(rootView, id);
            if (lateWaypointTitle == null) {
                break missingId;
            }

            id = R.id.text_running_late_waypoint_countdown_timer;
            TextView runningLateCountdownTimer = ViewBindings.findChildViewById(rootView, id);
            if (runningLateCountdownTimer == null) {
                break missingId;
            }

            id = R.id.text_view_customer_address;
            TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
            if (customerAddress == null) {
                break missingId;
            }

            id = R.id.text_view_customer_name;
            TextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.text_view_delivery_count;
            TextView deliveryCount = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCount == null) {
                break missingId;
            }

            id = R.id.text_view_pickup_count;
            TextView pickupCount = ViewBindings.findChildViewById(rootView, id);
            if (pickupCount == null) {
                break missingId;
            }

            id = R.id.text_view_priority_level;
            TextView priorityLevel = ViewBindings.findChildViewById(rootView, id);
            if (priorityLevel == null) {
                break missingId;
            }

            id = R.id.text_view_rsvn_tag;
            TextView rsvnTag = ViewBindings.findChildViewById(rootView, id);
            if (rsvnTag == null) {
                break missingId;
            }

            id = R.id.text_view_status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.text_view_time_window;
            TextView timeWindow = ViewBindings.findChildViewById(rootView, id);
            if (timeWindow == null) {
                break missingId;
            }

            id = R.id.text_view_tracking_id;
            TextView trackingId = ViewBindings.findChildViewById(rootView, id);
            if (trackingId == null) {
                break missingId;
            }

            id = R.id.view_cod_container;
            View codContainer = ViewBindings.findChildViewById(rootView, id);
            if (codContainer == null) {
                break missingId;
            }

            id = R.id.view_cod_tag;
            // Groups are looked up the same way as widgets, so a Group id missing from the layout
            // fails bind just like a missing text view.
            Group codTagGroup = ViewBindings.findChildViewById(rootView, id);
            if (codTagGroup == null) {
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

            // Reached only when all thirty-three lookups succeeded; the argument order must match
            // the constructor's parameters exactly, since many share the type TextView and a swap
            // would compile but bind the wrong views.
            return new LateWaypointItemBinding((LinearLayout) rootView, lateWaypointIcon,
                    runningLateWaypointIcon, lateIconThird, lateIconFourth, waypointCard,
                    lateWaypointContainer, lateWaypointHeader, timeslotColorCode, orderTagContainer,
                    codTag, currencyTag, doorstepTag, idCheckTag, jobSyncStatus, lateWaypointTitle,
                    runningLateCountdownTimer, customerAddress, customerName, deliveryCount,
                    pickupCount, priorityLevel, rsvnTag, status, timeWindow, trackingId,
                    codContainer, codTagGroup, doorstepContainer, doorstepIcon, doorstepTagGroup,
                    idCheckContainer, idCheckIcon, idCheckTagGroup);
        }
        // id still holds the value set just before the failed lookup, so getResourceName reports
        // that view's full resource name in the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers are not forced to catch it; a layout lacking a
        // required id fails at bind time rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
