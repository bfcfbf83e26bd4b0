/*
 * Binds the edit-sequence screen layout, rooted at a CoordinatorLayout, to fields for its
 * selection controls, waypoint list, unsequenced bottom sheet, loading overlay, bottom
 * call-to-action and search box. The inflate overloads build the tree and pass its root to bind,
 * which looks up ten required children in order. The app bar child is not stored as a view but
 * wrapped in a nested EditSequenceAppBarBinding, so its own children are reached through appBar.
 */
package i9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.BottomCtaLayout;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.design.view.SearchSortFilterLayout;
import weldadex.swiftninja.mvvm.ui.editsequence.UnsequencedWaypointsListBottomSheet;

/** View binding for R.layout.edit_sequence. */
public final class EditSequenceBinding implements ViewBinding {
    /**
     * The layout's own root, returned by getRoot with its concrete type.
     */
    private final CoordinatorLayout rootView;

    public final TextView deselectAllButton;

    public final CheckBox cbSelectAll;

    public final UnsequencedWaypointsListBottomSheet unsequencedBottomSheet;

    public final OverlayLoadingView loadingView;

    public final RecyclerView waypointsRecycler;

    public final LinearLayout layoutWaypointsSelected;

    public final TextView selectedCountText;

    public final BottomCtaLayout bottomCtaLayout;

    /**
     * A nested binding over the included app bar, built by EditSequenceAppBarBinding.bind rather
     * than by a direct field lookup.
     */
    public final EditSequenceAppBarBinding appBar;

    public final SearchSortFilterLayout searchBoxContainer;

    private EditSequenceBinding(CoordinatorLayout rootView, TextView deselectAllButton, CheckBox cbSelectAll, UnsequencedWaypointsListBottomSheet unsequencedBottomSheet, OverlayLoadingView loadingView, RecyclerView waypointsRecycler, LinearLayout layoutWaypointsSelected, TextView selectedCountText, BottomCtaLayout bottomCtaLayout, EditSequenceAppBarBinding appBar, SearchSortFilterLayout searchBoxContainer) {
        this.rootView = rootView;
        this.deselectAllButton = deselectAllButton;
        this.cbSelectAll = cbSelectAll;
        this.unsequencedBottomSheet = unsequencedBottomSheet;
        this.loadingView = loadingView;
        this.waypointsRecycler = waypointsRecycler;
        this.layoutWaypointsSelected = layoutWaypointsSelected;
        this.selectedCountText = selectedCountText;
        this.bottomCtaLayout = bottomCtaLayout;
        this.appBar = appBar;
        this.searchBoxContainer = searchBoxContainer;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static EditSequenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate with attachToRoot false applies the parent's layout params without attaching. The
     * root is added afterwards only if attachToParent is true, and that path needs a non-null
     * parent.
     */
    public static EditSequenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_sequence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow a fixed order, and id is reassigned before each so that a failed check leaves
     * the missing ID in place for the message after the block. For example, if loadingView is
     * absent, the first three checks pass and the exception names loadingView without searching
     * the six later IDs.
     */
    public static EditSequenceBinding bind(View rootView) {
        int id;
        missingId: {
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

            id = R.id.unsequenced_bottom_sheet;
            UnsequencedWaypointsListBottomSheet unsequencedBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (unsequencedBottomSheet == null) {
                break missingId;
            }

            id = R.id.loadingView;
            OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.waypoints_recycler;
            RecyclerView waypointsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (waypointsRecycler == null) {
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

            id = R.id.bottom_cta_layout;
            BottomCtaLayout bottomCtaLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomCtaLayout == null) {
                break missingId;
            }

            id = R.id.app_bar;
            // The app bar is fetched as a plain View because it is only needed as the root handed
            // to the nested bind.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The nested bind casts the app bar view to Toolbar and throws its own
            // NullPointerException naming any missing app bar child, outside this block's id
            // handling. Either failure stops this bind before search_box_container is checked.
            EditSequenceAppBarBinding binding_appBar = EditSequenceAppBarBinding.bind(appBar);

            id = R.id.search_box_container;
            SearchSortFilterLayout searchBoxContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchBoxContainer == null) {
                break missingId;
            }

            // rootView must be a CoordinatorLayout, or this cast throws ClassCastException after
            // every lookup has already succeeded.
            return new EditSequenceBinding((CoordinatorLayout) rootView, deselectAllButton, cbSelectAll, unsequencedBottomSheet, loadingView, waypointsRecycler, layoutWaypointsSelected, selectedCountText, bottomCtaLayout, binding_appBar, searchBoxContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
