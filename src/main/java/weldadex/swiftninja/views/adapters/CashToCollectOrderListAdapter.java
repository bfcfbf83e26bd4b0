/*
 * Shows the parcels to collect cash for in a RecyclerView, followed by one extra row holding the
 * cash total. The constructor sums each parcel's cash pickup once. getItemViewType marks list
 * positions as parcel rows (1) and the extra last position as the total row (2).
 * onCreateViewHolder stores that type in the holder, and onBindViewHolder uses it to show either
 * the item layout or the total layout of the same inflated row.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.utils.CustomStringUtil;

public class CashToCollectOrderListAdapter extends RecyclerView.Adapter<CashToCollectOrderListAdapter.ViewHolder> {

    private List<Parcel> parcels;
    private Context context;
    /**
     * Sum of the non-null cash pickups, computed only in the constructor, so later changes to
     * parcels are not reflected.
     */
    private double cashTotal = 0;

    public CashToCollectOrderListAdapter(Context context, List<Parcel> parcels) {
        this.context = context;
        this.parcels = parcels;

        // Parcels with no cash pickup are skipped; for example, pickups 10.50, null and 4.25 give
        // 14.75.
        for (Parcel parcel : parcels) {
            if (parcel.getCashPickup() != null) {
                cashTotal += parcel.getCashPickup().doubleValue();
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_parcel_bill_id)
        TextView mTextViewBillId;

        @BindView(R.id.text_parcel_amount)
        TextView mTextViewOrderAmount;

        @BindView(R.id.text_parcel_amount_total)
        TextView mTextViewOrderAmountTotal;

        @BindView(R.id.relative_layout_item_holder)
        RelativeLayout mLayoutItem;

        @BindView(R.id.layout_total)
        RelativeLayout mLayoutTotal;

        @BindString(R.string.text_unknown_name)
        String resStringUnknown;

        /**
         * Row type from getItemViewType, fixed for the holder's life; RecyclerView reuses a holder
         * only for positions of the same type.
         */
        protected int viewType;

        public ViewHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every row inflates both layouts, so each branch sets both visibilities to hide the one
        // it does not use.
        if (holder.viewType == 1) {

            Parcel parcel = parcels.get(position);

            holder.mLayoutItem.setVisibility(View.VISIBLE);
            holder.mLayoutTotal.setVisibility(View.GONE);

            // A null instruction or a null cash pickup falls back to the unknown-name string.
            if (parcel.getInstruction() != null) {
                holder.mTextViewBillId.setText(parcel.getInstruction());
            } else {
                holder.mTextViewBillId.setText(holder.resStringUnknown);
            }

            if (parcel.getCashPickup() != null) {
                holder.mTextViewOrderAmount.setText(CustomStringUtil.getCurrencyStringWithoutSymbol(parcel.getCashPickup()));
            } else {
                holder.mTextViewOrderAmount.setText(holder.resStringUnknown);
            }

        } else if (holder.viewType == 2) {

            holder.mLayoutItem.setVisibility(View.GONE);
            holder.mLayoutTotal.setVisibility(View.VISIBLE);

            holder.mTextViewOrderAmountTotal.setText(CustomStringUtil.getCurrencyStringWithSymbol(BigDecimal.valueOf(cashTotal)));
        }
    }

    @Override
    public CashToCollectOrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                       int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.list_cash_to_collect_orders, parent,
                        false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public int getItemCount() {
        // With three parcels this returns 4: positions 0 to 2 are parcels and 3 is the total. An
        // empty list still shows the total row.
        return parcels.size() + 1; // Additional 1 is for the total row
    }

    @Override
    public int getItemViewType(int position) {
        if (position < parcels.size()) {
            return 1;
        } else {
            return 2;
        }
    }
}
