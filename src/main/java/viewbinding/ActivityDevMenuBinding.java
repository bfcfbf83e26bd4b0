/*
 * Inflates the dev menu layout and resolves each view it needs by ID into final fields, failing
 * fast when one is absent. inflate always inflates without attaching, then adds the root to the
 * parent itself when asked. Both inflate overloads end in bind. bind looks the views up in a fixed
 * order, stops at the first one it cannot find and throws with that view's resource name. Only
 * when all nineteen views are found does it build the binding around the root, which must be a
 * LinearLayout.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.LabeledSpinner;

/** View binding for R.layout.activity_dev_menu. */
public final class ActivityDevMenuBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot; the named fields below are views found inside
     * it.
     */
    private final LinearLayout rootView;

    /**
     * Nine switches follow, each found by its own ID in bind; what they control is up to the
     * screen that reads them.
     */
    public final SwitchCompat switchPodGuidedFlow;

    public final SwitchCompat switchAkiraFlow;

    public final SwitchCompat switchLeakCanary;

    public final SwitchCompat switchWaypointSequencingV2;

    public final SwitchCompat switchScanParcelsBeforeDelivery;

    public final SwitchCompat switchRequireScanningForRpu;

    public final SwitchCompat switchDelayFcmTokenUploader;

    public final SwitchCompat switchScanAllPickup;

    public final SwitchCompat switchScanningRequired;

    public final LabeledSpinner spinnerSystemId;

    public final EditText editTextHost;

    public final Button buttonSetHost;

    public final Button buttonResetHost;

    public final Button buttonExpireToken;

    public final Button buttonCopyAuthToken;

    public final Button buttonResetSyncTimes;

    public final TextView textPing;

    /**
     * A ComposeView, so the screen can set Compose content at this spot inside the view layout.
     */
    public final ComposeView composeFeatures;

    public final LinearLayout layoutContent;

    /**
     * Private, so instances come only from bind, which passes views already checked for null.
     */
    private ActivityDevMenuBinding(LinearLayout rootView, SwitchCompat switchPodGuidedFlow, SwitchCompat switchAkiraFlow, SwitchCompat switchLeakCanary, SwitchCompat switchWaypointSequencingV2, SwitchCompat switchScanParcelsBeforeDelivery, SwitchCompat switchRequireScanningForRpu, SwitchCompat switchDelayFcmTokenUploader, SwitchCompat switchScanAllPickup, SwitchCompat switchScanningRequired, LabeledSpinner spinnerSystemId, EditText editTextHost, Button buttonSetHost, Button buttonResetHost, Button buttonExpireToken, Button buttonCopyAuthToken, Button buttonResetSyncTimes, TextView textPing, ComposeView composeFeatures, LinearLayout layoutContent) {
        this.rootView = rootView;
        this.switchPodGuidedFlow = switchPodGuidedFlow;
        this.switchAkiraFlow = switchAkiraFlow;
        this.switchLeakCanary = switchLeakCanary;
        this.switchWaypointSequencingV2 = switchWaypointSequencingV2;
        this.switchScanParcelsBeforeDelivery = switchScanParcelsBeforeDelivery;
        this.switchRequireScanningForRpu = switchRequireScanningForRpu;
        this.switchDelayFcmTokenUploader = switchDelayFcmTokenUploader;
        this.switchScanAllPickup = switchScanAllPickup;
        this.switchScanningRequired = switchScanningRequired;
        this.spinnerSystemId = spinnerSystemId;
        this.editTextHost = editTextHost;
        this.buttonSetHost = buttonSetHost;
        this.buttonResetHost = buttonResetHost;
        this.buttonExpireToken = buttonExpireToken;
        this.buttonCopyAuthToken = buttonCopyAuthToken;
        this.buttonResetSyncTimes = buttonResetSyncTimes;
        this.textPing = textPing;
        this.composeFeatures = composeFeatures;
        this.layoutContent = layoutContent;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, the type bind casts the root
     * to.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent to build layout params from, so the root's
     * layout_width and layout_height do not apply until the view is added somewhere.
     */
    public static ActivityDevMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDevMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so root is the layout's own view rather
        // than the parent. The parent, when given, still supplies layout params, and the root is
        // then added by hand.
        View root = inflater.inflate(R.layout.activity_dev_menu, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDevMenuBinding bind(View rootView) {
        int id;
        // Each lookup breaks out of this labeled block on null and jumps to the throw below;
        // reaching the return means every view was found.
        missingId: {
            // id is set before each lookup, so after a break it holds the ID that failed.
            id = R.id.switch_pod_guided_flow;
            SwitchCompat switchPodGuidedFlow = ViewBindings.findChildViewById(rootView, id);
            if (switchPodGuidedFlow == null) {
                break missingId;
            }

            id = R.id.switch_akira_flow;
            SwitchCompat switchAkiraFlow = ViewBindings.findChildViewById(rootView, id);
            if (switchAkiraFlow == null) {
                break missingId;
            }

            id = R.id.switch_leak_canary;
            SwitchCompat switchLeakCanary = ViewBindings.findChildViewById(rootView, id);
            if (switchLeakCanary == null) {
                break missingId;
            }

            id = R.id.switch_waypoint_sequencing_v2;
            SwitchCompat switchWaypointSequencingV2 = ViewBindings.findChildViewById(rootView, id);
            if (switchWaypointSequencingV2 == null) {
                break missingId;
            }

            id = R.id.switch_scan_parcels_before_delivery;
            SwitchCompat switchScanParcelsBeforeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (switchScanParcelsBeforeDelivery == null) {
                break missingId;
            }

            id = R.id.switch_require_scanning_for_rpu;
            SwitchCompat switchRequireScanningForRpu = ViewBindings.findChildViewById(rootView, id);
            if (switchRequireScanningForRpu == null) {
                break missingId;
            }

            id = R.id.switch_delay_fcm_token_uploader;
            SwitchCompat switchDelayFcmTokenUploader = ViewBindings.findChildViewById(rootView, id);
            if (switchDelayFcmTokenUploader == null) {
                break missingId;
            }

            id = R.id.switch_scan_all_pickup;
            SwitchCompat switchScanAllPickup = ViewBindings.findChildViewById(rootView, id);
            if (switchScanAllPickup == null) {
                break missingId;
            }

            id = R.id.switch_scanning_required;
            SwitchCompat switchScanningRequired = ViewBindings.findChildViewById(rootView, id);
            if (switchScanningRequired == null) {
                break missingId;
            }

            id = R.id.spinner_system_id;
            // findChildViewById is generic, so if the view at spinner_system_id is not a
            // LabeledSpinner this assignment throws ClassCastException.
            LabeledSpinner spinnerSystemId = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSystemId == null) {
                break missingId;
            }

            id = R.id.edit_text_host;
            EditText editTextHost = ViewBindings.findChildViewById(rootView, id);
            if (editTextHost == null) {
                break missingId;
            }

            id = R.id.button_set_host;
            Button buttonSetHost = ViewBindings.findChildViewById(rootView, id);
            if (buttonSetHost == null) {
                break missingId;
            }

            id = R.id.button_reset_host;
            Button buttonResetHost = ViewBindings.findChildViewById(rootView, id);
            if (buttonResetHost == null) {
                break missingId;
            }

            id = R.id.button_expire_token;
            Button buttonExpireToken = ViewBindings.findChildViewById(rootView, id);
            if (buttonExpireToken == null) {
                break missingId;
            }

            id = R.id.button_copy_auth_token;
            Button buttonCopyAuthToken = ViewBindings.findChildViewById(rootView, id);
            if (buttonCopyAuthToken == null) {
                break missingId;
            }

            id = R.id.button_reset_sync_times;
            Button buttonResetSyncTimes = ViewBindings.findChildViewById(rootView, id);
            if (buttonResetSyncTimes == null) {
                break missingId;
            }

            id = R.id.text_ping;
            TextView textPing = ViewBindings.findChildViewById(rootView, id);
            if (textPing == null) {
                break missingId;
            }

            id = R.id.compose_features;
            ComposeView composeFeatures = ViewBindings.findChildViewById(rootView, id);
            if (composeFeatures == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // Even when every child was found, this cast throws ClassCastException if the layout's
            // root is not a LinearLayout.
            return new ActivityDevMenuBinding((LinearLayout) rootView, switchPodGuidedFlow, switchAkiraFlow, switchLeakCanary, switchWaypointSequencingV2, switchScanParcelsBeforeDelivery, switchRequireScanningForRpu, switchDelayFcmTokenUploader, switchScanAllPickup, switchScanningRequired, spinnerSystemId, editTextHost, buttonSetHost, buttonResetHost, buttonExpireToken, buttonCopyAuthToken, buttonResetSyncTimes, textPing, composeFeatures, layoutContent);
        }
        // Turns the failed ID into its full resource name: if the third lookup fails, the message
        // ends in a name of the form package:id/switch_leak_canary.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never get a binding with a null field, since there is no
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
