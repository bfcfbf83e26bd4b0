/*
 * Shows a help dialog on where to find a verification code, using one layout that switches to a
 * shorter variant for DP pickups. newInstance stores the isDpPickup flag in the fragment
 * arguments. onCreateDialog reads the flag back after ButterKnife has filled the bound views, then
 * rewrites step two and hides step three when the flag is set. The go-back handler only dismisses.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;

import analytics.Analytics;

public class FindVerificationCodeCustomDialog extends DialogFragment {

    @BindView(R.id.text_second_point)
    TextView mTextSecondPoint;
    @BindView(R.id.table_row_third)
    TableRow mTableRowThirdPoint;

    public static FindVerificationCodeCustomDialog newInstance(boolean isDpPickup) {
        FindVerificationCodeCustomDialog dialogFragment = new FindVerificationCodeCustomDialog();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isDpPickup", isDpPickup);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Analytics.setCustomKey("last_custom_dialog_shown", "FindVerificationCode");

        boolean isDpPickup = getArguments().getBoolean("isDpPickup", false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_find_verification_code, null);
        builder.setView(rootView);
        // Must run before the isDpPickup branch, which writes to mTextSecondPoint and
        // mTableRowThirdPoint; until binding those fields are null.
        ButterKnife.bind(this, rootView);

        if (isDpPickup) {
            mTextSecondPoint.setText(getResources().getString(R.string.text_find_verification_code_dp_step_two));
            // GONE removes the row from layout as well as hiding it, so no blank gap is left where
            // step three was.
            mTableRowThirdPoint.setVisibility(View.GONE);
        }

        return builder.create();
    }

    /**
     * The go-back view is wired to this method by the companion binding class, which looks up
     * text_button_go_back.
     */
    @OnClick
    void onClickGoBack() {
        dismiss();
    }
}
