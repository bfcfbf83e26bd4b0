/*
 * Shows one scrolling list that mixes three kinds of rows: raw scan inputs still pending, resolved
 * parcels, and an optional end-of-list footer. Pending inputs come first, then parcels, then the
 * footer, and getItemCount, getItemViewType and onBindViewHolder all work out a row's kind and its
 * list index from that one ordering. onCreateViewHolder inflates a layout for each view type, and
 * onBindViewHolder picks its branch from the holder's class. Taps on a parcel's stamp icon or
 * remove label go to the PickupScanListener together with that row's Parcel.
 */
package weldadex.swiftninja.views.adapters;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.mvvm.utils.ParcelUtilRoom;
import weldadex.swiftninja.core.utils.ViewUtil;

public class PickupScanParcelListV2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both lists are kept by reference, so the constructor and the setters replace these initial
     * empty lists with the caller's own instances.
     */
    private List<Parcel> parcels = new ArrayList<>();
    private List<String> pendingScanInputs = new ArrayList<>();
    private boolean removable;
    private boolean hasFooter;
    private boolean showShipperName;
    private PickupScanListener listener;

    /**
     * Parcel rows have no constant of their own; they use 0, the default RecyclerView.Adapter view
     * type, which onCreateViewHolder handles in its fall-through branch.
     */
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_PENDING_PARCEL = 1;

    public interface PickupScanListener {
        void onClickAttachStamp(Parcel clickedParcel);

        void onClickRemove(Parcel clickedParcel);
    }

    /**
     * The three flags decide per-row content: removable shows the remove label and appends weight,
     * hasFooter adds the trailing footer row, and showShipperName appends the shipper name to the
     * size text.
     */
    public PickupScanParcelListV2Adapter(
            List<Parcel> parcels,
            List<String> pendingScanInputs,
            PickupScanListener listener,
            boolean removable,
            boolean hasFooter,
            boolean showShipperName
    ) {
        this.parcels = parcels;
        this.pendingScanInputs = pendingScanInputs;
        this.listener = listener;
        this.removable = removable;
        this.hasFooter = hasFooter;
        this.showShipperName = showShipperName;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_pickup_parcel)
        public View mLayoutPickupParcel;

        @BindView(R.id.text_pickup_parcel_tracking_id)
        public TextView mTextViewParcelTrackingId;

        @BindView(R.id.text_pickup_parcel_stamp_id)
        public TextView mTextViewParcelStampId;

        @BindView(R.id.text_pickup_parcel_size)
        public TextView mTextViewParcelSize;

        @BindView(R.id.image_parcel_attach_stamp)
        public ImageView mImageViewAttachStamp;

        @BindView(R.id.text_view_remove)
        public TextView mTextViewRemove;

        @BindView(R.id.text_pickup_priority)
        public TextView mPriorText;

        @BindString(R.string.text_size_value)
        public String resStringSizeValue;

        @BindString(R.string.text_unknown_name)
        public String resStringUnknown;

        @BindString(R.string.text_weight_value)
        public String resStringWeightValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public View getLayoutPickupParcel() {
            return mLayoutPickupParcel;
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_end_of_list)
        public TextView mTextEndOfList;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class PendingParcelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_pending_scan_input)
        public View mLayoutPendingParcel;

        @BindView(R.id.image_pending_parcel_attach_stamp)
        public ImageView mImageAttachStamp;

        @BindView(R.id.text_pending_scan_input)
        public TextView mTextPendingScanInput;

        @BindView(R.id.text_parcel_processing)
        public TextView mTextParcelProcessing;

        @BindView(R.id.progress_bar_pending_parcel)
        public ProgressBar mProgressBar;

        public PendingParcelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Makes the small stamp icon easier to tap by giving its parent a TouchDelegate with a larger
     * hit rectangle in the parent's pixel coordinates.
     */
    private static void expandTouchArea(final ViewHolder holder, View parent) {
        final Rect bounds = new Rect();
        // Example: a hit rect of (300, 10, 348, 58) becomes (200, -15, 548, 83) after the
        // adjustments below, so the tap area grows more to the right than to the left.
        holder.mImageViewAttachStamp.getHitRect(bounds);
        bounds.top -= 25; // extra padding top
        bounds.left -= 100; // extra padding left
        bounds.bottom += 25; // extra padding bottom
        bounds.right += 200; // extra padding right

        // A view holds only one TouchDelegate, so each rebind of this row replaces the delegate
        // left by the parcel shown there before.
        parent.setTouchDelegate(new TouchDelegate(bounds, holder.mImageViewAttachStamp));
    }

    /**
     * Replaces the parcel list and redraws every row, because the positions of later parcels and
     * of the footer depend on the list size.
     */
    public void setParcels(List<Parcel> parcels) {
        this.parcels = parcels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With nothing pending and no parcels the list is empty even when hasFooter is set, so a
        // footer is never shown alone.
        if (this.parcels.isEmpty() && this.pendingScanInputs.isEmpty()) {
            return 0;
        }

        if (hasFooter) {
            return this.parcels.size() + this.pendingScanInputs.size() + 1;
        }

        return this.parcels.size() + this.pendingScanInputs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first. Example: with 2 pending inputs, 3 parcels and a footer,
        // there are 6 rows; position 5 is the footer, positions 0 and 1 are pending, and positions
        // 2 to 4 are parcels. When hasFooter is false, no position reaches this index.
        if (position == this.parcels.size() + this.pendingScanInputs.size()) {
            return TYPE_FOOTER;
        } else if (position < this.pendingScanInputs.size()) {
            return TYPE_PENDING_PARCEL;
        }

        // Parcel rows get the default view type from the base adapter.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder)viewHolder;
            footerHolder.mTextEndOfList.setVisibility(View.VISIBLE);
        } else if (viewHolder instanceof PendingParcelViewHolder) {
            PendingParcelViewHolder pendingParcelViewHolder = (PendingParcelViewHolder) viewHolder;

            // Pending inputs occupy the leading positions, so the adapter position is used
            // directly as the index into pendingScanInputs.
            pendingParcelViewHolder.mTextPendingScanInput.setText(this.pendingScanInputs.get(position));
        } else if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // The parcel index skips the pending rows ahead of it; in the 2-pending example,
            // position 2 maps to parcels[0].
            final Parcel parcel = parcels.get(position - this.pendingScanInputs.size());

            holder.mTextViewParcelTrackingId.setText(parcel.getTrackingId());
            // A null or empty stamp id hides the label with GONE, which also clears a stamp label
            // left over on a recycled row.
            if (parcel.getStampId() != null && !parcel.getStampId().isEmpty()) {
                holder.mTextViewParcelStampId.setVisibility(View.VISIBLE);
                holder.mTextViewParcelStampId.setText("(" + parcel.getStampId() + ")");
            } else {
                holder.mTextViewParcelStampId.setVisibility(View.GONE);
            }

            if (parcel.getParcelSize() == null) {
                // The size text is always reset here with setText, so the append calls below start
                // from a fresh string on each bind and suffixes never pile up on recycled rows.
                holder.mTextViewParcelSize.setText(holder.resStringUnknown);
            } else {
                String parcelSizeShort = ViewUtil.getParcelSizeInitial(parcel.getParcelSize());
                holder.mTextViewParcelSize.setText(String.format(holder.resStringSizeValue, parcelSizeShort));
            }

            // Weight is appended only for removable lists and only when the parcel has a weight;
            // it uses the weight format resource and passes 2 to
            // ParcelUtilRoom.getParcelWeightInDecimal.
            if (removable) {
                if (parcel.getParcelWeight() != null) {
                    holder.mTextViewParcelSize.append(
                            String.format(
                                    holder.resStringWeightValue,
                                    ParcelUtilRoom.getParcelWeightInDecimal(parcel, 2)
                            )
                    );
                }
            }

            // The shipper name is appended after the size and any weight, separated by " - ".
            if (showShipperName) {
                holder.mTextViewParcelSize.append(" - " + parcel.getShipperName());
            }

            // Show priority indicator
            if (ParcelUtilRoom.INSTANCE.hasPriorOrderTag(parcel)) {
                holder.mPriorText.setVisibility(View.VISIBLE);
            } else {
                holder.mPriorText.setVisibility(View.GONE);
            }

            //Stamp attaching icon onClick listener
            holder.mImageViewAttachStamp.setVisibility(View.VISIBLE);
            View parent = (View) holder.mImageViewAttachStamp.getParent();
            // Posting to the parent defers the touch-area expansion until after layout, because
            // getHitRect returns real bounds only once the icon has been measured and placed.
            parent.post(() -> expandTouchArea(holder, parent));
            holder.mImageViewAttachStamp.setOnClickListener(
                    (View view) -> handleAttachStamp(parcel, view)
            );

            // The remove label and its listener are set only for removable lists; otherwise the
            // label is just hidden.
            if (removable) {
                //Remove parcel item onClick listener
                holder.mTextViewRemove.setVisibility(View.VISIBLE);
                holder.mTextViewRemove.setOnClickListener(
                        (View view) -> handleRemove(parcel, view)
                );
            } else {
                holder.mTextViewRemove.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type chosen in getItemViewType decides the layout: pending rows and the footer
        // have their own layouts, and every other type inflates the parcel row.
        if (viewType == TYPE_PENDING_PARCEL) {
            View pendingParcelView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pickup_scan_pending_parcel, parent, false);

            return new PendingParcelViewHolder(pendingParcelView);
        } else if (viewType == TYPE_FOOTER) {
            View loaderView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.parcel_list_footer_view, parent, false);

            return new FooterViewHolder(loaderView);
        }

        // Inflating with attachToRoot false lets RecyclerView add the row itself while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pickup_scan_parcel, parent, false);

        return new ViewHolder(view);
    }

    private void handleAttachStamp(Parcel parcel, View view) {
        listener.onClickAttachStamp(parcel);
    }

    private void handleRemove(Parcel parcel, View view) {
        listener.onClickRemove(parcel);
    }

    /**
     * Swaps the pending-input list without sending a change notification, so the rows reflect it
     * only when something later triggers a rebind, such as setParcels.
     */
    public void setPendingScanInputs(List<String> pendingScanInputs) {
        this.pendingScanInputs = pendingScanInputs;
    }
}
