/*
 * Binds the views of an edit-sequence tutorial dialog: a linear-layout root with a title row and
 * title text, a close icon, and a drag-hint area. inflate builds the dialog layout and passes the
 * root to bind. bind fills five required child references in order and throws naming the first ID
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class EditSequenceTutorialDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed as a plain ImageView; this class sets no listener on it.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final ConstraintLayout dragHintLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as plain View, so any view class under viewDragHint satisfies the lookup.
     */
    @NonNull
    public final View dragHint;

    private EditSequenceTutorialDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeButton, @NonNull LinearLayout titleLayout,
            @NonNull ConstraintLayout dragHintLayout, @NonNull TextView titleText,
            @NonNull View dragHint) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleLayout = titleLayout;
        this.dragHintLayout = dragHintLayout;
        this.titleText = titleText;
        this.dragHint = dragHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditSequenceTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditSequenceTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching happens below, and attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_view_edit_sequence_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditSequenceTutorialDialogBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with its ID set for the error below.
        int id;
        missingId: {
            // Example: if ivClose exists but layoutTitle does not, id ends as R.id.layoutTitle,
            // and the three later IDs are never looked up.
            id = R.id.ivClose;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.layoutViewDragHint;
            ConstraintLayout dragHintLayout = ViewBindings.findChildViewById(rootView, id);
            if (dragHintLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewDragHint;
            View dragHint = ViewBindings.findChildViewById(rootView, id);
            if (dragHint == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has passed, so a
            // wrong root type throws ClassCastException only when all children were found.
            return new EditSequenceTutorialDialogBinding((LinearLayout) rootView, closeButton,
                    titleLayout, dragHintLayout, titleText, dragHint);
        }
        // Resolves the last ID tried into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
