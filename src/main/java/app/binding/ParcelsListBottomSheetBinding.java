/*
 * Binds the views of a bottom sheet that lists parcels. Its constraint-layout root holds a
 * recycler list, a parcel count, a failure-reason text, a minimize label, a drag hint and a
 * constraint barrier. inflate builds the sheet's layout and passes the root to bind. bind resolves
 * six child IDs in order and either returns the filled binding or throws naming the first missing
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ParcelsListBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper that draws nothing and only gives other views an edge
     * to constrain to.
     */
    @NonNull
    public final Barrier divider;

    /**
     * The RecyclerView is returned with no adapter or layout manager set by this class.
     */
    @NonNull
    public final RecyclerView jobsList;

    @NonNull
    public final TextView failureReason;

    /**
     * Typed as TextView rather than a button; bind sets no click listener on it.
     */
    @NonNull
    public final TextView minimizeButton;

    @NonNull
    public final TextView parcelCount;

    /**
     * Typed as plain View, so any view class under viewDragHint satisfies the lookup.
     */
    @NonNull
    public final View dragHint;

    private ParcelsListBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier divider, @NonNull RecyclerView jobsList,
            @NonNull TextView failureReason, @NonNull TextView minimizeButton,
            @NonNull TextView parcelCount, @NonNull View dragHint) {
        this.rootView = rootView;
        this.divider = divider;
        this.jobsList = jobsList;
        this.failureReason = failureReason;
        this.minimizeButton = minimizeButton;
        this.parcelCount = parcelCount;
        this.dragHint = dragHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParcelsListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParcelsListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching is done below, and attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_summary_grouped_shipper_parcels_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParcelsListBottomSheetBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with its ID set for the error below.
        int id;
        missingId: {
            // The order of lookups decides which error is reported: if both tvParcelCount and
            // viewDragHint are missing, only tvParcelCount is named.
            id = R.id.divider;
            Barrier divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.rvJobs;
            RecyclerView jobsList = ViewBindings.findChildViewById(rootView, id);
            if (jobsList == null) {
                break missingId;
            }

            id = R.id.tvFailureReason;
            TextView failureReason = ViewBindings.findChildViewById(rootView, id);
            if (failureReason == null) {
                break missingId;
            }

            id = R.id.tvMinimize;
            TextView minimizeButton = ViewBindings.findChildViewById(rootView, id);
            if (minimizeButton == null) {
                break missingId;
            }

            id = R.id.tvParcelCount;
            TextView parcelCount = ViewBindings.findChildViewById(rootView, id);
            if (parcelCount == null) {
                break missingId;
            }

            id = R.id.viewDragHint;
            View dragHint = ViewBindings.findChildViewById(rootView, id);
            if (dragHint == null) {
                break missingId;
            }

            // The root is cast only after all six lookups pass, so a wrong root type shows up as
            // ClassCastException here.
            return new ParcelsListBottomSheetBinding((ConstraintLayout) rootView, divider, jobsList,
                    failureReason, minimizeButton, parcelCount, dragHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
