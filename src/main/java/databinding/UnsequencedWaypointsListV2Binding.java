/*
 * Binds the second version of the unsequenced-waypoints list, whose views inflate directly into a
 * caller-supplied parent that then serves as the binding's root. bind walks eleven required child
 * IDs in a fixed order. It returns a binding holding all of them or throws a NullPointerException
 * that names the first ID not found. Callers can also bind a container that already holds these
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.BottomCtaLayout;
import weldadex.swiftninja.mvvm.ui.editsequencev2.inputfield.CustomSearchInputField;

/** View binding for R.layout.unsequenced_waypoints_list_v2, whose views are inflated straight into the parent. */
public final class UnsequencedWaypointsListV2Binding implements ViewBinding {
    /**
     * The parent passed to inflate, or whatever view bind was given; it is not part of the
     * inflated layout.
     */
    private final View rootView;

    public final TextView tvDeselectAll;

    public final ImageView ivClose;

    public final FloatingActionButton fab;

    public final CustomSearchInputField searchInputField;

    public final LinearLayout layoutSearchInput;

    public final BottomCtaLayout bottomCtaLayout;

    public final RecyclerView rvWaypoints;

    public final Group groupNoMoreUnsequenced;

    public final LinearLayout layoutWaypointsSelection;

    /**
     * Looked up as a plain View, so any view class with this ID is accepted.
     */
    public final View fabRedDot;

    public final TextView tvSelectAll;

    private UnsequencedWaypointsListV2Binding(View rootView, TextView tvDeselectAll, ImageView ivClose, FloatingActionButton fab, CustomSearchInputField searchInputField, LinearLayout layoutSearchInput, BottomCtaLayout bottomCtaLayout, RecyclerView rvWaypoints, Group groupNoMoreUnsequenced, LinearLayout layoutWaypointsSelection, View fabRedDot, TextView tvSelectAll) {
        this.rootView = rootView;
        this.tvDeselectAll = tvDeselectAll;
        this.ivClose = ivClose;
        this.fab = fab;
        this.searchInputField = searchInputField;
        this.layoutSearchInput = layoutSearchInput;
        this.bottomCtaLayout = bottomCtaLayout;
        this.rvWaypoints = rvWaypoints;
        this.groupNoMoreUnsequenced = groupNoMoreUnsequenced;
        this.layoutWaypointsSelection = layoutWaypointsSelection;
        this.fabRedDot = fabRedDot;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the root-owning bindings there is no attachToParent choice, so parent is required. A
     * null parent is rejected before inflation with the message "parent".
     */
    public static UnsequencedWaypointsListV2Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this inflate call attaches the new views to it, which is why bind
        // receives parent rather than the inflater's return value.
        inflater.inflate(R.layout.unsequenced_waypoints_list_v2, parent);
        return bind(parent);
    }

    /**
     * Fields are typed by what each lookup is assigned to. findChildViewById's generic result is
     * cast on assignment, so a view with a matching ID but another class throws ClassCastException
     * instead of the missing-view error.
     */
    public static UnsequencedWaypointsListV2Binding bind(View rootView) {
        int id;
        // id is set just before each lookup and left unchanged when a check breaks out, so the
        // code after the block knows which view was absent. For example, with tv_deselect_all,
        // iv_close and fab present but search_input_field missing, the break comes on the fourth
        // check and the message names search_input_field; the seven later IDs are not searched.
        missingId: {
            id = R.id.tv_deselect_all;
            TextView tvDeselectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDeselectAll == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.search_input_field;
            CustomSearchInputField searchInputField = ViewBindings.findChildViewById(rootView, id);
            if (searchInputField == null) {
                break missingId;
            }

            id = R.id.layout_search_input;
            LinearLayout layoutSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchInput == null) {
                break missingId;
            }

            id = R.id.bottom_cta_layout;
            BottomCtaLayout bottomCtaLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomCtaLayout == null) {
                break missingId;
            }

            id = R.id.rv_waypoints;
            RecyclerView rvWaypoints = ViewBindings.findChildViewById(rootView, id);
            if (rvWaypoints == null) {
                break missingId;
            }

            id = R.id.group_no_more_unsequenced;
            Group groupNoMoreUnsequenced = ViewBindings.findChildViewById(rootView, id);
            if (groupNoMoreUnsequenced == null) {
                break missingId;
            }

            id = R.id.layout_waypoints_selection;
            LinearLayout layoutWaypointsSelection = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaypointsSelection == null) {
                break missingId;
            }

            id = R.id.fab_red_dot;
            View fabRedDot = ViewBindings.findChildViewById(rootView, id);
            if (fabRedDot == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // The (View) cast is a no-op; rootView is kept exactly as passed.
            return new UnsequencedWaypointsListV2Binding((View) rootView, tvDeselectAll, ivClose, fab, searchInputField, layoutSearchInput, bottomCtaLayout, rvWaypoints, groupNoMoreUnsequenced, layoutWaypointsSelection, fabRedDot, tvSelectAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
