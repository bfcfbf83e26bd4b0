/*
 * Binds a small frame-layout view made of a marker image and a sequence text. inflate builds it
 * from its layout resource. bind needs both children and throws with the name of the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class WaypointMarkerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView marker;

    /**
     * bind sets no text here, so the view shows the layout's own text until a caller sets it.
     */
    @NonNull
    public final TextView sequence;

    private WaypointMarkerBinding(@NonNull FrameLayout rootView, @NonNull ImageView marker,
            @NonNull TextView sequence) {
        this.rootView = rootView;
        this.marker = marker;
        this.sequence = sequence;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WaypointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaypointMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.waypoint_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaypointMarkerBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with its ID set for the error below.
        int id;
        missingId: {
            // Example: if ivMarker is absent, id stays R.id.ivMarker and tvSequence is never
            // looked up.
            id = R.id.ivMarker;
            ImageView marker = ViewBindings.findChildViewById(rootView, id);
            if (marker == null) {
                break missingId;
            }

            id = R.id.tvSequence;
            TextView sequence = ViewBindings.findChildViewById(rootView, id);
            if (sequence == null) {
                break missingId;
            }

            // The cast to FrameLayout runs only after both lookups pass.
            return new WaypointMarkerBinding((FrameLayout) rootView, marker, sequence);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
