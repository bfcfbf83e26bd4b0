/*
 * Gives typed, final references to the views of a waypoint list item rooted in a LinearLayout: 22
 * TextViews, 15 plain Views, 4 LinearLayouts, 3 FrameLayouts, one CardView and one ImageButton. A
 * binding is built through the two inflate methods, which both end in bind, or by calling bind on
 * an existing root. bind must find all 46 IDs, otherwise it throws a NullPointerException naming
 * the first one missing. Every field is assigned once in the private constructor, so a binding
 * stays tied to the root it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.sequenced_waypoint_item. */
public final class SequencedWaypointItemBinding implements ViewBinding {
    /**
     * The item's outer LinearLayout. None of the 46 child fields can refer to it, because bind
     * searches only below the root.
     */
    private final LinearLayout rootView;

    /**
     * Bound first in bind, so when the layout lacks every child, time_slot_time_pickup is the ID
     * the exception names.
     */
    public final TextView timeSlotTimePickup;

    public final TextView awbTime;

    /**
     * Declared as a plain View, so bind accepts any view class under timeslot_color. Code that
     * needs more than generic View methods must cast it itself.
     */
    public final View timeslotColor;

    /**
     * Found under ll_waypoint_card among the root's descendants. It is a different object from
     * rootView, even though both are LinearLayouts.
     */
    public final LinearLayout llWaypointCard;

    /**
     * Plain View like timeslotColor; no cast can fail when it is bound.
     */
    public final View viewBottomLine;

    public final TextView distanceAway;

    /**
     * The only ImageButton in this binding. bind throws ClassCastException if the view under
     * ib_add is of another class.
     */
    public final ImageButton ibAdd;

    /**
     * Bound from tv_rsvn, a different ID from tv_rsvn_tag behind tvRsvnTag. A view carries a
     * single ID, so the two fields always refer to different views.
     */
    public final TextView tvRsvn;

    public final TextView tvAddress;

    public final TextView sellerName;

    public final TextView tvOther;

    /**
     * One of three FrameLayouts here, alongside flAwbNo and flIvPlus. Each is cast on assignment,
     * so the layout must keep that class under fl_other_tags.
     */
    public final FrameLayout flOtherTags;

    /**
     * graAtlPriorTag, groupAtlTag and viewPriorTag come from three different IDs and are therefore
     * three different views.
     */
    public final View graAtlPriorTag;

    public final View graAgeVerification;

    /**
     * Bound from gra_has_priorit_tag, spelled as it stands. Renaming the ID in the layout means
     * changing the lookup in bind to match.
     */
    public final View graHasPrioritTag;

    public final View viewConfirmedTag;

    public final View graHasUpCashTag;

    public final View viewRpuIndicator;

    /**
     * txtParcelDropOff and txtParcelPickUp are separate TextViews from tvDeliveryCount and
     * tvPickupCount, which are bound from their own IDs.
     */
    public final TextView txtParcelDropOff;

    public final TextView txtParcelPickUp;

    public final TextView tvPriority;

    public final FrameLayout flAwbNo;

    public final FrameLayout flIvPlus;

    public final TextView tvSequence;

    public final TextView tvUnscannedTag;

    /**
     * The only CardView in this binding. It is looked up like any other child and is not the root.
     */
    public final CardView cvContainer;

    /**
     * tvTrackingIds (tv_tracking_ids) and tvTrackingId (tv_tracking_id) differ by one letter but
     * are bound from different IDs, so they are two separate views.
     */
    public final TextView tvTrackingIds;

    public final TextView tvTimeWindow;

    /**
     * Distinct from timeslotColor: it is bound from view_timeslot_color, not timeslot_color.
     */
    public final View viewTimeslotColor;

    /**
     * tvDistance and distanceAway are bound from tv_distance and distance_away, so they are two
     * separate views.
     */
    public final TextView tvDistance;

    public final View viewMark;

    public final TextView tvTrackingId;

    public final LinearLayout layoutContainer;

    /**
     * tvCodCopBadge is a TextView, while layoutCodCopBadge is a LinearLayout under its own ID.
     * They are looked up one after the other, the text first.
     */
    public final TextView tvCodCopBadge;

    public final LinearLayout layoutCodCopBadge;

    public final View groupAtlTag;

    public final View viewAgeVerificationTag;

    public final View viewPriorTag;

    /**
     * Plain View. Its name says nothing that bind enforces; only its presence under
     * view_hidden_tag is checked.
     */
    public final View viewHiddenTag;

    public final View viewRpuTag;

    public final TextView tvRsvnTag;

    public final TextView tvCustomerName;

    public final TextView tvDeliveryCount;

    public final TextView tvPickupCount;

    /**
     * Bound from tv_priority_level. It is separate from tvPriority (tv_priority) and from the
     * layoutPriority container.
     */
    public final TextView tvPriorityLevel;

    public final LinearLayout layoutPriority;

    /**
     * Private, so instances only come from bind. The parameters follow the order of the lookups,
     * and many of them share a type, so a swapped argument in the call at the end of bind would
     * compile but wire the wrong view to a field.
     */
    private SequencedWaypointItemBinding(LinearLayout rootView, TextView timeSlotTimePickup, TextView awbTime, View timeslotColor, LinearLayout llWaypointCard, View viewBottomLine, TextView distanceAway, ImageButton ibAdd, TextView tvRsvn, TextView tvAddress, TextView sellerName, TextView tvOther, FrameLayout flOtherTags, View graAtlPriorTag, View graAgeVerification, View graHasPrioritTag, View viewConfirmedTag, View graHasUpCashTag, View viewRpuIndicator, TextView txtParcelDropOff, TextView txtParcelPickUp, TextView tvPriority, FrameLayout flAwbNo, FrameLayout flIvPlus, TextView tvSequence, TextView tvUnscannedTag, CardView cvContainer, TextView tvTrackingIds, TextView tvTimeWindow, View viewTimeslotColor, TextView tvDistance, View viewMark, TextView tvTrackingId, LinearLayout layoutContainer, TextView tvCodCopBadge, LinearLayout layoutCodCopBadge, View groupAtlTag, View viewAgeVerificationTag, View viewPriorTag, View viewHiddenTag, View viewRpuTag, TextView tvRsvnTag, TextView tvCustomerName, TextView tvDeliveryCount, TextView tvPickupCount, TextView tvPriorityLevel, LinearLayout layoutPriority) {
        this.rootView = rootView;
        this.timeSlotTimePickup = timeSlotTimePickup;
        this.awbTime = awbTime;
        this.timeslotColor = timeslotColor;
        this.llWaypointCard = llWaypointCard;
        this.viewBottomLine = viewBottomLine;
        this.distanceAway = distanceAway;
        this.ibAdd = ibAdd;
        this.tvRsvn = tvRsvn;
        this.tvAddress = tvAddress;
        this.sellerName = sellerName;
        this.tvOther = tvOther;
        this.flOtherTags = flOtherTags;
        this.graAtlPriorTag = graAtlPriorTag;
        this.graAgeVerification = graAgeVerification;
        this.graHasPrioritTag = graHasPrioritTag;
        this.viewConfirmedTag = viewConfirmedTag;
        this.graHasUpCashTag = graHasUpCashTag;
        this.viewRpuIndicator = viewRpuIndicator;
        this.txtParcelDropOff = txtParcelDropOff;
        this.txtParcelPickUp = txtParcelPickUp;
        this.tvPriority = tvPriority;
        this.flAwbNo = flAwbNo;
        this.flIvPlus = flIvPlus;
        this.tvSequence = tvSequence;
        this.tvUnscannedTag = tvUnscannedTag;
        this.cvContainer = cvContainer;
        this.tvTrackingIds = tvTrackingIds;
        this.tvTimeWindow = tvTimeWindow;
        this.viewTimeslotColor = viewTimeslotColor;
        this.tvDistance = tvDistance;
        this.viewMark = viewMark;
        this.tvTrackingId = tvTrackingId;
        this.layoutContainer = layoutContainer;
        this.tvCodCopBadge = tvCodCopBadge;
        this.layoutCodCopBadge = layoutCodCopBadge;
        this.groupAtlTag = groupAtlTag;
        this.viewAgeVerificationTag = viewAgeVerificationTag;
        this.viewPriorTag = viewPriorTag;
        this.viewHiddenTag = viewHiddenTag;
        this.viewRpuTag = viewRpuTag;
        this.tvRsvnTag = tvRsvnTag;
        this.tvCustomerName = tvCustomerName;
        this.tvDeliveryCount = tvDeliveryCount;
        this.tvPickupCount = tvPickupCount;
        this.tvPriorityLevel = tvPriorityLevel;
        this.layoutPriority = layoutPriority;
    }

    /**
     * Returns the root given to bind, not a new view, so repeated calls yield the same
     * LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment, so the root gets no
     * LayoutParams from the inflater.
     */
    public static SequencedWaypointItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the item root rather than parent.
     * When attachToParent is true, parent must be non-null, and the view is added before bind
     * runs.
     */
    public static SequencedWaypointItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sequenced_waypoint_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the 46 IDs strictly in the order below. Each id assignment precedes its lookup, so
     * a break leaves id at the first missing ID. Example: if tv_sequence (24th) and
     * layout_priority (46th) are both absent, the first 23 lookups succeed, the 24th breaks, and
     * the message names only tv_sequence.
     */
    public static SequencedWaypointItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.time_slot_time_pickup;
            // findChildViewById returns null when no descendant carries the ID; that null is the
            // only condition that leaves the labeled block early.
            TextView timeSlotTimePickup = ViewBindings.findChildViewById(rootView, id);
            if (timeSlotTimePickup == null) {
                break missingId;
            }

            id = R.id.awb_time;
            TextView awbTime = ViewBindings.findChildViewById(rootView, id);
            if (awbTime == null) {
                break missingId;
            }

            id = R.id.timeslot_color;
            // Typed as plain View, so no cast can fail for this lookup; only a missing ID stops
            // bind here.
            View timeslotColor = ViewBindings.findChildViewById(rootView, id);
            if (timeslotColor == null) {
                break missingId;
            }

            id = R.id.ll_waypoint_card;
            LinearLayout llWaypointCard = ViewBindings.findChildViewById(rootView, id);
            if (llWaypointCard == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.distance_away;
            TextView distanceAway = ViewBindings.findChildViewById(rootView, id);
            if (distanceAway == null) {
                break missingId;
            }

            id = R.id.ib_add;
            // Assigning the result to ImageButton inserts a cast, so a view of another class under
            // ib_add throws ClassCastException here instead of taking the missing-ID path.
            ImageButton ibAdd = ViewBindings.findChildViewById(rootView, id);
            if (ibAdd == null) {
                break missingId;
            }

            id = R.id.tv_rsvn;
            TextView tvRsvn = ViewBindings.findChildViewById(rootView, id);
            if (tvRsvn == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.seller_name;
            TextView sellerName = ViewBindings.findChildViewById(rootView, id);
            if (sellerName == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.fl_other_tags;
            FrameLayout flOtherTags = ViewBindings.findChildViewById(rootView, id);
            if (flOtherTags == null) {
                break missingId;
            }

            id = R.id.gra_atl_prior_tag;
            View graAtlPriorTag = ViewBindings.findChildViewById(rootView, id);
            if (graAtlPriorTag == null) {
                break missingId;
            }

            id = R.id.gra_age_verification;
            View graAgeVerification = ViewBindings.findChildViewById(rootView, id);
            if (graAgeVerification == null) {
                break missingId;
            }

            id = R.id.gra_has_priorit_tag;
            View graHasPrioritTag = ViewBindings.findChildViewById(rootView, id);
            if (graHasPrioritTag == null) {
                break missingId;
            }

            id = R.id.view_confirmed_tag;
            View viewConfirmedTag = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirmedTag == null) {
                break missingId;
            }

            id = R.id.gra_has_up_cash_tag;
            View graHasUpCashTag = ViewBindings.findChildViewById(rootView, id);
            if (graHasUpCashTag == null) {
                break missingId;
            }

            id = R.id.view_rpu_indicator;
            View viewRpuIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewRpuIndicator == null) {
                break missingId;
            }

            id = R.id.txt_parcel_drop_off;
            TextView txtParcelDropOff = ViewBindings.findChildViewById(rootView, id);
            if (txtParcelDropOff == null) {
                break missingId;
            }

            id = R.id.txt_parcel_pick_up;
            TextView txtParcelPickUp = ViewBindings.findChildViewById(rootView, id);
            if (txtParcelPickUp == null) {
                break missingId;
            }

            id = R.id.tv_priority;
            TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
            if (tvPriority == null) {
                break missingId;
            }

            id = R.id.fl_awb_no;
            FrameLayout flAwbNo = ViewBindings.findChildViewById(rootView, id);
            if (flAwbNo == null) {
                break missingId;
            }

            id = R.id.fl_iv_plus;
            FrameLayout flIvPlus = ViewBindings.findChildViewById(rootView, id);
            if (flIvPlus == null) {
                break missingId;
            }

            id = R.id.tv_sequence;
            TextView tvSequence = ViewBindings.findChildViewById(rootView, id);
            if (tvSequence == null) {
                break missingId;
            }

            id = R.id.tv_unscanned_tag;
            TextView tvUnscannedTag = ViewBindings.findChildViewById(rootView, id);
            if (tvUnscannedTag == null) {
                break missingId;
            }

            id = R.id.cv_container;
            // A view under cv_container that is not a CardView fails at this assignment, after the
            // 25 earlier lookups have already succeeded.
            CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvContainer == null) {
                break missingId;
            }

            id = R.id.tv_tracking_ids;
            TextView tvTrackingIds = ViewBindings.findChildViewById(rootView, id);
            if (tvTrackingIds == null) {
                break missingId;
            }

            id = R.id.tv_time_window;
            TextView tvTimeWindow = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeWindow == null) {
                break missingId;
            }

            id = R.id.view_timeslot_color;
            View viewTimeslotColor = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeslotColor == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.view_mark;
            View viewMark = ViewBindings.findChildViewById(rootView, id);
            if (viewMark == null) {
                break missingId;
            }

            id = R.id.tv_tracking_id;
            TextView tvTrackingId = ViewBindings.findChildViewById(rootView, id);
            if (tvTrackingId == null) {
                break missingId;
            }

            id = R.id.layout_container;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.tv_cod_cop_badge;
            TextView tvCodCopBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvCodCopBadge == null) {
                break missingId;
            }

            id = R.id.layout_cod_cop_badge;
            LinearLayout layoutCodCopBadge = ViewBindings.findChildViewById(rootView, id);
            if (layoutCodCopBadge == null) {
                break missingId;
            }

            id = R.id.group_atl_tag;
            // The ATL-named views are looked up at 13th (gra_atl_prior_tag) and 36th
            // (group_atl_tag) position, so only the first of them can be reported when both are
            // missing.
            View groupAtlTag = ViewBindings.findChildViewById(rootView, id);
            if (groupAtlTag == null) {
                break missingId;
            }

            id = R.id.view_age_verification_tag;
            View viewAgeVerificationTag = ViewBindings.findChildViewById(rootView, id);
            if (viewAgeVerificationTag == null) {
                break missingId;
            }

            id = R.id.view_prior_tag;
            View viewPriorTag = ViewBindings.findChildViewById(rootView, id);
            if (viewPriorTag == null) {
                break missingId;
            }

            id = R.id.view_hidden_tag;
            View viewHiddenTag = ViewBindings.findChildViewById(rootView, id);
            if (viewHiddenTag == null) {
                break missingId;
            }

            id = R.id.view_rpu_tag;
            View viewRpuTag = ViewBindings.findChildViewById(rootView, id);
            if (viewRpuTag == null) {
                break missingId;
            }

            id = R.id.tv_rsvn_tag;
            TextView tvRsvnTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRsvnTag == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_delivery_count;
            TextView tvDeliveryCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryCount == null) {
                break missingId;
            }

            id = R.id.tv_pickup_count;
            TextView tvPickupCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPickupCount == null) {
                break missingId;
            }

            id = R.id.tv_priority_level;
            TextView tvPriorityLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvPriorityLevel == null) {
                break missingId;
            }

            id = R.id.layout_priority;
            // Last lookup. Reaching the constructor call below means all 46 views were found and
            // correctly typed.
            LinearLayout layoutPriority = ViewBindings.findChildViewById(rootView, id);
            if (layoutPriority == null) {
                break missingId;
            }

            // Casts the root to LinearLayout only here, so a root of another class throws
            // ClassCastException only after every child has been resolved.
            return new SequencedWaypointItemBinding((LinearLayout) rootView, timeSlotTimePickup, awbTime, timeslotColor, llWaypointCard, viewBottomLine, distanceAway, ibAdd, tvRsvn, tvAddress, sellerName, tvOther, flOtherTags, graAtlPriorTag, graAgeVerification, graHasPrioritTag, viewConfirmedTag, graHasUpCashTag, viewRpuIndicator, txtParcelDropOff, txtParcelPickUp, tvPriority, flAwbNo, flIvPlus, tvSequence, tvUnscannedTag, cvContainer, tvTrackingIds, tvTimeWindow, viewTimeslotColor, tvDistance, viewMark, tvTrackingId, layoutContainer, tvCodCopBadge, layoutCodCopBadge, groupAtlTag, viewAgeVerificationTag, viewPriorTag, viewHiddenTag, viewRpuTag, tvRsvnTag, tvCustomerName, tvDeliveryCount, tvPickupCount, tvPriorityLevel, layoutPriority);
        }
        // Converts the int ID left by the failed step into its resource name, for example
        // package:id/tv_sequence, so the message identifies the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException for a missing child view, so callers catching other exception
        // types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
