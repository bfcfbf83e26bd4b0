/*
 * Binds the item_parcel_type_card layout, whose root is a ComposeView, and keeps that root as its
 * only view. Callers either inflate a new view or bind one that already exists, and both paths go
 * through the cast in bind.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import weldadex.swiftninja.R;

/** View binding for R.layout.item_parcel_type_card. */
public final class ItemParcelTypeCardBinding implements ViewBinding {
    private final ComposeView rootView;

    private ItemParcelTypeCardBinding(ComposeView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static ItemParcelTypeCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemParcelTypeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_parcel_type_card, parent, false);
        // The view is added here, after an unattached inflate, so a null parent with
        // attachToParent true fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemParcelTypeCardBinding bind(View rootView) {
        // The cast throws ClassCastException for a root that is not a ComposeView.
        return new ItemParcelTypeCardBinding((ComposeView) rootView);
    }
}
