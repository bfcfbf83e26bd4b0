/*
 * Shows parcels in a RecyclerView, one row per parcel with its tracking id and failure reason. The
 * adapter keeps the caller's list reference, a click callback and two display flags.
 * onCreateViewHolder inflates a row whose holder resolves its colors and icons once.
 * onBindViewHolder passes each position to bindParcel, which picks the row's background and icon
 * from whether the parcel has a failure reason, then either wires the row click or removes it. Row
 * clicks reach the listener through onRowClick, carrying the parcel captured at bind time.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;

import app.binding.ParcelExpectedItemBinding;

public class ExpectedParcelAdapter extends RecyclerView.Adapter {

    /**
     * Elements are cast to Parcel in bindParcel, so the list must hold only Parcel objects; its
     * size is the item count.
     */
    private List parcels;
    /**
     * Unboxed in bindParcel, so this flag and alternateColors must be non-null.
     */
    private Boolean clickDisabled;
    private Context context;
    /**
     * When true, rows that have a failure reason use the alternate background instead of white;
     * rows without one are unaffected.
     */
    private Boolean alternateColors;
    /**
     * Gets the parcel of a tapped row; it must be non-null whenever clicks are enabled, since
     * onRowClick calls it directly.
     */
    private ParcelClickListener listener;

    public ExpectedParcelAdapter(Context context, List parcelList,
                                 ParcelClickListener listener,
                                 Boolean clickDisabled, Boolean alternateColors) {
        this.context = context;
        this.parcels = parcelList;
        this.listener = listener;
        this.clickDisabled = clickDisabled;
        this.alternateColors = alternateColors;
    }

    private void onRowClick(Parcel parcel, View view) {
        this.listener.onParcelClick(parcel);
    }

    /**
     * The position indexes the parcel list directly, with no header rows. Every branch sets
     * background, icon, tint, visibility and click listener, because a recycled holder still
     * carries the previous row's state.
     */
    public void bindParcel(ParcelViewHolder holder, int parcelPosition) {
        Parcel parcel = (Parcel) parcels.get(parcelPosition);
        holder.trackingIdText.setText(parcel.getTrackingId());
        holder.failureReasonText.setText(parcel.getFailureReason());

        // Parcels without a failure reason are highlighted as still pending
        if (parcel.getFailureReason() == null || parcel.getFailureReason().isEmpty()) {
            holder.container.setBackgroundColor(holder.redBgColor);
            holder.statusIcon.setImageDrawable(holder.arrowIcon);
            holder.statusIcon.setColorFilter(holder.redIconColor);
        } else {
            if (alternateColors) {
                holder.container.setBackgroundColor(holder.dupeRsvnColor);
            } else {
                holder.container.setBackgroundColor(holder.whiteColor);
            }
            holder.statusIcon.setImageDrawable(holder.editIcon);
            holder.statusIcon.setColorFilter(holder.darkGreenColor);
        }

        // INVISIBLE keeps the icon's space in the layout, unlike GONE, and the listener is cleared
        // because a recycled row may still hold one from an enabled bind.
        if (clickDisabled) {
            holder.statusIcon.setVisibility(View.INVISIBLE);
            holder.container.setOnClickListener(null);
        } else {
            holder.statusIcon.setVisibility(View.VISIBLE);
            // The lambda captures this bind's parcel, so each rebind replaces it with the parcel
            // now at this position.
            holder.container.setOnClickListener(v -> onRowClick(parcel, v));
        }
    }

    @Override
    public ParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).
                inflate(R.layout.list_expected_parcels, parent, false);
        return new ParcelViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.parcels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int holderPosition) {
        bindParcel((ParcelViewHolder) holder, holderPosition);
    }

    public interface ParcelClickListener {
        void onParcelClick(Parcel parcel);
    }

    /**
     * Looks up views and resolves colors and drawables once per holder, so bindParcel only assigns
     * them.
     */
    class ParcelViewHolder extends RecyclerView.ViewHolder {

        ParcelExpectedItemBinding binding;
        TextView trackingIdText;
        TextView failureReasonText;
        ImageView statusIcon;
        RelativeLayout container;
        int redBgColor;
        int whiteColor;
        int redIconColor;
        int darkGreenColor;
        int dupeRsvnColor;
        Drawable editIcon;
        Drawable arrowIcon;

        public ParcelViewHolder(View itemView) {
            super(itemView);

            this.binding = ParcelExpectedItemBinding.bind(itemView);
            this.container = binding.contentLayout;
            this.trackingIdText = binding.textParcelExpectedId;
            this.failureReasonText = binding.textParcelExpectedReason;
            this.statusIcon = binding.imageParcelExpected;
            this.redBgColor = ContextCompat.getColor(itemView.getContext(), R.color.container_red_bg);
            this.whiteColor = ContextCompat.getColor(itemView.getContext(), R.color.background_white);
            this.redIconColor = ContextCompat.getColor(itemView.getContext(), R.color.icon_red_bg);
            this.darkGreenColor = ContextCompat.getColor(itemView.getContext(), R.color.background_dark_green);
            this.dupeRsvnColor = ContextCompat.getColor(itemView.getContext(), R.color.dupe_rsvn_background_color);
            this.editIcon =
                    ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_mode_edit_white_24dp);
            this.arrowIcon =
                    ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_arrow_forward_black_48dp);
        }
    }
}
