/*
 * Shows a cancelable reminder with an amount and a "collected" button, and passes the dialog's
 * arguments back to the host activity. The caller must put a double under "cod" in the arguments
 * before showing it. onCreateDialog reads that amount, formats it with a currency symbol and wires
 * the button. onClickCollected forwards the whole argument bundle to the host's listener.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.CustomStringUtil;

import analytics.Analytics;
import java.math.BigDecimal;

public class CodReminderCustomDialog extends DialogFragment {
    private CodReminderListener listener;

    /**
     * Copied from the "cod" argument each time the dialog is built, so recreating the dialog reads
     * it again from the arguments.
     */
    private double codAmount;

    @BindView(R.id.button_collected)
    LinearLayout mBtnCollected;

    @BindView(R.id.text_view_cod)
    TextView mTextViewCod;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listener = (CodReminderListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement CodReminderCustomDialogInterface");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Analytics.logEvent("last_custom_dialog_shown", "CodReminder");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        final LayoutInflater inflater = getActivity().getLayoutInflater();

        final View rootView = inflater.inflate(R.layout.custom_dialog_cod_reminder, null);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(rootView);
        setCancelable(true);

        ButterKnife.bind(this, rootView);

        final Bundle savedBundle = getArguments();

        // getArguments must not be null here. If the bundle lacks "cod", getDouble returns 0.0 and
        // the text shows a zero amount.
        codAmount = savedBundle.getDouble("cod");
        // BigDecimal.valueOf goes through Double.toString, so 12.5 becomes the decimal 12.5 rather
        // than the binary expansion that new BigDecimal(12.5) would give.
        mTextViewCod.setText(CustomStringUtil.getCurrencyStringWithSymbol(BigDecimal.valueOf(codAmount)));

        mBtnCollected.setOnClickListener(this::onClickCollected);

        return builder.create();
    }

    private void onClickCollected(View view) {
        // The host gets the full argument bundle, including any keys besides "cod". The dialog
        // does not dismiss itself here.
        listener.onCodCollected(getArguments());
    }

    public interface CodReminderListener {
        void onCodCollected(Bundle bundle);
    }
}
