/*
 * Binds the views of a scan-and-search screen: a camera toolbar, a tab row, a ViewPager2 for its
 * pages, and a guideline, inside a constraint-layout root. inflate builds the layout and passes
 * the root to bind. bind first builds the nested toolbar binding, then looks up the remaining
 * children, filling contentLayout from the root itself. Any missing view makes bind throw with
 * that view's ID name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import weldadex.swiftninja.R;

public final class ScanSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same nested binding type as the chat screen's app bar.
     */
    @NonNull
    public final CameraToolbarBinding appBar;

    /**
     * A Guideline is an invisible anchor for constraints and takes no part in drawing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * This class neither gives the pager an adapter nor links it to tabLayout.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private ScanSearchBinding(@NonNull ConstraintLayout rootView, @NonNull CameraToolbarBinding appBar,
            @NonNull Guideline guideline, @NonNull ConstraintLayout contentLayout,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_scan_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanSearchBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with its ID set for the error below.
        int id;
        missingId: {
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Built before the guideline lookup, so any exception from CameraToolbarBinding.bind
            // comes first.
            CameraToolbarBinding binding_appBar = CameraToolbarBinding.bind(appBar);

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // Throws ClassCastException for a non-ConstraintLayout root, after the app bar and
            // guideline checks have passed.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ScanSearchBinding((ConstraintLayout) rootView, binding_appBar, guideline,
                    contentLayout, tabLayout, viewPager);
        }
        // Example: with view_pager missing, three checks pass and the message names view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
