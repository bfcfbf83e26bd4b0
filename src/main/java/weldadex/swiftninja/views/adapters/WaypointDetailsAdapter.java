/*
 * Backs an AdapterView list of jobs, giving each row a 1-based counter, the first parcel's
 * tracking id, a weight or size line, a cash-on-pickup or cash-on-delivery amount, and a doorstep
 * tag. getView inflates a fresh row on every call and binds it through the ButterKnife ViewHolder.
 * It reads only the job list, the context's resources and the showWeight flag, all fixed at
 * construction. Item ids come from the jobs' own ids.
 */
package weldadex.swiftninja.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom;
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom;
import weldadex.swiftninja.utils.CustomStringUtil;

import app.config.ServiceMode;

public class WaypointDetailsAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater inflater = null;
	private List<Job> jobs;
	private boolean showWeight;

	public WaypointDetailsAdapter(Context context, List<Job> jobs, boolean showWeight) {
		this.context = context;
		this.jobs = jobs;
		this.showWeight = showWeight;
		// The inflater is taken once from the context's system service and reused by every getView
		// call.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@SuppressLint("StringFormatMatches")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final View view = inflater.inflate(R.layout.to_deliver_list, parent, false);
		ViewHolder holder = new ViewHolder(view);

		final Job job = jobs.get(position);
		// A job without parcels gets the row with its layout's default text and visibility, since
		// every field below comes from the first parcel.
		if (job.getParcels().isEmpty())
			return view;

		Parcel parcel = job.getParcels().get(0);

		// The counter is 1-based: position 0 shows "1.".
		holder.mTextCounter.setText((position + 1) + ".");
		holder.mTextToCollectTrackingId.setText(parcel.getTrackingId());

		// Weight is shown only when showWeight is set and a weight exists. Otherwise the size is
		// shown if present, so a missing weight falls back to size, and with neither the line is
		// hidden.
		if (showWeight && parcel.getParcelWeight() != null) {
			holder.mTextParcelSize.setVisibility(View.VISIBLE);
			holder.mTextParcelSize.setText(String.format(context.getResources().getString(R.string.text_weight_label), ParcelUtilRoom.getParcelWeightInDecimal(parcel, 2)));
		} else {
			if(parcel.getParcelSize() != null) {
				holder.mTextParcelSize.setVisibility(View.VISIBLE);
				holder.mTextParcelSize.setText(String.format(context.getResources().getString(R.string.text_size_value), parcel.getParcelSize()));
			} else {
			    holder.mTextParcelSize.setVisibility(View.GONE);
			}
		}

		// Mode and amount must match: a PICKUP job shows its cash-pickup amount and a DELIVERY job
		// its cash-delivery amount. For example, a DELIVERY job with only cashPickup set hides the
		// line. Only the first parcel's amounts are read.
		if (parcel.getCashPickup() != null && job.getMode().equals(ServiceMode.PICKUP.toString())) {
			String copAmount = CustomStringUtil.getCurrencyStringWithSymbol(parcel.getCashPickup());
			holder.mTextCod.setVisibility(View.VISIBLE);
			holder.mTextCod.setText(String.format(context.getResources().getString(R.string.text_cop_amount), copAmount));
        } else if (parcel.getCashDelivery() != null  && job.getMode().equals(ServiceMode.DELIVERY.toString())) {
            String codAmount = CustomStringUtil.getCurrencyStringWithSymbol(parcel.getCashDelivery());
            holder.mTextCod.setVisibility(View.VISIBLE);
            holder.mTextCod.setText(String.format(context.getResources().getString(R.string.text_cod_amount), codAmount));
		} else {
			holder.mTextCod.setVisibility(View.GONE);
		}

		// isPreATL takes a list, so the job is wrapped in a one-element list to test it alone.
		if (WaypointListUtilRoom.INSTANCE.isPreATL(Collections.singletonList(job))) {
			holder.mViewDoorstepTag.setVisibility(View.VISIBLE);
		} else {
			holder.mViewDoorstepTag.setVisibility(View.GONE);
		}

		return view;
	}

	@Override
	public Job getItem(int position) {
		return jobs.get(position);
	}

	@Override
	public int getCount() {
		return jobs.size();
	}

	@Override
	public long getItemId(int position) {
		// The row id is the job's id rather than its position.
		return jobs.get(position).getId();
	}

	/**
	 * Static holder whose five annotated fields are filled by ButterKnife.bind from the inflated
	 * row.
	 */
	static class ViewHolder {
		@BindView(R.id.text_counter)
		TextView mTextCounter;
		@BindView(R.id.text_to_deliver_tracking_id)
		TextView mTextToCollectTrackingId;
		@BindView(R.id.text_parcel_size)
		TextView mTextParcelSize;
		@BindView(R.id.text_cod_amount)
		TextView mTextCod;
		@BindView(R.id.view_doorstep_tag)
		View mViewDoorstepTag;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
