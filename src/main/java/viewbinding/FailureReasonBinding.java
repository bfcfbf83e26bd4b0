/*
 * Wraps the failure_reason layout: a LinearLayout root holding the app bar, an order info text,
 * the failure reason list and a content container. inflate feeds bind, which checks four children
 * in order, delegating the app bar to FailureReasonAppBarBinding.bind, and throws
 * NullPointerException on the first one missing.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.failure_reason. */
public final class FailureReasonBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Nested binding over the view with id app_bar; its back button and title are reached through
     * it.
     */
    public final FailureReasonAppBarBinding appBar;

    public final TextView orderInfoText;

    public final RecyclerView failureReasonList;

    public final LinearLayout layoutContent;

    private FailureReasonBinding(LinearLayout rootView, FailureReasonAppBarBinding appBar, TextView orderInfoText, RecyclerView failureReasonList, LinearLayout layoutContent) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.orderInfoText = orderInfoText;
        this.failureReasonList = failureReasonList;
        this.layoutContent = layoutContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FailureReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent for layout params but never attaches; attaching, when asked, is
     * done by addView below and needs a non-null parent.
     */
    public static FailureReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.failure_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is app_bar, its own children, order_info_text, failure_reason_list,
     * layout_content; the first absent one decides the error.
     */
    public static FailureReasonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Can throw on its own if back_button or title_text is missing under the app bar,
            // before order_info_text is checked.
            FailureReasonAppBarBinding binding_appBar = FailureReasonAppBarBinding.bind(appBar);

            id = R.id.order_info_text;
            TextView orderInfoText = ViewBindings.findChildViewById(rootView, id);
            if (orderInfoText == null) {
                break missingId;
            }

            id = R.id.failure_reason_list;
            RecyclerView failureReasonList = ViewBindings.findChildViewById(rootView, id);
            if (failureReasonList == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            return new FailureReasonBinding((LinearLayout) rootView, binding_appBar, orderInfoText, failureReasonList, layoutContent);
        }
        // Example: if only failure_reason_list is absent, id was last set to
        // R.id.failure_reason_list, which getResourceName turns into the name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
