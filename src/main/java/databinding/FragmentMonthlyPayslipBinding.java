/*
 * Binds only the root of its layout: bind does no child lookups, so it never throws the
 * missing-view error, and it fails only with ClassCastException when the root is not a
 * LinearLayout. There is no inflate method, so callers inflate the layout themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import weldadex.swiftninja.R;

/** View binding for R.layout.fragment_monthly_payslip. */
public final class FragmentMonthlyPayslipBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentMonthlyPayslipBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMonthlyPayslipBinding bind(View rootView) {
        return new FragmentMonthlyPayslipBinding((LinearLayout) rootView);
    }
}
