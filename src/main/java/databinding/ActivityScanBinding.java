/*
 * Gives typed access to the views of a layout whose root is a DrawerLayout, including a nested app
 * bar binding. Both inflate methods build the tree and pass its root to bind, which looks up
 * sixteen required children in a fixed order and throws on the first one absent. The root is never
 * looked up by id: bind casts it and stores it twice, as the private root and as the public
 * drawerLayout field. The binding keeps no other state, and its references never change once
 * built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;

/** View binding for R.layout.activity_scan. */
public final class ActivityScanBinding implements ViewBinding {
    /**
     * Returned by getRoot(); the same object as drawerLayout.
     */
    private final DrawerLayout rootView;

    /**
     * Not found by id: bind passes the same cast root for this field and rootView, so drawerLayout
     * == getRoot().
     */
    public final DrawerLayout drawerLayout;

    public final LinearLayout qrContainer;

    public final TextView qrPlaceholder;

    public final ImageView qrImage;

    public final TextView tvScannedCount;

    public final RelativeLayout layoutTabScanned;

    public final TextView tvToScanCount;

    public final RelativeLayout layoutTabToScan;

    /**
     * Typed as the project's own pager class; bind only checks that it exists and has that type.
     */
    public final ViewPagerOnDemand viewPager;

    public final SlidingTabLayoutOnDemand slidingTabs;

    public final RelativeLayout layoutContent;

    /**
     * Bound from R.id.loadingView, the one camel-case id in this layout's lookups.
     */
    public final OverlayLoadingView loadingView;

    /**
     * Nested binding built from the child under R.id.app_bar; the app bar's inner views are
     * reached through it.
     */
    public final ScanAppBarBinding appBar;

    public final RecyclerView recyclerView;

    public final TextView tvOtp;

    public final TextView tvVendorCode;

    public final TextView tvJobId;

    /**
     * Takes the root twice, as rootView and drawerLayout. Several parameters share a type, so
     * swapped arguments would still compile; the order must match the call in bind.
     */
    private ActivityScanBinding(DrawerLayout rootView, DrawerLayout drawerLayout, LinearLayout qrContainer, TextView qrPlaceholder, ImageView qrImage, TextView tvScannedCount, RelativeLayout layoutTabScanned, TextView tvToScanCount, RelativeLayout layoutTabToScan, ViewPagerOnDemand viewPager, SlidingTabLayoutOnDemand slidingTabs, RelativeLayout layoutContent, OverlayLoadingView loadingView, ScanAppBarBinding appBar, RecyclerView recyclerView, TextView tvOtp, TextView tvVendorCode, TextView tvJobId) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.qrContainer = qrContainer;
        this.qrPlaceholder = qrPlaceholder;
        this.qrImage = qrImage;
        this.tvScannedCount = tvScannedCount;
        this.layoutTabScanned = layoutTabScanned;
        this.tvToScanCount = tvToScanCount;
        this.layoutTabToScan = layoutTabToScan;
        this.viewPager = viewPager;
        this.slidingTabs = slidingTabs;
        this.layoutContent = layoutContent;
        this.loadingView = loadingView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.tvOtp = tvOtp;
        this.tvVendorCode = tvVendorCode;
        this.tvJobId = tvJobId;
    }

    /**
     * Returns the root cast in bind, typed as DrawerLayout.
     */
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and nothing attached; the caller must place getRoot() itself.
     */
    public static ActivityScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; the root is added by addView
     * afterward when attachToParent is true, which needs a non-null parent.
     */
    public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id holds the lookup in progress, so the error names the first missing view. Lookups cover
     * descendants only. Each result is cast to its local's type, so a view of another class under
     * the expected id throws ClassCastException, not the missing-view error.
     */
    public static ActivityScanBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.qr_container;
            LinearLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrContainer == null) {
                break missingId;
            }

            id = R.id.qr_placeholder;
            TextView qrPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (qrPlaceholder == null) {
                break missingId;
            }

            id = R.id.qr_image;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.tv_scanned_count;
            TextView tvScannedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvScannedCount == null) {
                break missingId;
            }

            id = R.id.layout_tab_scanned;
            RelativeLayout layoutTabScanned = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabScanned == null) {
                break missingId;
            }

            id = R.id.tv_to_scan_count;
            TextView tvToScanCount = ViewBindings.findChildViewById(rootView, id);
            if (tvToScanCount == null) {
                break missingId;
            }

            id = R.id.layout_tab_to_scan;
            RelativeLayout layoutTabToScan = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabToScan == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPagerOnDemand viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.sliding_tabs;
            SlidingTabLayoutOnDemand slidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabs == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.loadingView;
            OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.app_bar;
            // Fetched as a plain View because only the included layout's root is needed here.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Wraps the included app bar in its own binding before the remaining lookups continue.
            ScanAppBarBinding binding_appBar = ScanAppBarBinding.bind(appBar);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_otp;
            TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
            if (tvOtp == null) {
                break missingId;
            }

            id = R.id.tv_vendor_code;
            TextView tvVendorCode = ViewBindings.findChildViewById(rootView, id);
            if (tvVendorCode == null) {
                break missingId;
            }

            id = R.id.tv_job_id;
            TextView tvJobId = ViewBindings.findChildViewById(rootView, id);
            if (tvJobId == null) {
                break missingId;
            }

            // rootView is cast to DrawerLayout twice, filling both the private root and the public
            // drawerLayout; a root of any other type throws ClassCastException here.
            return new ActivityScanBinding((DrawerLayout) rootView, (DrawerLayout) rootView, qrContainer, qrPlaceholder, qrImage, tvScannedCount, layoutTabScanned, tvToScanCount, layoutTabToScan, viewPager, slidingTabs, layoutContent, loadingView, binding_appBar, recyclerView, tvOtp, tvVendorCode, tvJobId);
        }
        // Converts the failing id to its resource name so the message says which layout entry is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
