/*
 * Renders each Job as a card built from its first parcel: a 1-based counter, the tracking id,
 * weight or size, a cash amount chosen by service mode, a pre-ATL marker and a cold-chain tag.
 * getView inflates a new row and JobViewHolder on every call and then fills the views in turn. A
 * job with no parcels is returned with the layout's default content. A long press on the tracking
 * id copies it to the clipboard and shows a toast.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;

import app.config.ServiceMode;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom;
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.PostcodeSequenceModelTransformerKt;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.ColdChainTag;
import weldadex.swiftninja.mvvm.utils.ClipboardUtil;
import weldadex.swiftninja.utils.CustomStringUtil;

import app.binding.ItemJobCardBinding;

public class JobListAdapter2 extends BaseAdapter {

    /**
     * Raw list of Job objects, held as the caller's own list; getItem and getItemId cast each
     * element.
     */
    private List jobs;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * When true, the detail line prefers the parcel weight over the size.
     */
    private boolean showWeight = false;

    public JobListAdapter2(Context context, List jobs, boolean showWeight) {
        super();

        this.context = context;
        this.jobs = jobs;
        this.showWeight = showWeight;

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return jobs.size();
    }

    @Override
    public Job getItem(int position) {
        return (Job) jobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        Job job = (Job) jobs.get(position);
        // Row ids come from the job id, not the position.
        return job.getId();
    }

    static class JobViewHolder {
        TextView indexText;
        TextView trackingIdText;
        TextView detailText;
        TextView amountText;
        View preAtlIndicator;
        ImageView coldChainIcon;
        TextView coldChainText;
        LinearLayout coldChainContainer;

        ItemJobCardBinding binding;

        public JobViewHolder(View row) {
            binding = ItemJobCardBinding.bind(row);

            this.indexText = binding.textCounter;
            this.trackingIdText = binding.textToDeliverTrackingId;
            this.detailText = binding.textParcelSize;
            this.amountText = binding.textCodAmount;
            this.preAtlIndicator = binding.viewDoorstepTag;
            this.coldChainIcon = binding.coldChainTagIcon;
            this.coldChainText = binding.coldChainTagText;
            this.coldChainContainer = binding.coldChainTag;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = inflater.inflate(R.layout.to_deliver_list, parent, false);

        JobViewHolder viewHolder = new JobViewHolder(row);

        Job job = (Job) jobs.get(position);

        // Everything below reads only the first parcel. Jobs without parcels skip all of it and
        // keep whatever the layout shows by default.
        if (!job.getParcels().isEmpty()) {
            Parcel parcel = job.getParcels().get(0);
            // The counter is 1-based: position 0 shows "1." and position 4 shows "5.".
            viewHolder.indexText.setText((position + 1) + ".");
            viewHolder.trackingIdText.setText(parcel.getTrackingId());

            // Weight wins when showWeight is on and the parcel has a weight. Otherwise the size is
            // shown if it is set, and with neither the line is hidden. For example, with
            // showWeight false and a size set, the size is shown even when a weight exists.
            if (showWeight && parcel.getParcelWeight() != null) {
                viewHolder.detailText.setVisibility(View.VISIBLE);
                viewHolder.detailText.setText(String.format(
                        context.getResources().getString(R.string.text_weight_label),
                        ParcelUtilRoom.getParcelWeightInDecimal(parcel, 2)));
            } else if (parcel.getParcelSize() != null) {
                viewHolder.detailText.setVisibility(View.VISIBLE);
                viewHolder.detailText.setText(String.format(
                        context.getResources().getString(R.string.text_size_value),
                        parcel.getParcelSize()));
            } else {
                viewHolder.detailText.setVisibility(View.GONE);
            }

            // The mode string is compared with the enum's toString. Pickup jobs show the
            // cash-pickup figure with the pickup label, and delivery jobs show the cash-delivery
            // figure. Any other mode, or a parcel where hasCodOrCop is false, hides the line.
            if (parcel.hasCodOrCop() && job.getMode().equals(ServiceMode.PICKUP.toString())) {
                String copAmount = CustomStringUtil.getCurrencyStringWithSymbol(parcel.getCashPickup());

                viewHolder.amountText.setVisibility(View.VISIBLE);
                viewHolder.amountText.setText(String.format(
                        context.getResources().getString(R.string.text_cop_amount),
                        copAmount));
            } else if (parcel.hasCodOrCop() && job.getMode().equals(ServiceMode.DELIVERY.toString())) {
                String codAmount = CustomStringUtil.getCurrencyStringWithSymbol(parcel.getCashDelivery());

                viewHolder.amountText.setVisibility(View.VISIBLE);
                viewHolder.amountText.setText(String.format(
                        context.getResources().getString(R.string.text_cod_amount),
                        codAmount));
            } else {
                viewHolder.amountText.setVisibility(View.GONE);
            }

            // isPreATL takes a list, so the single job is wrapped in an immutable one-element
            // list.
            if (WaypointListUtilRoom.INSTANCE.isPreATL(Collections.singletonList(job))) {
                viewHolder.preAtlIndicator.setVisibility(View.VISIBLE);
            } else {
                viewHolder.preAtlIndicator.setVisibility(View.GONE);
            }

            // Long click copies the tracking id
            viewHolder.trackingIdText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    copyTrackingId(view);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });

            List<ColdChainTag> coldChainTags = PostcodeSequenceModelTransformerKt.populateColdChainTagsFromJob(job);
            if (!coldChainTags.isEmpty()) {
                viewHolder.coldChainContainer.setVisibility(View.VISIBLE);

                // Only one tag is shown, by priority: FROZEN, then CHILLED, then COOL. A non-empty
                // list with none of these still shows the container with the layout's default text
                // and icon.
                if (coldChainTags.contains(ColdChainTag.FROZEN)) {
                    viewHolder.coldChainText.setText(context.getResources().getString(R.string.frozen));
                    viewHolder.coldChainIcon.setImageResource(R.drawable.frozen);
                } else if (coldChainTags.contains(ColdChainTag.CHILLED)) {
                    viewHolder.coldChainText.setText(context.getResources().getString(R.string.chilled));
                    viewHolder.coldChainIcon.setImageResource(R.drawable.chilled);
                } else if (coldChainTags.contains(ColdChainTag.COOL)) {
                    viewHolder.coldChainText.setText(context.getResources().getString(R.string.cool));
                    viewHolder.coldChainIcon.setImageResource(R.drawable.cool);
                }
            } else {
                viewHolder.coldChainContainer.setVisibility(View.GONE);
            }
        }

        return row;
    }

    // Copying tracking id to clipboard
    private void copyTrackingId(View view) {
        // Copies the text currently shown in the view, which getView set to the first parcel's
        // tracking id. Views that are not TextViews are ignored.
        if (view instanceof TextView) {
            TextView tvTrackingId = (TextView) view;
            String trackingId = tvTrackingId.getText().toString();

            ClipboardUtil.copyToClipboard(context, trackingId);

            // The toast uses the view's own context, while the copy uses the adapter's context.
            Toast.makeText(view.getContext(), R.string.tracking_id_has_been_copied, Toast.LENGTH_SHORT).show();
        }
    }

}
