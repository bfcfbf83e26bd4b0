/*
 * Lists expected parcels with their tracking id and failure reason, coloring each row by whether a
 * reason is set. Rows with a reason get the edit icon and a white or grey background. Rows without
 * one turn red and get the forward icon. Unless read-only, tapping a row passes its parcel to the
 * selection listener. The flags and the list are fixed at construction and read on every bind.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;

public class ExpectedParcelAdapter extends RecyclerView.Adapter<ExpectedParcelAdapter.ViewHolder> {

    private Context context;
    private List<Parcel> parcels;
    private ParcelSelectionListener selectionListener;
    /**
     * Boxed flag read with auto-unboxing in onBindViewHolder, so it must not be null when rows are
     * bound.
     */
    private Boolean isReadOnly;
    /**
     * Also unboxed on every bind; it only chooses the background of rows that already have a
     * reason.
     */
    private Boolean isHighlighted;

    public ExpectedParcelAdapter(Context context, List<Parcel> parcels, ParcelSelectionListener selectionListener, Boolean isReadOnly, Boolean isHighlighted) {
        this.context = context;
        this.parcels = parcels;
        this.selectionListener = selectionListener;
        this.isReadOnly = isReadOnly;
        this.isHighlighted = isHighlighted;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Parcel parcel = parcels.get(position);

        holder.textParcelId.setText(parcel.getTrackingId());
        holder.textParcelReason.setText(parcel.getFailureReason());

        // Null and empty reasons are treated the same, so both give the red forward-style row.
        if (parcel.getFailureReason() != null && !parcel.getFailureReason().isEmpty()){
            // The highlight flag applies to the whole list, not to single parcels.
            if (isHighlighted) {
                holder.layoutParcelExpected.setBackgroundColor(holder.resColorGreyBg);
            } else {
                holder.layoutParcelExpected.setBackgroundColor(holder.resColorWhiteBg);
            }

            //show edit button
            holder.imageViewProcess.setImageDrawable(holder.resDrawableEdit);
            holder.imageViewProcess.setColorFilter(holder.resColorDarkGreen);

        } else {
            //make the row color red
            holder.layoutParcelExpected.setBackgroundColor(holder.resColorRedBg);

            //show forward button
            holder.imageViewProcess.setImageDrawable(holder.resDrawableForward);
            holder.imageViewProcess.setColorFilter(holder.resColorIconRed);
        }

        // Each bind sets both the visibility and the listener, so a recycled row never keeps a
        // click handler from an earlier bind.
        if (isReadOnly) {
            holder.imageViewProcess.setVisibility(View.INVISIBLE);
            holder.layoutParcelExpected.setOnClickListener(null);
        } else {
            holder.imageViewProcess.setVisibility(View.VISIBLE);
            // The lambda captures the parcel object rather than its position.
            holder.layoutParcelExpected.setOnClickListener((view) -> onParcelClicked(parcel, view));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_expected_parcels, parent, false);

        return new ExpectedParcelAdapter.ViewHolder(view);
    }


    /**
     * The view argument is not used; only the parcel is passed on.
     */
    private void onParcelClicked(Parcel parcel, View view){
        selectionListener.onParcelSelected(parcel);
    }

    @Override
    public int getItemCount() {
        return parcels.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_parcel_expected)
        RelativeLayout layoutParcelExpected;
        @BindView(R.id.text_parcel_expected_id)
        TextView textParcelId;
        @BindView(R.id.text_parcel_expected_reason)
        TextView textParcelReason;
        @BindView(R.id.image_parcel_expected)
        ImageView imageViewProcess;

        @BindColor(R.color.container_red_bg)
        int resColorRedBg;
        @BindColor(R.color.background_white)
        int resColorWhiteBg;
        @BindColor(R.color.icon_red_bg)
        int resColorIconRed;
        @BindColor(R.color.background_dark_green)
        int resColorDarkGreen;
        @BindColor(R.color.dupe_rsvn_background_color)
        int resColorGreyBg;

        @BindDrawable(R.drawable.ic_mode_edit_white_24dp)
        Drawable resDrawableEdit;
        @BindDrawable(R.drawable.ic_arrow_forward_black_48dp)
        Drawable resDrawableForward;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that gets the tapped parcel from editable rows.
     */
    public interface ParcelSelectionListener {
        void onParcelSelected(Parcel parcel);
    }
}
