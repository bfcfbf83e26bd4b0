/*
 * Holds the ComposeView root of item_month_total_earning and returns it from getRoot. inflate
 * builds the view, attaches it if asked, then passes it to bind.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import weldadex.swiftninja.R;

/** View binding for R.layout.item_month_total_earning. */
public final class ItemMonthTotalEarningBinding implements ViewBinding {
    private final ComposeView rootView;

    private ItemMonthTotalEarningBinding(ComposeView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static ItemMonthTotalEarningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMonthTotalEarningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_month_total_earning, parent, false);
        // Attaching is done by addView rather than by the inflater, so parent must be non-null
        // when attachToParent is true. The single-argument inflate passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMonthTotalEarningBinding bind(View rootView) {
        // The cast requires the given view to be a ComposeView.
        return new ItemMonthTotalEarningBinding((ComposeView) rootView);
    }
}
