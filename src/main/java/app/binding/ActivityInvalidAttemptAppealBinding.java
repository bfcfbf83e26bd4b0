/*
 * Gives typed access to the views of activity_invalid_attempt_appeal: an app bar, a reason
 * spinner, a text input, three text views and a submit button. inflate creates the tree and passes
 * it to bind, which looks up each required view in a fixed order and wraps the app bar view in its
 * own binding. The first id not found ends the lookup with a NullPointerException naming that
 * resource, so a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.LabeledSpinner;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class ActivityInvalidAttemptAppealBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Holds a nested binding rather than a View, built by AppBarBinding.bind from the view found
     * under app_bar.
     */
    public final AppBarBinding appBar;

    public final PrimaryButton submitButton;

    public final EditText additionalInfoInput;

    /**
     * Refers to the same LinearLayout that getRoot() returns, not to a separate child view.
     */
    public final LinearLayout formLayout;

    public final LabeledSpinner reasonSpinner;

    public final TextView appealDescription;

    public final TextView appealReviewInstruction;

    public final TextView additionalInformationTitle;

    private ActivityInvalidAttemptAppealBinding(LinearLayout rootView, AppBarBinding appBar,
            PrimaryButton submitButton, EditText additionalInfoInput, LinearLayout formLayout,
            LabeledSpinner reasonSpinner, TextView appealDescription,
            TextView appealReviewInstruction, TextView additionalInformationTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.additionalInfoInput = additionalInfoInput;
        this.formLayout = formLayout;
        this.reasonSpinner = reasonSpinner;
        this.appealDescription = appealDescription;
        this.appealReviewInstruction = appealReviewInstruction;
        this.additionalInformationTitle = additionalInformationTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityInvalidAttemptAppealBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInvalidAttemptAppealBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the root is added
        // afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invalid_attempt_appeal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInvalidAttemptAppealBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step stores its id before the lookup, so a break leaves id naming exactly the
            // view that failed; with app_bar present and btn_submit absent, the break happens at
            // the second check and the message names btn_submit.
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The app bar is wrapped as soon as it is found, so the nested binding is built before
            // the remaining views are checked.
            AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

            id = R.id.btn_submit;
            PrimaryButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.edit_text_additional_info;
            EditText additionalInfoInput = ViewBindings.findChildViewById(rootView, id);
            if (additionalInfoInput == null) {
                break missingId;
            }

            // The form layout is the root cast to LinearLayout rather than a lookup, so no id is
            // checked for it; a root of another class throws ClassCastException here.
            LinearLayout formLayout = (LinearLayout) rootView;

            id = R.id.spinner_reason_for_appeal;
            LabeledSpinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
            if (reasonSpinner == null) {
                break missingId;
            }

            id = R.id.tv_appeal_description;
            TextView appealDescription = ViewBindings.findChildViewById(rootView, id);
            if (appealDescription == null) {
                break missingId;
            }

            id = R.id.tv_appeal_review_instruction;
            TextView appealReviewInstruction = ViewBindings.findChildViewById(rootView, id);
            if (appealReviewInstruction == null) {
                break missingId;
            }

            id = R.id.tv_title_additional_information;
            TextView additionalInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (additionalInformationTitle == null) {
                break missingId;
            }

            return new ActivityInvalidAttemptAppealBinding((LinearLayout) rootView,
                    binding_appBar, submitButton, additionalInfoInput, formLayout, reasonSpinner,
                    appealDescription, appealReviewInstruction, additionalInformationTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
