/*
 * Binds the unsequenced-waypoints list layout, whose views have no root of their own: inflate adds
 * them directly to a caller-supplied parent, and that parent becomes the binding's root. bind then
 * looks up ten required children under it, one after another. It either returns a binding holding
 * all of them or throws naming the first ID it could not find. The same bind can be called on any
 * container that already holds these views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.BottomCtaLayout;
import weldadex.swiftninja.design.view.SearchSortFilterLayout;

/** View binding for R.layout.unsequenced_waypoints_list, whose views are inflated straight into the parent. */
public final class UnsequencedWaypointsListBinding implements ViewBinding {
    /**
     * The container the layout's views were added to, not a view from the layout itself.
     */
    private final View rootView;

    public final ImageView minimizeButton;

    public final SearchSortFilterLayout searchSortFilter;

    public final TextView deselectAllButton;

    public final CheckBox cbSelectAll;

    public final RecyclerView rvWaypoints;

    public final TextView tvHint;

    public final LinearLayout layoutWaypointsSelected;

    public final TextView selectedCountText;

    public final BottomCtaLayout bottomCta;

    /**
     * A ConstraintLayout Group, looked up by ID like the other children and required in the same
     * way.
     */
    public final Group groupNoMoreUnsequenced;

    private UnsequencedWaypointsListBinding(View rootView, ImageView minimizeButton, SearchSortFilterLayout searchSortFilter, TextView deselectAllButton, CheckBox cbSelectAll, RecyclerView rvWaypoints, TextView tvHint, LinearLayout layoutWaypointsSelected, TextView selectedCountText, BottomCtaLayout bottomCta, Group groupNoMoreUnsequenced) {
        this.rootView = rootView;
        this.minimizeButton = minimizeButton;
        this.searchSortFilter = searchSortFilter;
        this.deselectAllButton = deselectAllButton;
        this.cbSelectAll = cbSelectAll;
        this.rvWaypoints = rvWaypoints;
        this.tvHint = tvHint;
        this.layoutWaypointsSelected = layoutWaypointsSelected;
        this.selectedCountText = selectedCountText;
        this.bottomCta = bottomCta;
        this.groupNoMoreUnsequenced = groupNoMoreUnsequenced;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * No attachToParent flag exists, because the views must go into a real parent. A null parent
     * is therefore rejected with NullPointerException("parent") before any inflation happens.
     */
    public static UnsequencedWaypointsListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent because parent is
        // non-null, so bind is given parent itself rather than a return value.
        inflater.inflate(R.layout.unsequenced_waypoints_list, parent);
        return bind(parent);
    }

    /**
     * The generic result of each lookup is cast to the field's type on assignment, so a view of
     * another class with a matching ID throws ClassCastException instead of the missing-view
     * error.
     */
    public static UnsequencedWaypointsListBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order and id tracks the current one; a failed check breaks out of
        // the block with id still set, so the message reports that view. If minimize_button is
        // present but search_sort_filter is missing, the exception names search_sort_filter and
        // the eight later views are never searched.
        missingId: {
            id = R.id.minimize_button;
            ImageView minimizeButton = ViewBindings.findChildViewById(rootView, id);
            if (minimizeButton == null) {
                break missingId;
            }

            id = R.id.search_sort_filter;
            SearchSortFilterLayout searchSortFilter = ViewBindings.findChildViewById(rootView, id);
            if (searchSortFilter == null) {
                break missingId;
            }

            id = R.id.deselect_all_button;
            TextView deselectAllButton = ViewBindings.findChildViewById(rootView, id);
            if (deselectAllButton == null) {
                break missingId;
            }

            id = R.id.cb_select_all;
            CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.rv_waypoints;
            RecyclerView rvWaypoints = ViewBindings.findChildViewById(rootView, id);
            if (rvWaypoints == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.layout_waypoints_selected;
            LinearLayout layoutWaypointsSelected = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaypointsSelected == null) {
                break missingId;
            }

            id = R.id.selected_count_text;
            TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
            if (selectedCountText == null) {
                break missingId;
            }

            id = R.id.bottom_cta;
            BottomCtaLayout bottomCta = ViewBindings.findChildViewById(rootView, id);
            if (bottomCta == null) {
                break missingId;
            }

            id = R.id.group_no_more_unsequenced;
            Group groupNoMoreUnsequenced = ViewBindings.findChildViewById(rootView, id);
            if (groupNoMoreUnsequenced == null) {
                break missingId;
            }

            // The (View) cast changes nothing; rootView is stored as given.
            return new UnsequencedWaypointsListBinding((View) rootView, minimizeButton, searchSortFilter, deselectAllButton, cbSelectAll, rvWaypoints, tvHint, layoutWaypointsSelected, selectedCountText, bottomCta, groupNoMoreUnsequenced);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
