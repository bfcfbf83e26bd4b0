/*
 * Wraps the inflated item_daily_bonus_card layout, whose root is a ComposeView, and hands it to
 * callers through getRoot. Both inflate overloads end in bind, which only casts the view and
 * stores it.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import weldadex.swiftninja.R;

/** View binding for R.layout.item_daily_bonus_card. */
public final class ItemDailyBonusCardBinding implements ViewBinding {
    private final ComposeView rootView;

    private ItemDailyBonusCardBinding(ComposeView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static ItemDailyBonusCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDailyBonusCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_daily_bonus_card, parent, false);
        // The layout is inflated unattached and added here, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDailyBonusCardBinding bind(View rootView) {
        // A root of any other view type throws ClassCastException.
        return new ItemDailyBonusCardBinding((ComposeView) rootView);
    }
}
