/*
 * Holds typed, final references to the root and child views of one inflated layout, including a
 * nested binding for an included toolbar layout. A caller either uses one of the inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one not found, throwing with that
 * id's resource name. Only when every lookup succeeds does it build the binding, which then stays
 * tied to that one view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;

/** View binding for R.layout.activity_grab_pickup. */
public final class ActivityGrabPickupBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot(); bind fills it by casting the view it
     * was given.
     */
    private final RelativeLayout rootView;

    /**
     * Nested binding built in bind from the child under R.id.toolbar_include, so the included
     * layout's views are reached through this object.
     */
    public final GrabPickupToolbarBinding toolbarInclude;

    public final Button unprocessedParcelsButton;

    public final LinearLayout processedToggle;

    public final LinearLayout unprocessedToggle;

    public final OverlayLoadingView progressOverlay;

    public final TextView processedCountText;

    public final TextView unprocessedCountText;

    public final TextView totalCountText;

    public final RecyclerView unprocessedRecyclerView;

    public final RecyclerView processedRecyclerView;

    public final SearchView searchView;

    public final ImageView processedArrow;

    public final ImageView unprocessedArrow;

    public final LinearLayout layoutContent;

    /**
     * Private, and called only from bind after each child-view argument has been checked non-null,
     * so no public field of a returned binding is null.
     */
    private ActivityGrabPickupBinding(RelativeLayout rootView, GrabPickupToolbarBinding toolbarInclude, Button unprocessedParcelsButton, LinearLayout processedToggle, LinearLayout unprocessedToggle, OverlayLoadingView progressOverlay, TextView processedCountText, TextView unprocessedCountText, TextView totalCountText, RecyclerView unprocessedRecyclerView, RecyclerView processedRecyclerView, SearchView searchView, ImageView processedArrow, ImageView unprocessedArrow, LinearLayout layoutContent) {
        this.rootView = rootView;
        this.toolbarInclude = toolbarInclude;
        this.unprocessedParcelsButton = unprocessedParcelsButton;
        this.processedToggle = processedToggle;
        this.unprocessedToggle = unprocessedToggle;
        this.progressOverlay = progressOverlay;
        this.processedCountText = processedCountText;
        this.unprocessedCountText = unprocessedCountText;
        this.totalCountText = totalCountText;
        this.unprocessedRecyclerView = unprocessedRecyclerView;
        this.processedRecyclerView = processedRecyclerView;
        this.searchView = searchView;
        this.processedArrow = processedArrow;
        this.unprocessedArrow = unprocessedArrow;
        this.layoutContent = layoutContent;
    }

    /**
     * Returns the view that was passed to bind, typed as RelativeLayout because bind cast it.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy
     * itself.
     */
    public static ActivityGrabPickupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so a non-null parent only supplies layout params;
     * the root is then added by addView when attachToParent is true. Passing true with a null
     * parent throws NullPointerException at addView.
     */
    public static ActivityGrabPickupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_grab_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so when a lookup returns null the break leaves id naming the
     * first missing view. ViewBindings.findChildViewById searches the root's descendants, not the
     * root itself, and returns null when rootView is not a ViewGroup. Each result is cast to its
     * local's type on assignment, so a view of another class under the right id throws
     * ClassCastException.
     */
    public static ActivityGrabPickupBinding bind(View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out to the error path below, and only a full set
        // of views reaches the return inside it.
        missingId: {
            id = R.id.toolbar_include;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            // The included layout's root is found as a plain View and handed to
            // GrabPickupToolbarBinding.bind to build the nested binding.
            GrabPickupToolbarBinding binding_toolbarInclude = GrabPickupToolbarBinding.bind(toolbarInclude);

            id = R.id.unprocessed_parcels_button;
            Button unprocessedParcelsButton = ViewBindings.findChildViewById(rootView, id);
            if (unprocessedParcelsButton == null) {
                break missingId;
            }

            id = R.id.processed_toggle;
            LinearLayout processedToggle = ViewBindings.findChildViewById(rootView, id);
            if (processedToggle == null) {
                break missingId;
            }

            id = R.id.unprocessed_toggle;
            LinearLayout unprocessedToggle = ViewBindings.findChildViewById(rootView, id);
            if (unprocessedToggle == null) {
                break missingId;
            }

            id = R.id.progress_overlay;
            OverlayLoadingView progressOverlay = ViewBindings.findChildViewById(rootView, id);
            if (progressOverlay == null) {
                break missingId;
            }

            id = R.id.processed_count_text;
            TextView processedCountText = ViewBindings.findChildViewById(rootView, id);
            if (processedCountText == null) {
                break missingId;
            }

            id = R.id.unprocessed_count_text;
            TextView unprocessedCountText = ViewBindings.findChildViewById(rootView, id);
            if (unprocessedCountText == null) {
                break missingId;
            }

            id = R.id.total_count_text;
            TextView totalCountText = ViewBindings.findChildViewById(rootView, id);
            if (totalCountText == null) {
                break missingId;
            }

            id = R.id.unprocessed_recycler_view;
            RecyclerView unprocessedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (unprocessedRecyclerView == null) {
                break missingId;
            }

            id = R.id.processed_recycler_view;
            RecyclerView processedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (processedRecyclerView == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.processed_arrow;
            ImageView processedArrow = ViewBindings.findChildViewById(rootView, id);
            if (processedArrow == null) {
                break missingId;
            }

            id = R.id.unprocessed_arrow;
            ImageView unprocessedArrow = ViewBindings.findChildViewById(rootView, id);
            if (unprocessedArrow == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // Assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new ActivityGrabPickupBinding((RelativeLayout) rootView, binding_toolbarInclude, unprocessedParcelsButton, processedToggle, unprocessedToggle, progressOverlay, processedCountText, unprocessedCountText, totalCountText, unprocessedRecyclerView, processedRecyclerView, searchView, processedArrow, unprocessedArrow, layoutContent);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so code catching that type also catches
        // a mismatch between layout and binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
