/*
 * Wraps the handover_scan layout, a DrawerLayout root holding a toolbar, a RecyclerView, a scanned
 * count text, a ViewPager2 with a TabLayout, a progress overlay frame and a content container.
 * inflate creates the tree and always ends in bind; bind checks seven children in order,
 * delegating the toolbar to HandoverScanToolbarBinding, so a returned object has every field
 * non-null.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import weldadex.swiftninja.R;

/** View binding for R.layout.handover_scan. */
public final class HandoverScanBinding implements ViewBinding {
    /**
     * Same instance as drawerLayout.
     */
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;

    /**
     * Built from the view found under toolbar_layout; exposes its title and close button.
     */
    public final HandoverScanToolbarBinding toolbarLayout;

    public final RecyclerView recyclerView;

    public final TextView scannedCountText;

    /**
     * Held here next to tabLayout; this binding only stores both and does not link them.
     */
    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;

    /**
     * Held as a FrameLayout, so the view with this id must be a FrameLayout or the assignment in
     * bind fails.
     */
    public final FrameLayout layoutOverlayProgressBar;

    public final LinearLayout layoutContent;

    private HandoverScanBinding(DrawerLayout rootView, DrawerLayout drawerLayout, HandoverScanToolbarBinding toolbarLayout, RecyclerView recyclerView, TextView scannedCountText, ViewPager2 viewPager, TabLayout tabLayout, FrameLayout layoutOverlayProgressBar, LinearLayout layoutContent) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.scannedCountText = scannedCountText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.layoutOverlayProgressBar = layoutOverlayProgressBar;
        this.layoutContent = layoutContent;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static HandoverScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only; the inflater never attaches. A true attachToParent adds
     * the root by addView, so parent must then be non-null.
     */
    public static HandoverScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.handover_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of checks: toolbar_layout, then the toolbar's own children, recycler_view,
     * scanned_count_text, view_pager, tab_layout, layout_overlay_progress_bar, layout_content.
     */
    public static HandoverScanBinding bind(View rootView) {
        // Rewritten before each lookup so the failure path below names the last view tried.
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // May throw from inside HandoverScanToolbarBinding.bind when title_text or
            // close_button is missing, ahead of the remaining lookups here.
            HandoverScanToolbarBinding binding_toolbarLayout = HandoverScanToolbarBinding.bind(toolbarLayout);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scanned_count_text;
            TextView scannedCountText = ViewBindings.findChildViewById(rootView, id);
            if (scannedCountText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.layout_overlay_progress_bar;
            FrameLayout layoutOverlayProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutOverlayProgressBar == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // Needs rootView to be a DrawerLayout; the one cast object fills both rootView and
            // drawerLayout.
            return new HandoverScanBinding((DrawerLayout) rootView, (DrawerLayout) rootView, binding_toolbarLayout, recyclerView, scannedCountText, viewPager, tabLayout, layoutOverlayProgressBar, layoutContent);
        }
        // Example: when tab_layout is absent, the lookups before it succeed, id holds
        // R.id.tab_layout, and its resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
