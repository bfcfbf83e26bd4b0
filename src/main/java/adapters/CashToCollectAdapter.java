/*
 * Shows a list of parcels as bill rows, followed by one final row with the total cash to collect.
 * The row count is the parcel count plus one, and getItemViewType marks parcel positions as type 1
 * and the last position as type 2. Each holder keeps its type, so bindViewHolder knows which of
 * the two sections in the shared layout to show and fill. A null instruction or pickup amount
 * shows a fallback string that is read when the holder is built.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.List;

import app.binding.ParcelBillItemBinding;
import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.utils.CustomStringUtil;

public class CashToCollectAdapter extends
        RecyclerView.Adapter {
    /**
     * Read by adapter position for type 1 rows; must not be null, since getItemCount calls size on
     * it.
     */
    private List parcels;
    /**
     * Shown with a currency symbol in the last row.
     */
    private BigDecimal totalAmount;
    private Context context;

    public CashToCollectAdapter(Context context, List parcels, BigDecimal totalAmount) {
        this.context = context;
        this.parcels = parcels;
        this.totalAmount = totalAmount;
    }

    /**
     * Both sections live in one inflated layout, so each branch hides the section it does not
     * fill.
     */
    public void bindViewHolder(CashViewHolder viewHolder, int position) {
        if (viewHolder.viewType == 1) {
            Parcel parcel = (Parcel) parcels.get(position);
            viewHolder.instructionRow.setVisibility(View.VISIBLE);
            viewHolder.cashRow.setVisibility(View.GONE);

            if(parcel.getInstruction() != null) {
                viewHolder.instructionText.setText(parcel.getInstruction());
            } else {
                viewHolder.instructionText.setText(viewHolder.unknownNameText);
            }

            if(parcel.getCashPickup() != null) {
                viewHolder.cashPickupText.setText(CustomStringUtil.getCurrencyStringWithoutSymbol(parcel.getCashPickup()));
            } else {
                viewHolder.cashPickupText.setText(viewHolder.unknownNameText);
            }

        } else if (viewHolder.viewType == 2) {
            viewHolder.instructionRow.setVisibility(View.GONE);
            viewHolder.cashRow.setVisibility(View.VISIBLE);
            viewHolder.cashAmountText.setText(CustomStringUtil.getCurrencyStringWithSymbol(totalAmount));
        }
    }

    @Override
    public CashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_cash_to_collect_orders, parent, false);
        return new CashViewHolder(v, viewType);
    }

    @Override
    public int getItemCount() {
        // The extra row holds the total: with 3 parcels this returns 4, and with an empty list it
        // still shows the total row alone.
        return parcels.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 parcels: positions 0 to 2 give type 1, and position 3 gives type 2.
        if (position < parcels.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come from onCreateViewHolder, which builds only CashViewHolder, so the cast
        // holds for this adapter.
        this.bindViewHolder((CashViewHolder)holder, position);
    }

    public class CashViewHolder extends RecyclerView.ViewHolder{
        ParcelBillItemBinding binding;
        TextView instructionText;
        TextView cashPickupText;

        TextView cashAmountText;
        RelativeLayout instructionRow;
        RelativeLayout cashRow;

        String unknownNameText;

        /**
         * Set at creation from the viewType RecyclerView passed to onCreateViewHolder;
         * bindViewHolder branches on it instead of working the type out again from the position.
         */
        protected int viewType;

        public CashViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;

            this.binding = ParcelBillItemBinding.bind(itemView);
            this.instructionText = this.binding.textParcelBillId;
            this.cashPickupText = this.binding.textParcelAmount;
            this.cashAmountText = this.binding.textParcelAmountTotal;
            this.instructionRow = this.binding.relativeLayoutItemHolder;
            this.cashRow = this.binding.layoutTotal;
            this.unknownNameText = ContextCompat.getString(itemView.getContext(), R.string.text_unknown_name);
        }
    }
}
