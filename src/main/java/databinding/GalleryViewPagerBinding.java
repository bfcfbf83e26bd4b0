/*
 * Binds a ConstraintLayout-rooted layout holding three image views, a ViewPager2, a page counter
 * text and a Compose host view. inflate builds the tree and passes the root to bind, which checks
 * six children in order and throws on the first one missing. Several field names differ from the
 * ids they are bound from. To find a view in the layout, search for the id used in bind, not the
 * field name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import weldadex.swiftninja.R;

/** View binding for R.layout.gallery_view_pager. */
public final class GalleryViewPagerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView deleteBtn;

    /**
     * Bound from R.id.drawerComposable.
     */
    public final ComposeView composeView;

    public final ImageView rotateBtn;

    /**
     * Bound from R.id.vp.
     */
    public final ViewPager2 viewPager;

    public final ImageView backBtn;

    /**
     * Bound from R.id.item_count_text.
     */
    public final TextView pageIndicator;

    private GalleryViewPagerBinding(ConstraintLayout rootView, ImageView deleteBtn, ComposeView composeView, ImageView rotateBtn, ViewPager2 viewPager, ImageView backBtn, TextView pageIndicator) {
        this.rootView = rootView;
        this.deleteBtn = deleteBtn;
        this.composeView = composeView;
        this.rotateBtn = rotateBtn;
        this.viewPager = viewPager;
        this.backBtn = backBtn;
        this.pageIndicator = pageIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GalleryViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added with addView only when attachToParent is true, and that needs a non-null
     * parent.
     */
    public static GalleryViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gallery_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the current lookup, so the message names the first missing view. Lookups search
     * only below the root.
     */
    public static GalleryViewPagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.delete_btn;
            ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.drawerComposable;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.rotateBtn;
            ImageView rotateBtn = ViewBindings.findChildViewById(rootView, id);
            if (rotateBtn == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.item_count_text;
            TextView pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // lookups pass.
            return new GalleryViewPagerBinding((ConstraintLayout) rootView, deleteBtn, composeView, rotateBtn, viewPager, backBtn, pageIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
