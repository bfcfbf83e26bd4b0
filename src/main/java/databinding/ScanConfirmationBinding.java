/*
 * Gives typed access to the scan confirmation screen: a summary bar and text, four tab layouts,
 * four count texts, a RecyclerView, a confirm button, a content layout and the nested app bar
 * binding. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or call bind on an existing root. bind resolves every required view in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.scan_confirmation. */
public final class ScanConfirmationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView summaryText;

    public final LinearLayout summaryBar;

    public final LinearLayout acceptedTab;

    public final LinearLayout removedTab;

    public final LinearLayout unscannedTab;

    public final LinearLayout exceptionTab;

    public final Button confirmButton;

    /**
     * A nested binding rather than a View, so its Toolbar is reached through appBar.getRoot().
     */
    public final ScanConfirmationAppBarBinding appBar;

    public final RecyclerView recyclerView;

    public final TextView acceptedCountText;

    public final TextView unscannedCountText;

    public final TextView removedCountText;

    public final TextView exceptionCountText;

    public final LinearLayout layoutContent;

    /**
     * Private, so instances only come from bind. Many parameters share a type, so a swapped
     * argument in the call at the end of bind would still compile but would wire the wrong view to
     * a field.
     */
    private ScanConfirmationBinding(LinearLayout rootView, TextView summaryText, LinearLayout summaryBar, LinearLayout acceptedTab, LinearLayout removedTab, LinearLayout unscannedTab, LinearLayout exceptionTab, Button confirmButton, ScanConfirmationAppBarBinding appBar, RecyclerView recyclerView, TextView acceptedCountText, TextView unscannedCountText, TextView removedCountText, TextView exceptionCountText, LinearLayout layoutContent) {
        this.rootView = rootView;
        this.summaryText = summaryText;
        this.summaryBar = summaryBar;
        this.acceptedTab = acceptedTab;
        this.removedTab = removedTab;
        this.unscannedTab = unscannedTab;
        this.exceptionTab = exceptionTab;
        this.confirmButton = confirmButton;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.acceptedCountText = acceptedCountText;
        this.unscannedCountText = unscannedCountText;
        this.removedCountText = removedCountText;
        this.exceptionCountText = exceptionCountText;
        this.layoutContent = layoutContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no LayoutParams from the
     * inflater, and the caller must add getRoot() to a view tree itself.
     */
    public static ScanConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that inflate returns the new root rather than parent, then
     * attaches it by hand when asked. parent may be null only when attachToParent is false,
     * because otherwise addView throws NullPointerException. The view is added before bind runs,
     * so a bind failure leaves it attached to parent.
     */
    public static ScanConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scan_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up fourteen IDs in the order below. Each id assignment precedes its lookup, so the
     * break leaves id at the first one absent. Example: if removed_tab and recycler_view are both
     * missing, only removed_tab is reported.
     */
    public static ScanConfirmationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.summary_bar;
            LinearLayout summaryBar = ViewBindings.findChildViewById(rootView, id);
            if (summaryBar == null) {
                break missingId;
            }

            id = R.id.accepted_tab;
            LinearLayout acceptedTab = ViewBindings.findChildViewById(rootView, id);
            if (acceptedTab == null) {
                break missingId;
            }

            id = R.id.removed_tab;
            LinearLayout removedTab = ViewBindings.findChildViewById(rootView, id);
            if (removedTab == null) {
                break missingId;
            }

            id = R.id.unscanned_tab;
            LinearLayout unscannedTab = ViewBindings.findChildViewById(rootView, id);
            if (unscannedTab == null) {
                break missingId;
            }

            id = R.id.exception_tab;
            LinearLayout exceptionTab = ViewBindings.findChildViewById(rootView, id);
            if (exceptionTab == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.app_bar;
            // Found as a plain View because only its presence is checked here; its typed children
            // are resolved by the nested bind.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Runs before recycler_view is looked up, so a missing title_text or back_button
            // inside the app bar is reported even when later views of this layout are also absent.
            // An app_bar that is not a Toolbar fails with ClassCastException in the nested bind.
            ScanConfirmationAppBarBinding binding_appBar = ScanConfirmationAppBarBinding.bind(appBar);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.accepted_count_text;
            TextView acceptedCountText = ViewBindings.findChildViewById(rootView, id);
            if (acceptedCountText == null) {
                break missingId;
            }

            id = R.id.unscanned_count_text;
            TextView unscannedCountText = ViewBindings.findChildViewById(rootView, id);
            if (unscannedCountText == null) {
                break missingId;
            }

            id = R.id.removed_count_text;
            TextView removedCountText = ViewBindings.findChildViewById(rootView, id);
            if (removedCountText == null) {
                break missingId;
            }

            id = R.id.exception_count_text;
            TextView exceptionCountText = ViewBindings.findChildViewById(rootView, id);
            if (exceptionCountText == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // The LinearLayout cast is the last check, so a root of another class throws
            // ClassCastException only after every child has been found.
            return new ScanConfirmationBinding((LinearLayout) rootView, summaryText, summaryBar, acceptedTab, removedTab, unscannedTab, exceptionTab, confirmButton, binding_appBar, recyclerView, acceptedCountText, unscannedCountText, removedCountText, exceptionCountText, layoutContent);
        }
        // Turns the numeric ID into its resource name, in the form package:id/summary_text, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
