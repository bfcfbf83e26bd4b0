/*
 * Builds a blocking dialog that lists outstanding and set-aside parcels and asks for a route
 * password before the host may continue. newInstance puts both lists into the arguments.
 * onCreateDialog reads the lists back, sorts each one by tracking ID, binds the views and shows a
 * card with a count and a list only for lists that are not empty. The two panel handlers toggle
 * their list's visibility and arrow icon, using a boolean flag per panel. Pressing Enter or Tab in
 * the password field asks the host listener to check the text, tells the host when it is valid,
 * and clears the field.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.views.adapters.ParcelTrackingIdsAdapter;

import analytics.Analytics;

public class DiscrepancyScansCustomDialog extends DialogFragment {

    /**
     * Format strings that take the parcel count; onCreateDialog fills them with String.format and
     * the list size.
     */
    @BindString(R.string.missing_parcels_count) String resStringMissingParcels;
    @BindString(R.string.set_aside_parcels_count) String resStringSetAsideParcels;

    @BindDrawable(R.drawable.ic_keyboard_arrow_down_white_24dp)
    Drawable resDrawableArrowDown;
    @BindDrawable(R.drawable.ic_keyboard_arrow_up_white_24dp)
    Drawable resDrawableArrowUp;

    @BindView(R.id.text_view_missing_parcels)
    TextView mTextMissingParcels;

    @BindView(R.id.text_view_set_aside_parcels)
    TextView mTextSetAsideParcels;

    @BindView(R.id.edit_route_password)
    EditText editTextRoutePassword;

    @BindView(R.id.recycler_view_missing_parcels)
    RecyclerView mRecyclerViewMissingParcels;

    @BindView(R.id.recycler_view_set_aside_parcels)
    RecyclerView mRecyclerViewSetAsideParcels;

    @BindView(R.id.card_view_missing_parcels)
    CardView mCardViewMissingParcels;

    @BindView(R.id.card_view_set_aside_parcels)
    CardView mCardViewSetAsideParcels;

    @BindView(R.id.image_view_expand_missing_parcels)
    ImageView mImageViewExpandMissingParcel;

    @BindView(R.id.image_view_expand_set_aside_parcels)
    ImageView mImageViewExpandSetAsideParcel;

    /**
     * Each flag records whether its list is shown. Because both start false, the first tap on a
     * panel takes the expand branch.
     */
    private boolean missingPanelExpanded = false;
    private boolean setAsidePanelExpanded = false;

    /**
     * Set in onAttach; it both checks the password and receives the success callback.
     */
    private ErrorScanDialogListener listener;

    public interface ErrorScanDialogListener {
        boolean isValidPassword(String textPw);
        void onPasswordVerified();
    }

    /**
     * Both arguments are cast to ArrayList, so a List of another class fails here with
     * ClassCastException. The analytics event is logged when the instance is created, even if it
     * is never shown.
     */
    public static DiscrepancyScansCustomDialog newInstance(List<Parcel> outStandingParcels, List<Parcel> setAsideParcels) {
        Analytics.logEvent("last_custom_dialog_shown", "IncompleteScan");

        DiscrepancyScansCustomDialog frag = new DiscrepancyScansCustomDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("outStandingParcels", (ArrayList<? extends android.os.Parcelable>) outStandingParcels);
        args.putParcelableArrayList("setAsideParcels", (ArrayList<? extends android.os.Parcelable>) setAsideParcels);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listener = (ErrorScanDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ErrorScanDialogListener");
        }
    }

    /**
     * Wired by the binding class to the go-back action. It hides the cursor before closing, since
     * cancel is otherwise disabled.
     */
    @OnClick
    void onClickCancel() {
        editTextRoutePassword.setCursorVisible(false);
        dismiss();
    }

    /**
     * Toggles the missing-parcels list. From false, it shows the list, sets the up arrow and sets
     * the flag to true; the next tap reverses each step.
     */
    @OnClick
    void onClickPanelMissingParcels() {
        if (missingPanelExpanded) {
            mRecyclerViewMissingParcels.setVisibility(View.GONE);
            mImageViewExpandMissingParcel.setImageDrawable(resDrawableArrowDown);
        } else {
            mRecyclerViewMissingParcels.setVisibility(View.VISIBLE);
            mImageViewExpandMissingParcel.setImageDrawable(resDrawableArrowUp);
        }

        // The flip comes after the branch, so the branch acts on the state from before the tap.
        missingPanelExpanded = !missingPanelExpanded;
    }

    /**
     * The same toggle as the missing panel, applied to the set-aside list and its own flag.
     */
    @OnClick
    void onClickPanelSetAsideParcels() {
        if (setAsidePanelExpanded) {
            mRecyclerViewSetAsideParcels.setVisibility(View.GONE);
            mImageViewExpandSetAsideParcel.setImageDrawable(resDrawableArrowDown);
        } else {
            mRecyclerViewSetAsideParcels.setVisibility(View.VISIBLE);
            mImageViewExpandSetAsideParcel.setImageDrawable(resDrawableArrowUp);
        }

        setAsidePanelExpanded = !setAsidePanelExpanded;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No title bar. With cancel disabled, back presses and taps outside do not close the
        // dialog; only onClickCancel or the host can.
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle savedBundle = getArguments();

        List<Parcel> outStandingParcels = new ArrayList<>();
        List<Parcel> setAsideParcels = new ArrayList<>();
        // A missing key leaves the empty list created above, so the sort and the isEmpty checks
        // below still work.
        if (savedBundle.containsKey("outStandingParcels")) {
            outStandingParcels = savedBundle.getParcelableArrayList("outStandingParcels");
        }

        if (savedBundle.containsKey("setAsideParcels")) {
            setAsideParcels = savedBundle.getParcelableArrayList("setAsideParcels");
        }

        // Ascending order by each tracking ID's compareTo, so both panels list parcels in the same
        // order each time.
        Collections.sort(outStandingParcels, new Comparator<Parcel>() {
            @Override
            public int compare(Parcel parcel1, Parcel parcel2) {
                return parcel1.getTrackingId().compareTo(parcel2.getTrackingId());
            }
        });

        Collections.sort(setAsideParcels, new Comparator<Parcel>() {
            @Override
            public int compare(Parcel parcel1, Parcel parcel2) {
                return parcel1.getTrackingId().compareTo(parcel2.getTrackingId());
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View rootView = inflater.inflate(R.layout.custom_dialog_password_required, null);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(rootView);

        // Binds views, resources and click handlers; every field used below is null until this
        // call.
        ButterKnife.bind(this, rootView);

        // An empty list leaves its card at the layout's own visibility and gives its list no
        // adapter.
        if (!outStandingParcels.isEmpty()) {
            mCardViewMissingParcels.setVisibility(View.VISIBLE);
            // For example, three outstanding parcels put 3 into the format string's placeholder.
            mTextMissingParcels.setText(String.format(resStringMissingParcels, outStandingParcels.size()));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerViewMissingParcels.setLayoutManager(linearLayoutManager);
            mRecyclerViewMissingParcels.setHasFixedSize(true);

            ParcelTrackingIdsAdapter trackingIdsAdapter = new ParcelTrackingIdsAdapter(outStandingParcels);
            mRecyclerViewMissingParcels.setAdapter(trackingIdsAdapter);
        }

        if (!setAsideParcels.isEmpty()) {
            mCardViewSetAsideParcels.setVisibility(View.VISIBLE);
            mTextSetAsideParcels.setText(String.format(resStringSetAsideParcels, setAsideParcels.size()));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerViewSetAsideParcels.setLayoutManager(linearLayoutManager);
            mRecyclerViewSetAsideParcels.setHasFixedSize(true);

            ParcelTrackingIdsAdapter trackingIdsAdapter = new ParcelTrackingIdsAdapter(setAsideParcels);
            mRecyclerViewSetAsideParcels.setAdapter(trackingIdsAdapter);
        }

        // Enter and Tab are acted on only for ACTION_DOWN.
        editTextRoutePassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(
                        event.getAction() == KeyEvent.ACTION_DOWN &&
                                (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_TAB)
                        ) {
                    // Reads the text before the check; the field is cleared below whatever the
                    // result.
                    String password = editTextRoutePassword.getText().toString();

                    // On success the dialog hides the cursor and notifies the host, but it does
                    // not dismiss itself.
                    if(listener.isValidPassword(password)) {
                        editTextRoutePassword.setCursorVisible(false);
                        listener.onPasswordVerified();
                    }

                    // The text is cleared after both a right and a wrong password, so a wrong one
                    // has to be typed again in full.
                    editTextRoutePassword.getText().clear();
                    // Consumes the key, so Enter or Tab does not go on to the field's default
                    // handling.
                    return true;
                }

                // All other keys, and every key-up event, go on to the field's default handling.
                return false;
            }
        });

        return builder.create();
    }
}
