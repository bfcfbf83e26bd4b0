/*
 * Shows a summary of the parcel's weight, delivery area and total cost, with all values pulled
 * from the host activity through CostDataProvider. Nothing is drawn in onCreateView. The text is
 * filled only from setUserVisibleHint, and only while the fragment is visible.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.DPZone;
import weldadex.swiftninja.mvvm.domain.model.Parcel;
import weldadex.swiftninja.utils.CustomStringUtil;
import java.math.BigDecimal;

public class GrabParcelCostFragment extends Fragment {
    /**
     * Implemented by the host activity. onAttach casts the context to this type and leaves host
     * null if the cast fails.
     */
    public interface CostDataProvider {
        double getTotalCost();

        Parcel getParcel();

        DPZone getZone();
    }

    @BindView(R.id.text_view_parcel_info)
    TextView mTextParcelInfo;
    @BindView(R.id.text_view_total_parcel_cost)
    TextView mTextTotalParcelCost;

    @BindString(R.string.text_weight_kg)
    String resStringWeightKg;

    private CostDataProvider host;

    private double totalCost = 0.00;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            host = (CostDataProvider) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_grab_parcel_cost, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This checks isVisible() rather than isVisibleToUser, so the summary is refreshed on any
        // hint change that happens while the view is shown.
        if (isVisible()) {
            totalCost = host.getTotalCost();

            Parcel parcel = host.getParcel();
            DPZone zone = host.getZone();

            // The weight is concatenated directly with the unit string. For example, a weight of
            // 3.0 gives "3.0" followed by the unit text.
            String parcelWeightText = parcel.getParcelWeight() + resStringWeightKg;

            String parcelPostCodeText = "";
            // With no zone, the second line is empty. Otherwise the three zone levels are joined
            // with single spaces.
            if (zone != null) {
                parcelPostCodeText = zone.getL1name() + " " + zone.getL2name() + " " + zone.getL3name();
            }

            mTextParcelInfo.setText(parcelWeightText + "\n" + parcelPostCodeText);
            // BigDecimal.valueOf goes through Double.toString, so a cost of 12.5 becomes exactly
            // 12.5 rather than its binary expansion before formatting.
            mTextTotalParcelCost.setText(CustomStringUtil.getCurrencyStringWithSymbol(BigDecimal.valueOf(totalCost)));
        }
    }
}
