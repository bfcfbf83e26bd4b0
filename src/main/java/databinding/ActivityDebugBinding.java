/*
 * Holds typed references to every view of the activity_debug layout that callers use. Both inflate
 * overloads create the view tree and pass it to bind, which looks up each required id under the
 * root in order and either builds the binding with all of them or throws, naming the first id it
 * could not find. The root is kept private and is reached through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.activity_debug. */
public final class ActivityDebugBinding implements ViewBinding {
    /**
     * The root view itself, which bind casts to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is non-null once a binding exists, because bind throws before the
     * constructor runs if any lookup fails.
     */
    public final LinearLayout layoutContent;

    public final TextView tvRouteIds;

    public final TextView tvPingInternet;

    public final TextView tvPingApi;

    public final TextView tvPingCourier;

    public final TextView tvFailedApiRequest;

    /**
     * Typed as LinearLayout: findChildViewById returns a generic type, so a view of another class
     * under this id fails with ClassCastException in bind rather than later.
     */
    public final LinearLayout tblLastFailedApiRequest;

    public final TextView tvDriverId;

    public final TextView tvSystemId;

    public final TextView tvSystemDate;

    public final TextView tvInferredDate;

    public final TextView tvDrift;

    public final TextView tvLastSync;

    /**
     * tvText61 and tvText62 are bound by their ids like the rest and have no special handling.
     */
    public final TextView tvText61;

    public final TextView tvText62;

    public final TextView tvDevicePhoneModel;

    public final TextView tvNetworkType;

    /**
     * The only view here typed as a Button; all the other leaf views are TextViews.
     */
    public final Button btnSendDeviceLogs;

    /**
     * Private: instances come only from bind, which has already checked every view.
     */
    private ActivityDebugBinding(LinearLayout rootView, LinearLayout layoutContent, TextView tvRouteIds, TextView tvPingInternet, TextView tvPingApi, TextView tvPingCourier, TextView tvFailedApiRequest, LinearLayout tblLastFailedApiRequest, TextView tvDriverId, TextView tvSystemId, TextView tvSystemDate, TextView tvInferredDate, TextView tvDrift, TextView tvLastSync, TextView tvText61, TextView tvText62, TextView tvDevicePhoneModel, TextView tvNetworkType, Button btnSendDeviceLogs) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.tvRouteIds = tvRouteIds;
        this.tvPingInternet = tvPingInternet;
        this.tvPingApi = tvPingApi;
        this.tvPingCourier = tvPingCourier;
        this.tvFailedApiRequest = tvFailedApiRequest;
        this.tblLastFailedApiRequest = tblLastFailedApiRequest;
        this.tvDriverId = tvDriverId;
        this.tvSystemId = tvSystemId;
        this.tvSystemDate = tvSystemDate;
        this.tvInferredDate = tvInferredDate;
        this.tvDrift = tvDrift;
        this.tvLastSync = tvLastSync;
        this.tvText61 = tvText61;
        this.tvText62 = tvText62;
        this.tvDevicePhoneModel = tvDevicePhoneModel;
        this.tvNetworkType = tvNetworkType;
        this.btnSendDeviceLogs = btnSendDeviceLogs;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout parameters from the XML are not turned into real
     * LayoutParams.
     */
    public static ActivityDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; the root is added by hand afterwards, so a null
     * parent with attachToParent true throws NullPointerException. A parent given with
     * attachToParent false still supplies the root's layout parameters.
     */
    public static ActivityDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast at the end throws ClassCastException.
     */
    public static ActivityDebugBinding bind(View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names exactly the
        // view that was missing.
        int id;
        // A break from this labelled block skips the return and falls through to the error below.
        missingId: {
            id = R.id.layout_content;
            // The search covers the root's descendants but not the root itself.
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // The lookups run in a fixed order, so when several ids are missing only the first in
            // this order is reported.
            id = R.id.tv_route_ids;
            TextView tvRouteIds = ViewBindings.findChildViewById(rootView, id);
            if (tvRouteIds == null) {
                break missingId;
            }

            id = R.id.tv_ping_internet;
            TextView tvPingInternet = ViewBindings.findChildViewById(rootView, id);
            if (tvPingInternet == null) {
                break missingId;
            }

            id = R.id.tv_ping_api;
            TextView tvPingApi = ViewBindings.findChildViewById(rootView, id);
            if (tvPingApi == null) {
                break missingId;
            }

            id = R.id.tv_ping_courier;
            TextView tvPingCourier = ViewBindings.findChildViewById(rootView, id);
            if (tvPingCourier == null) {
                break missingId;
            }

            id = R.id.tv_failed_api_request;
            TextView tvFailedApiRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvFailedApiRequest == null) {
                break missingId;
            }

            // Found the same way as the TextViews; its declared type comes only from the
            // assignment.
            id = R.id.tbl_last_failed_api_request;
            LinearLayout tblLastFailedApiRequest = ViewBindings.findChildViewById(rootView, id);
            if (tblLastFailedApiRequest == null) {
                break missingId;
            }

            id = R.id.tv_driver_id;
            TextView tvDriverId = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverId == null) {
                break missingId;
            }

            id = R.id.tv_system_id;
            TextView tvSystemId = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemId == null) {
                break missingId;
            }

            id = R.id.tv_system_date;
            TextView tvSystemDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemDate == null) {
                break missingId;
            }

            id = R.id.tv_inferred_date;
            TextView tvInferredDate = ViewBindings.findChildViewById(rootView, id);
            if (tvInferredDate == null) {
                break missingId;
            }

            id = R.id.tv_drift;
            TextView tvDrift = ViewBindings.findChildViewById(rootView, id);
            if (tvDrift == null) {
                break missingId;
            }

            id = R.id.tv_last_sync;
            TextView tvLastSync = ViewBindings.findChildViewById(rootView, id);
            if (tvLastSync == null) {
                break missingId;
            }

            id = R.id.tv_text61;
            TextView tvText61 = ViewBindings.findChildViewById(rootView, id);
            if (tvText61 == null) {
                break missingId;
            }

            id = R.id.tv_text62;
            TextView tvText62 = ViewBindings.findChildViewById(rootView, id);
            if (tvText62 == null) {
                break missingId;
            }

            id = R.id.tv_device_phone_model;
            TextView tvDevicePhoneModel = ViewBindings.findChildViewById(rootView, id);
            if (tvDevicePhoneModel == null) {
                break missingId;
            }

            id = R.id.tv_network_type;
            TextView tvNetworkType = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkType == null) {
                break missingId;
            }

            // The last required view; passing this check means every lookup succeeded.
            id = R.id.btn_send_device_logs;
            Button btnSendDeviceLogs = ViewBindings.findChildViewById(rootView, id);
            if (btnSendDeviceLogs == null) {
                break missingId;
            }

            // Every argument here has been checked for null, which is what keeps the public fields
            // non-null.
            return new ActivityDebugBinding((LinearLayout) rootView, layoutContent, tvRouteIds, tvPingInternet, tvPingApi, tvPingCourier, tvFailedApiRequest, tblLastFailedApiRequest, tvDriverId, tvSystemId, tvSystemDate, tvInferredDate, tvDrift, tvLastSync, tvText61, tvText62, tvDevicePhoneModel, tvNetworkType, btnSendDeviceLogs);
        }
        // getResourceName returns the full package:type/entry name, which makes the message say
        // which view in which layout was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time stops a layout that is missing a view from producing a binding with
        // null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
