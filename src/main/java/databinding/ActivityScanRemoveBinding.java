/*
 * Wraps the views of a layout rooted in a LinearLayout: a count text, a list, a pager with its tab
 * strip, a content container and a nested toolbar binding. inflate builds the tree and passes the
 * root to bind. bind finds six required children in order and fails on the first one absent,
 * naming its resource. Only after all six are found is the immutable binding created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;

/** View binding for R.layout.activity_scan_remove. */
public final class ActivityScanRemoveBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvScannedCount;

    public final RecyclerView recyclerView;

    /**
     * Nested binding built in bind from the child under R.id.toolbar_layout.
     */
    public final ScanRemoveToolbarBinding toolbarLayout;

    public final ViewPagerOnDemand viewPager;

    /**
     * Bound from R.id.tab_layout and typed as the project's sliding tab layout.
     */
    public final SlidingTabLayoutOnDemand tabLayout;

    public final LinearLayout layoutContent;

    /**
     * Called only from bind, once all six lookups have returned non-null views.
     */
    private ActivityScanRemoveBinding(LinearLayout rootView, TextView tvScannedCount, RecyclerView recyclerView, ScanRemoveToolbarBinding toolbarLayout, ViewPagerOnDemand viewPager, SlidingTabLayoutOnDemand tabLayout, LinearLayout layoutContent) {
        this.rootView = rootView;
        this.tvScannedCount = tvScannedCount;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.layoutContent = layoutContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityScanRemoveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the root with addView only when attachToParent
     * is true; true with a null parent throws NullPointerException.
     */
    public static ActivityScanRemoveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scan_remove, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in the listed order; on the first null, id still holds that view's id and
     * control jumps past the return to the error path. A root that is not a ViewGroup finds
     * nothing, so it fails at the first lookup.
     */
    public static ActivityScanRemoveBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_scanned_count;
            TextView tvScannedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvScannedCount == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The included toolbar's root is wrapped in its own binding.
            ScanRemoveToolbarBinding binding_toolbarLayout = ScanRemoveToolbarBinding.bind(toolbarLayout);

            id = R.id.view_pager;
            ViewPagerOnDemand viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayoutOnDemand tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ActivityScanRemoveBinding((LinearLayout) rootView, tvScannedCount, recyclerView, binding_toolbarLayout, viewPager, tabLayout, layoutContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
