/*
 * Binds the views of a dialog for a rejected tracking ID, inside a relative-layout root: an image,
 * a title, a message, the tracking ID text and an action label. inflate builds the dialog layout
 * and passes the root to bind. bind resolves five child IDs in order and throws naming the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class RejectedTrackingIdDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView duplicateImage;

    /**
     * A TextView used as the dialog's action; bind attaches no click handling to it.
     */
    @NonNull
    public final TextView actionGotId;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Separate from message so the ID text can be filled on its own; this class sets no text.
     */
    @NonNull
    public final TextView trackingIdText;

    private RejectedTrackingIdDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView duplicateImage, @NonNull TextView actionGotId,
            @NonNull TextView message, @NonNull TextView title,
            @NonNull TextView trackingIdText) {
        this.rootView = rootView;
        this.duplicateImage = duplicateImage;
        this.actionGotId = actionGotId;
        this.message = message;
        this.title = title;
        this.trackingIdText = trackingIdText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RejectedTrackingIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RejectedTrackingIdDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching is done below, and attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_dialog_rejected_tracking_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RejectedTrackingIdDialogBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with its ID set for the error below.
        int id;
        missingId: {
            // Example: if image_duplicate is missing, id stays R.id.image_duplicate and none of
            // the four text views are looked up.
            id = R.id.image_duplicate;
            ImageView duplicateImage = ViewBindings.findChildViewById(rootView, id);
            if (duplicateImage == null) {
                break missingId;
            }

            id = R.id.text_action_got_id;
            TextView actionGotId = ViewBindings.findChildViewById(rootView, id);
            if (actionGotId == null) {
                break missingId;
            }

            id = R.id.text_view_message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.text_view_tracking_id;
            TextView trackingIdText = ViewBindings.findChildViewById(rootView, id);
            if (trackingIdText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup has succeeded.
            return new RejectedTrackingIdDialogBinding((RelativeLayout) rootView, duplicateImage,
                    actionGotId, message, title, trackingIdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
