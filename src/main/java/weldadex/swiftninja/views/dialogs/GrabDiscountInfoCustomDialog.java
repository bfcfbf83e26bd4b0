/*
 * Shows a discount amount and a message in a dialog with a single confirm action. newInstance
 * stores both values in the arguments. onCreateDialog binds the views and the discount-amount
 * string resource, formats the amount as currency through CustomStringUtil, inserts it into that
 * resource and sets the message text. The confirm handler only dismisses.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.CustomStringUtil;
import java.math.BigDecimal;

public class GrabDiscountInfoCustomDialog extends DialogFragment {

    /**
     * Filled during binding; it is a format string whose placeholder receives the currency text.
     */
    @BindString(R.string.text_discount_amount)
    String resStringDiscountAmount;

    @BindView(R.id.text_view_discount_amount)
    TextView mTextDiscountAmount;
    @BindView(R.id.text_view_grab_message)
    TextView mTextGrabMessage;

    public static GrabDiscountInfoCustomDialog newInstance(double discountAmount, String message) {
        GrabDiscountInfoCustomDialog dialogFragment = new GrabDiscountInfoCustomDialog();

        Bundle bundle = new Bundle();
        bundle.putDouble("discountAmount", discountAmount);
        bundle.putString("message", message);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_grab_discount_info, null);
        builder.setView(rootView);
        ButterKnife.bind(this, rootView);

        // A missing key gives 0 and an empty message, so the dialog still shows something.
        double discountAmount = getArguments().getDouble("discountAmount", 0d);
        String message = getArguments().getString("message", "");

        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than
        // the long binary expansion that new BigDecimal(0.1) would give.
        String discountAmountStr = CustomStringUtil.getCurrencyStringWithSymbol(BigDecimal.valueOf(discountAmount));
        // Needs the bind call above, which is what fills resStringDiscountAmount.
        mTextDiscountAmount.setText(String.format(resStringDiscountAmount, discountAmountStr));
        mTextGrabMessage.setText(message);

        return builder.create();
    }

    /**
     * Wired to text_action_proceed by the binding class.
     */
    @OnClick
    void onClickOk() {
        dismiss();
    }
}
