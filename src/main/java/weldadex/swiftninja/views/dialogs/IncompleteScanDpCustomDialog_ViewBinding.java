/*
 * Binds IncompleteScanDpCustomDialog's two actions. The constructor finds text_continue_scan and
 * text_end_scan in the inflated layout and sends debounced clicks to onClickContinueScan and
 * onClickEndScan. No view fields are assigned, since the dialog reads nothing from its layout.
 * unbind clears the target and both listeners, so neither view keeps the dialog reachable.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import weldadex.swiftninja.R;

public class IncompleteScanDpCustomDialog_ViewBinding implements Unbinder {

    private IncompleteScanDpCustomDialog target;

    private View continueScanView;
    private View endScanView;

    @UiThread
    public IncompleteScanDpCustomDialog_ViewBinding(final IncompleteScanDpCustomDialog target, View source) {
        this.target = target;

        continueScanView = Utils.findRequiredView(source, R.id.text_continue_scan, "method 'onClickContinueScan'");
        continueScanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClickContinueScan();
            }
        });

        // findRequiredView throws when the id is missing, with the handler name in the message, so
        // a layout without this action fails at bind time rather than at the first click.
        endScanView = Utils.findRequiredView(source, R.id.text_end_scan, "method 'onClickEndScan'");
        endScanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClickEndScan();
            }
        });
    }

    @Override
    public void unbind() {
        target = null;

        continueScanView.setOnClickListener(null);
        continueScanView = null;

        endScanView.setOnClickListener(null);
        endScanView = null;
    }
}
