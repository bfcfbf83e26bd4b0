/*
 * Lists rejected scans and lets the user proceed with a handover route. The caller must supply
 * three serializable arguments: invalidScanMap from tracking ID to an integer type,
 * validTrackingIdsMap, and routePayload. onCreateDialog reads them, turns each invalid-scan entry
 * into an InvalidScanBean, and shows the list in a RecyclerView whose proceed button calls
 * onProceed. The dialog cannot be cancelled, so the proceed button is the user's way to close it.
 * The host is notified only when some valid tracking IDs remain.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.beans.HandoverRouteBean;
import weldadex.swiftninja.beans.InvalidScanBean;
import weldadex.swiftninja.views.adapters.InvalidScanListAdapter;

import analytics.Analytics;

public class InvalidScanCustomDialog extends DialogFragment {

    public interface InvalidScanCustomDialogListener {
        void onInvalidScansProceed(Long routeId);
    }

    private InvalidScanCustomDialogListener listener;

    @BindView(R.id.recycler_view_invalid_scans)
    RecyclerView mRecyclerViewInvalidScans;
    @BindView(R.id.button_proceed)
    LinearLayout mButtonProceed;

    /**
     * These defaults are replaced by the arguments in onCreateDialog and only matter before that.
     */
    private Map<String, Integer> invalidScanMap = new HashMap<>();
    private Map<String, String> validTrackingIdsMap = new HashMap<>();
    private HandoverRouteBean routePayload = new HandoverRouteBean();
    private List<InvalidScanBean> invalidScans = new ArrayList<>();

    /**
     * Always dismisses. The listener gets the route ID only if validTrackingIdsMap has at least
     * one entry, so when every scan is invalid the dialog just closes.
     */
    private void onProceed(View view) {
        Integer handoverId = routePayload.getRouteId();

        if (validTrackingIdsMap.size() > 0) {
            // The Integer route ID is unboxed and widened to long for the callback.
            listener.onInvalidScansProceed((long)handoverId);
        }

        dismiss();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewInvalidScans.setLayoutManager(layoutManager);
        mRecyclerViewInvalidScans.setHasFixedSize(true);

        // The adapter receives the list filled in onCreateDialog, so setupRecyclerView must run
        // after that loop.
        InvalidScanListAdapter invalidScansListAdapter = new InvalidScanListAdapter(invalidScans);
        mRecyclerViewInvalidScans.setAdapter(invalidScansListAdapter);
        mButtonProceed.setOnClickListener((this::onProceed));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (InvalidScanCustomDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement InvalidScanCustomDialogListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Analytics.setCustomKey("last_custom_dialog_shown", "InvalidScan");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_invalid_scans, null);
        builder.setView(rootView);
        ButterKnife.bind(this, rootView);

        // Back presses and outside taps do not close the dialog.
        setCancelable(false);
        // Unchecked casts: the caller must have put serializable maps and a HandoverRouteBean
        // under these exact keys.
        invalidScanMap = (Map<String, Integer>) getArguments().getSerializable("invalidScanMap");
        validTrackingIdsMap = (Map<String, String>) getArguments().getSerializable("validTrackingIdsMap");
        routePayload = (HandoverRouteBean) getArguments().getSerializable("routePayload");

        // Makes one bean per map entry, in the map's iteration order; for {"A"=1, "B"=2} the list
        // gets two rows, A with type 1 and B with type 2.
        for (Map.Entry<String, Integer> entry : invalidScanMap.entrySet()) {
            InvalidScanBean invalidScan = new InvalidScanBean();
            invalidScan.setTrackingId(entry.getKey());
            invalidScan.setType(entry.getValue());

            invalidScans.add(invalidScan);
        }

        setupRecyclerView();

        return builder.create();
    }
}
