package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;

/** View binding for R.layout.my711_pickup. */
public final class My711PickupBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final My711PickupAppBarBinding appBarExtendingActivity;

    public final SearchView searchViewParcel;

    public final LinearLayout layoutContent;

    public final RecyclerView listParcelsUnprocessedParcels;

    public final RecyclerView listParcelsProcessedParcels;

    public final ImageView imageViewExpandProcessedParcels;

    public final ImageView imageViewExpandUnprocessedParcels;

    public final TextView textParcelToProcessedParcels;

    public final TextView textParcelToUnprocessedParcels;

    public final TextView textParcelProcessedCount;

    public final LinearLayout allBarcodesLayout;

    public final LinearLayout layoutPanelProcessedParcels;

    public final LinearLayout layoutPanelUnprocessedParcels;

    public final OverlayLoadingView loadingView;

    private My711PickupBinding(RelativeLayout rootView, My711PickupAppBarBinding appBarExtendingActivity, SearchView searchViewParcel, LinearLayout layoutContent, RecyclerView listParcelsUnprocessedParcels, RecyclerView listParcelsProcessedParcels, ImageView imageViewExpandProcessedParcels, ImageView imageViewExpandUnprocessedParcels, TextView textParcelToProcessedParcels, TextView textParcelToUnprocessedParcels, TextView textParcelProcessedCount, LinearLayout allBarcodesLayout, LinearLayout layoutPanelProcessedParcels, LinearLayout layoutPanelUnprocessedParcels, OverlayLoadingView loadingView) {
        this.rootView = rootView;
        this.appBarExtendingActivity = appBarExtendingActivity;
        this.searchViewParcel = searchViewParcel;
        this.layoutContent = layoutContent;
        this.listParcelsUnprocessedParcels = listParcelsUnprocessedParcels;
        this.listParcelsProcessedParcels = listParcelsProcessedParcels;
        this.imageViewExpandProcessedParcels = imageViewExpandProcessedParcels;
        this.imageViewExpandUnprocessedParcels = imageViewExpandUnprocessedParcels;
        this.textParcelToProcessedParcels = textParcelToProcessedParcels;
        this.textParcelToUnprocessedParcels = textParcelToUnprocessedParcels;
        this.textParcelProcessedCount = textParcelProcessedCount;
        this.allBarcodesLayout = allBarcodesLayout;
        this.layoutPanelProcessedParcels = layoutPanelProcessedParcels;
        this.layoutPanelUnprocessedParcels = layoutPanelUnprocessedParcels;
        this.loadingView = loadingView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static My711PickupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static My711PickupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my711_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static My711PickupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar_extending_activity;
            View appBarExtendingActivity = ViewBindings.findChildViewById(rootView, id);
            if (appBarExtendingActivity == null) {
                break missingId;
            }
            My711PickupAppBarBinding binding_appBarExtendingActivity = My711PickupAppBarBinding.bind(appBarExtendingActivity);

            id = R.id.search_view_parcel;
            SearchView searchViewParcel = ViewBindings.findChildViewById(rootView, id);
            if (searchViewParcel == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.list_parcels_unprocessed_parcels;
            RecyclerView listParcelsUnprocessedParcels = ViewBindings.findChildViewById(rootView, id);
            if (listParcelsUnprocessedParcels == null) {
                break missingId;
            }

            id = R.id.list_parcels_processed_parcels;
            RecyclerView listParcelsProcessedParcels = ViewBindings.findChildViewById(rootView, id);
            if (listParcelsProcessedParcels == null) {
                break missingId;
            }

            id = R.id.image_view_expand_processed_parcels;
            ImageView imageViewExpandProcessedParcels = ViewBindings.findChildViewById(rootView, id);
            if (imageViewExpandProcessedParcels == null) {
                break missingId;
            }

            id = R.id.image_view_expand_unprocessed_parcels;
            ImageView imageViewExpandUnprocessedParcels = ViewBindings.findChildViewById(rootView, id);
            if (imageViewExpandUnprocessedParcels == null) {
                break missingId;
            }

            id = R.id.text_parcel_to_processed_parcels;
            TextView textParcelToProcessedParcels = ViewBindings.findChildViewById(rootView, id);
            if (textParcelToProcessedParcels == null) {
                break missingId;
            }

            id = R.id.text_parcel_to_unprocessed_parcels;
            TextView textParcelToUnprocessedParcels = ViewBindings.findChildViewById(rootView, id);
            if (textParcelToUnprocessedParcels == null) {
                break missingId;
            }

            id = R.id.text_parcel_processed_count;
            TextView textParcelProcessedCount = ViewBindings.findChildViewById(rootView, id);
            if (textParcelProcessedCount == null) {
                break missingId;
            }

            id = R.id.all_barcodes_layout;
            LinearLayout allBarcodesLayout = ViewBindings.findChildViewById(rootView, id);
            if (allBarcodesLayout == null) {
                break missingId;
            }

            id = R.id.layout_panel_processed_parcels;
            LinearLayout layoutPanelProcessedParcels = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanelProcessedParcels == null) {
                break missingId;
            }

            id = R.id.layout_panel_unprocessed_parcels;
            LinearLayout layoutPanelUnprocessedParcels = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanelUnprocessedParcels == null) {
                break missingId;
            }

            id = R.id.loadingView;
            OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new My711PickupBinding((RelativeLayout) rootView, binding_appBarExtendingActivity, searchViewParcel, layoutContent, listParcelsUnprocessedParcels, listParcelsProcessedParcels, imageViewExpandProcessedParcels, imageViewExpandUnprocessedParcels, textParcelToProcessedParcels, textParcelToUnprocessedParcels, textParcelProcessedCount, allBarcodesLayout, layoutPanelProcessedParcels, layoutPanelUnprocessedParcels, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
