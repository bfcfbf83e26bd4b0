/*
 * Shows one list with three kinds of rows: pending scan entries first, then parcels, then an
 * optional end-of-list footer. getItemViewType derives a row's kind from its position and the
 * sizes of the two lists, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * picks the binding by holder class and subtracts the pending count from the position to reach a
 * parcel. Parcel rows pass attach-stamp and remove taps to the ParcelActionListener. The
 * constructor flags decide whether the footer, the remove button, the weight and the shipper name
 * appear.
 */
package adapters;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.config.OrderTag;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom;
import weldadex.swiftninja.core.utils.ViewUtil;

import app.binding.EndOfListBinding;
import app.binding.PendingScanInputBinding;
import app.binding.PickupParcelBinding;

public class ParcelListAdapter extends RecyclerView.Adapter {
    /**
     * Parcel rows use the default type from super, which is 0 in RecyclerView.Adapter, so they
     * never collide with these two constants.
     */
    private static final int TYPE_PENDING_SUCCESS_SCAN = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * These lists are raw. The casts in onBindViewHolder require pending items to be CharSequence
     * titles and parcels to be Parcel objects; any other element type throws ClassCastException
     * during binding.
     */
    private List pendingItems;
    private List parcels = new ArrayList<>();
    private boolean showFooter;
    private boolean showActions;
    private boolean showShipperName;

    private ParcelActionListener listener;

    public ParcelListAdapter(
            List parcels,
            List pendingItems,
            ParcelActionListener listener,
            boolean showActions,
            boolean showFooter,
            boolean showShipperName
    ) {
        this.parcels = parcels;
        this.pendingItems = pendingItems;
        this.listener = listener;
        this.showActions = showActions;
        this.showFooter = showFooter;
        this.showShipperName = showShipperName;
    }

    // Enlarges the tappable area of the attach-stamp image within its parent
    private static void expandTouchArea(ParcelViewHolder holder, View container) {
        // The hit rect is in the parent's coordinates and is only meaningful after layout. For
        // example, a 48x48 image at left 10, top 10 grows from (10,10,58,58) to (-90,-15,258,83),
        // since the right side gains 100 more than the left.
        Rect bounds = new Rect();
        holder.getImage().getHitRect(bounds);
        int verticalPadding = 25;
        int horizontalPaddingLeft = 100;
        int horizontalPaddingRight = horizontalPaddingLeft + 100;
        bounds.top -= verticalPadding;
        bounds.left -= horizontalPaddingLeft;
        bounds.bottom += verticalPadding;
        bounds.right += horizontalPaddingRight;
        TouchDelegate touchDelegate = new TouchDelegate(bounds, holder.getImage());
        // A view holds a single touch delegate, so this replaces any earlier one on the container.
        container.setTouchDelegate(touchDelegate);
    }

    /**
     * The whole list is refreshed, because positions of parcels and the footer may all shift.
     */
    public void setParcels(List list) {
        this.parcels = list;

        notifyDataSetChanged();
    }

    private void onAttachStampClicked(Parcel parcel, View view) {
        listener.onClickAttachStamp(parcel);
    }

    private void onRemoveClicked(Parcel parcel, View view) {
        listener.onClickRemove(parcel);
    }

    @Override
    public int getItemCount() {
        // When both lists are empty the count is 0, so the footer is hidden even if showFooter is
        // true. With 2 pending items, 3 parcels and the footer on, the count is 6.
        if (parcels.isEmpty() && pendingItems.isEmpty()) {
            return 0;
        } else if (showFooter) {
            return parcels.size() + pendingItems.size() + 1;
        } else {
            return parcels.size() + pendingItems.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer index is the position just after the last parcel. When showFooter is false,
        // the count stops below it, so this branch is never reached.
        if (position == parcels.size() + pendingItems.size()) {
            return TYPE_FOOTER;
        } else if (position < pendingItems.size()) {
            // Positions 0 to pendingItems.size() - 1 are pending rows.
            return TYPE_PENDING_SUCCESS_SCAN;
        }

        return super.getItemViewType(position);
    }

    public void setPendingItems(List pendingItems) {
        // Unlike setParcels, this does not notify the adapter, so the caller must trigger a
        // refresh afterwards.
        this.pendingItems = pendingItems;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder's class, which onCreateViewHolder chose from the view
        // type.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).getFooterText().setVisibility(View.VISIBLE);
        } else if (holder instanceof PendingParcelViewHolder) {
            ((PendingParcelViewHolder) holder).getTitle().setText((CharSequence) pendingItems.get(position));
        } else if (holder instanceof ParcelViewHolder) { //Normal parcel
            ParcelViewHolder parcelViewHolder = (ParcelViewHolder) holder;
            // Parcels sit after the pending rows. With 2 pending items, position 4 reads parcels
            // index 2.
            final Parcel parcel = (Parcel) this.parcels.get(position - pendingItems.size());

            parcelViewHolder.getTrackingIdText().setText(parcel.getTrackingId());

            // The stamp id is shown in parentheses only when it is non-null and non-empty;
            // otherwise the view is hidden, so a recycled row does not keep an old stamp.
            if (parcel.getStampId() != null && !parcel.getStampId().isEmpty()) {
                parcelViewHolder.getStampText().setVisibility(View.VISIBLE);
                parcelViewHolder.getStampText().setText("(" + parcel.getStampId() + ")");
            } else {
                parcelViewHolder.getStampText().setVisibility(View.GONE);
            }

            //Parcel Size
            if (parcel.getParcelSize() == null) {
                //Parcel size is unknown, display unknown text
                parcelViewHolder.getDetails().setText(parcelViewHolder.unknownLabel);
            } else {
                String size = ViewUtil.getParcelSizeInitial(parcel.getParcelSize());
                // Both size branches call setText, which resets the details line before the weight
                // and shipper name are appended. Without this, a recycled row would keep text from
                // its previous parcel.
                parcelViewHolder.getDetails().setText(String.format(parcelViewHolder.sizeFormat, size));
            }

            //Parcel Weight
            if (showActions && parcel.getParcelWeight() != null) {
                // The weight is appended only when actions are shown and the parcel has a weight;
                // the value from ParcelUtilRoom fills weightFormat.
                parcelViewHolder.getDetails().append(String.format(parcelViewHolder.weightFormat,
                        ParcelUtilRoom.getParcelWeightInDecimal(parcel, 2)));
            }

            //Shipper name
            if (showShipperName) {
                String shipperName = " - " + parcel.getShipperName();
                // The shipper name is appended last, after a dash, following the size and any
                // weight.
                parcelViewHolder.getDetails().append(shipperName);
            }

            //Priority Badge
            if (ParcelUtilRoom.INSTANCE.hasGivenOrderTag(parcel, OrderTag.PRIOR)) {
                // The badge's visibility is set in both branches, so a recycled row always matches
                // its current parcel's PRIOR tag.
                parcelViewHolder.getPriorityBadge().setVisibility(View.VISIBLE);
            } else {
                parcelViewHolder.getPriorityBadge().setVisibility(View.GONE);
            }

            parcelViewHolder.getImage().setVisibility(View.VISIBLE);
            View imageParent = (View) parcelViewHolder.getImage().getParent();
            // Posting delays the touch-area change until the parent has laid out, which the
            // hit-rect calculation needs; every bind posts it again.
            imageParent.post(() -> expandTouchArea(parcelViewHolder, imageParent));
            // The click listener captures this bind's parcel. Rebinding replaces it, so a recycled
            // row reports the parcel it now shows.
            parcelViewHolder.getImage().setOnClickListener((view) -> onAttachStampClicked(parcel, view));

            // The remove button is shown and wired only when actions are on. Its visibility is
            // reset on every bind.
            if (showActions) {
                parcelViewHolder.getRemoveButton().setVisibility(View.VISIBLE);
                parcelViewHolder.getRemoveButton().setOnClickListener((view) -> onRemoveClicked(parcel, view));
            } else {
                parcelViewHolder.getRemoveButton().setVisibility(View.GONE);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates a layout chosen by the type from getItemViewType; any unmatched type, including
        // the default 0, gets the parcel row.
        if (viewType == TYPE_PENDING_SUCCESS_SCAN) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pickup_scan_pending_parcel, parent, false);
            return new PendingParcelViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.parcel_list_footer_view, parent, false);
            return new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pickup_scan_parcel, parent, false);
            return new ParcelViewHolder(view);
        }
    }

    /**
     * Receives the Parcel behind the tapped row; the adapter forwards each tap unchanged.
     */
    public interface ParcelActionListener {
        void onClickAttachStamp(Parcel parcel);

        void onClickRemove(Parcel parcel);
    }

    /**
     * Holds a parcel row's views plus the size, weight and unknown-size format strings. All of
     * them are read once from the binding and resources at creation and reused on each bind.
     */
    public class ParcelViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView trackingIdText;
        private TextView stampText;
        private TextView details;
        private TextView removeButton;
        private TextView priorityBadge;
        private ImageView image;

        PickupParcelBinding binding;

        private String weightFormat;
        private String sizeFormat;
        private String unknownLabel;

        public ParcelViewHolder(@NonNull View item) {
            super(item);

            binding = PickupParcelBinding.bind(item);

            setContainer(binding.layoutPickupParcel);
            setTrackingIdText(binding.textPickupParcelTrackingId);
            setStampText(binding.textPickupParcelStampId);
            setDetails(binding.textPickupParcelSize);
            setImage(binding.imageParcelAttachStamp);
            setRemoveButton(binding.textViewRemove);
            setPriorityBadge(binding.textPickupPriority);
            setSizeFormat(ContextCompat.getString(item.getContext(), R.string.text_size_value));
            setUnknownLabel(ContextCompat.getString(item.getContext(), R.string.text_unknown_name));
            setWeightFormat(ContextCompat.getString(item.getContext(), R.string.text_weight_value));
        }

        public ImageView getImage() {
            return this.image;
        }

        public View getContainer() {
            return this.container;
        }

        public TextView getPriorityBadge() {
            return priorityBadge;
        }

        /**
         * Returns the same view as getContainer.
         */
        public View getRoot() {
            return this.getContainer();
        }

        public TextView getDetails() {
            return this.details;
        }

        public TextView getStampText() {
            return this.stampText;
        }

        public TextView getTrackingIdText() {
            return this.trackingIdText;
        }

        public TextView getRemoveButton() {
            return removeButton;
        }

        public void setImage(ImageView image) {
            this.image = image;
        }

        public void setContainer(View container) {
            this.container = container;
        }

        public void setPriorityBadge(TextView priorityBadge) {
            this.priorityBadge = priorityBadge;
        }

        public void setSizeFormat(String format) {
            this.sizeFormat = format;
        }

        public void setUnknownLabel(String label) {
            this.unknownLabel = label;
        }

        public void setWeightFormat(String label) {
            this.weightFormat = label;
        }

        public void setDetails(TextView details) {
            this.details = details;
        }

        public void setStampText(TextView stampText) {
            this.stampText = stampText;
        }

        public void setTrackingIdText(TextView trackingIdText) {
            this.trackingIdText = trackingIdText;
        }

        public void setRemoveButton(TextView removeButton) {
            this.removeButton = removeButton;
        }
    }

    /**
     * Holds a pending row's views. Of these, the adapter only reads the title, which receives the
     * pending item's text.
     */
    public class PendingParcelViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private ImageView icon;
        private TextView title;
        private TextView subtitle;
        private ProgressBar progressBar;

        PendingScanInputBinding binding;

        public PendingParcelViewHolder(@NonNull View item) {
            super(item);

            binding = PendingScanInputBinding.bind(item);

            setContainer(binding.scanInputLayout);
            setIcon(binding.attachStampImage);
            setTitle(binding.scanInputText);
            setSubtitle(binding.processingText);
            setProgressBar(binding.progressBar);
        }

        public TextView getTitle() {
            return this.title;
        }

        public void setIcon(ImageView icon) {
            this.icon = icon;
        }

        public void setContainer(View container) {
            this.container = container;
        }

        public void setProgressBar(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        public void setSubtitle(TextView subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(TextView title) {
            this.title = title;
        }
    }

    /**
     * Holds the footer's text view, which onBindViewHolder makes visible on each bind.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView footerText;

        EndOfListBinding binding;

        public FooterViewHolder(@NonNull View item) {
            super(item);

            binding = EndOfListBinding.bind(item);

            setFooterText(binding.textEndOfList);
        }

        public TextView getFooterText() {
            return footerText;
        }

        public void setFooterText(TextView footerText) {
            this.footerText = footerText;
        }
    }
}
