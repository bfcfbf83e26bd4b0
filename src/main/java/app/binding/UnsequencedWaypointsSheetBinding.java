/*
 * Resolves the views of the unsequenced waypoints bottom sheet into one holder whose root is the
 * parent the layout was inflated into. inflate attaches the inflated layout to the given parent
 * and then binds the parent itself, so the sheet's views are found as descendants of that parent.
 * bind looks up twenty-two required ids in a fixed order inside a labelled block and, at the first
 * miss, throws with that id's resource name. Several fields have names that differ from their ids,
 * so the mapping in bind shows which view each field refers to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.BottomCtaLayout;
import weldadex.swiftninja.mvvm.ui.editsequencev2.inputfield.CustomSearchInputField;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every view field is
 * final and set once in the constructor.
 */
public final class UnsequencedWaypointsSheetBinding implements ViewBinding {
    /**
     * Returned by getRoot. When the holder is built through inflate, this is the parent passed in,
     * not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final BottomCtaLayout bottomCtaLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final FloatingActionButton fabFilterUnsequencedWaypoints;

    /**
     * A plain View, but still required by bind like every other child.
     */
    @NonNull
    public final View fabRedDot;

    @NonNull
    public final Group groupNoMoreUnsequenced;

    /**
     * Bound to the view with id ivClose.
     */
    @NonNull
    public final ImageView image;

    /**
     * Bound to the view with id ivRyoGoodJob.
     */
    @NonNull
    public final ImageView image2;

    /**
     * Bound to layoutSearchBar, not to an id named after this field.
     */
    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final ConstraintLayout layoutSearchInput;

    /**
     * Bound to the view with id layoutTitle.
     */
    @NonNull
    public final LinearLayout lilform;

    /**
     * Bound to layoutViewDragHint; listSelectionLayout2 below is bound to
     * layoutWaypointsSelection.
     */
    @NonNull
    public final ConstraintLayout listSelectionLayout;

    @NonNull
    public final ConstraintLayout listSelectionLayout2;

    @NonNull
    public final RecyclerView rvWaypoints;

    @NonNull
    public final CustomSearchInputField tiSearch;

    @NonNull
    public final TextView tvDeselectAll;

    @NonNull
    public final TextView tvNoMoreUnsequencedDesc;

    @NonNull
    public final TextView tvNoMoreUnsequencedTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWaypointsSelectAll;

    @NonNull
    public final View viewDragHint;

    /**
     * Private and reached only from the return in bind. Parameters are positional and many share a
     * type, so the order here and in that call must stay aligned.
     */
    private UnsequencedWaypointsSheetBinding(@NonNull View rootView, @NonNull Barrier barrierBottom,
            @NonNull Barrier barrierTop, @NonNull BottomCtaLayout bottomCtaLayout,
            @NonNull View divider, @NonNull FloatingActionButton fabFilterUnsequencedWaypoints,
            @NonNull View fabRedDot, @NonNull Group groupNoMoreUnsequenced, @NonNull ImageView image,
            @NonNull ImageView image2, @NonNull LinearLayout layout2,
            @NonNull ConstraintLayout layoutSearchInput, @NonNull LinearLayout lilform,
            @NonNull ConstraintLayout listSelectionLayout,
            @NonNull ConstraintLayout listSelectionLayout2, @NonNull RecyclerView rvWaypoints,
            @NonNull CustomSearchInputField tiSearch, @NonNull TextView tvDeselectAll,
            @NonNull TextView tvNoMoreUnsequencedDesc, @NonNull TextView tvNoMoreUnsequencedTitle,
            @NonNull TextView tvTitle, @NonNull TextView tvWaypointsSelectAll,
            @NonNull View viewDragHint) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.barrierTop = barrierTop;
        this.bottomCtaLayout = bottomCtaLayout;
        this.divider = divider;
        this.fabFilterUnsequencedWaypoints = fabFilterUnsequencedWaypoints;
        this.fabRedDot = fabRedDot;
        this.groupNoMoreUnsequenced = groupNoMoreUnsequenced;
        this.image = image;
        this.image2 = image2;
        this.layout2 = layout2;
        this.layoutSearchInput = layoutSearchInput;
        this.lilform = lilform;
        this.listSelectionLayout = listSelectionLayout;
        this.listSelectionLayout2 = listSelectionLayout2;
        this.rvWaypoints = rvWaypoints;
        this.tiSearch = tiSearch;
        this.tvDeselectAll = tvDeselectAll;
        this.tvNoMoreUnsequencedDesc = tvNoMoreUnsequencedDesc;
        this.tvNoMoreUnsequencedTitle = tvNoMoreUnsequencedTitle;
        this.tvTitle = tvTitle;
        this.tvWaypointsSelectAll = tvWaypointsSelectAll;
        this.viewDragHint = viewDragHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the layout directly into the parent and binds the parent as root. */
    @NonNull
    public static UnsequencedWaypointsSheetBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checks the parent before inflating, so a null parent fails with the message parent
        // instead of failing inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent because parent is non-null.
        // Nothing has to be added by hand, and the parent keeps the new views after bind.
        inflater.inflate(R.layout.bottomsheet_unsequenced_waypoints_list_v2, parent);
        // Binds the parent rather than the inflated result, so every lookup searches below the
        // parent and getRoot returns the parent.
        return bind(parent);
    }

    @NonNull
    public static UnsequencedWaypointsSheetBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the child that was not found.
        int id;
        missingId:
        {
            id = R.id.barrierBottom;
            // The explicit cast applies the typed result. A view that has this id but a different
            // class raises ClassCastException here rather than breaking out of the block.
            Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            id = R.id.barrierTop;
            Barrier barrierTop = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierTop == null) {
                break missingId;
            }

            id = R.id.bottomCtaLayout;
            BottomCtaLayout bottomCtaLayout =
                    (BottomCtaLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomCtaLayout == null) {
                break missingId;
            }

            // The field is named divider, but the id it is looked up by is divider_1.
            id = R.id.divider_1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fabFilterUnsequencedWaypoints;
            FloatingActionButton fabFilterUnsequencedWaypoints =
                    (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabFilterUnsequencedWaypoints == null) {
                break missingId;
            }

            id = R.id.fabRedDot;
            View fabRedDot = ViewBindings.findChildViewById(rootView, id);
            if (fabRedDot == null) {
                break missingId;
            }

            // Group, like the two Barriers, is a ConstraintLayout helper, but bind still requires
            // a view with its id, exactly as for every other lookup.
            id = R.id.groupNoMoreUnsequenced;
            Group groupNoMoreUnsequenced = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupNoMoreUnsequenced == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivRyoGoodJob;
            ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.layoutSearchBar;
            LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layoutSearchInput;
            ConstraintLayout layoutSearchInput =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchInput == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            LinearLayout lilform = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lilform == null) {
                break missingId;
            }

            id = R.id.layoutViewDragHint;
            ConstraintLayout listSelectionLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (listSelectionLayout == null) {
                break missingId;
            }

            id = R.id.layoutWaypointsSelection;
            ConstraintLayout listSelectionLayout2 =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (listSelectionLayout2 == null) {
                break missingId;
            }

            id = R.id.rvWaypoints;
            RecyclerView rvWaypoints = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvWaypoints == null) {
                break missingId;
            }

            // tiSearch must be a CustomSearchInputField; the cast rejects any other view class
            // that has this id.
            id = R.id.tiSearch;
            CustomSearchInputField tiSearch =
                    (CustomSearchInputField) ViewBindings.findChildViewById(rootView, id);
            if (tiSearch == null) {
                break missingId;
            }

            id = R.id.tvDeselectAll;
            TextView tvDeselectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeselectAll == null) {
                break missingId;
            }

            id = R.id.tvNoMoreUnsequencedDesc;
            TextView tvNoMoreUnsequencedDesc =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoMoreUnsequencedDesc == null) {
                break missingId;
            }

            id = R.id.tvNoMoreUnsequencedTitle;
            TextView tvNoMoreUnsequencedTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoMoreUnsequencedTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWaypointsSelectAll;
            TextView tvWaypointsSelectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWaypointsSelectAll == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all twenty-two children
            // were found.
            id = R.id.viewDragHint;
            View viewDragHint = ViewBindings.findChildViewById(rootView, id);
            if (viewDragHint == null) {
                break missingId;
            }

            // Unlike the other holders, this one passes the root uncast, so bind accepts any View,
            // including a parent that is not a ConstraintLayout.
            return new UnsequencedWaypointsSheetBinding(
                    rootView,
                    barrierBottom,
                    barrierTop,
                    bottomCtaLayout,
                    divider,
                    fabFilterUnsequencedWaypoints,
                    fabRedDot,
                    groupNoMoreUnsequenced,
                    image,
                    image2,
                    layout2,
                    layoutSearchInput,
                    lilform,
                    listSelectionLayout,
                    listSelectionLayout2,
                    rvWaypoints,
                    tiSearch,
                    tvDeselectAll,
                    tvNoMoreUnsequencedDesc,
                    tvNoMoreUnsequencedTitle,
                    tvTitle,
                    tvWaypointsSelectAll,
                    viewDragHint);
        }
        // getResourceName turns the stored id into its package:type/entry name for the message. It
        // throws Resources.NotFoundException if the id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown whenever any required child is missing; no partial holder is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
