/*
 * Shows a cancelable dialog with a single tracking ID, which the caller passes through
 * newInstance. onCreateDialog inflates the layout, binds the text view and writes the ID from the
 * arguments into it. onClickGotIt, which the binding class attaches to the confirm action, closes
 * the dialog.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;

public class DuplicateTrackingIdDialog extends DialogFragment {

    @BindView(R.id.text_view_tracking_id)
    TextView mTextTrackingId;

    public static DuplicateTrackingIdDialog newInstance(String trackingId) {
        DuplicateTrackingIdDialog frag = new DuplicateTrackingIdDialog();
        Bundle args = new Bundle();
        args.putString("trackingId", trackingId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View rootView = inflater.inflate(R.layout.custom_dialog_duplicate_tracking_id, null);

        // This sets cancel behaviour on the AlertDialog builder, while the fragment's own
        // cancelable flag is left at its default.
        builder.setCancelable(true).setView(rootView);

        ButterKnife.bind(this, rootView);

        final Bundle savedBundle = getArguments();

        // Arguments must be present, as set by newInstance; if the key is missing, the text
        // becomes empty.
        String trackingId = savedBundle.getString("trackingId", "");
        mTextTrackingId.setText(trackingId);

        return builder.create();
    }

    @OnClick
    public void onClickGotIt() {
        dismiss();
    }
}
