/*
 * Shows a mixed list in which each entry is either a multi-piece shipment header or a single
 * parcel card, and picks the row layout from the entry's runtime type. A header row counts how
 * many parcels in the whole list belong to its shipment. A parcel row shows the customer name,
 * tracking id, a weight or size label, and RPU or priority tags. The RPU check calls JobUtil with
 * the job repository only when rpuEnabled is set.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardViewParcelItemBinding
import app.config.OrderTag
import app.binding.MpsHeaderBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom

/**
 * The scan-confirmation list: items holds Parcels and MultiPieceShipment headers, and is refilled
 * in place by its screen. Names come from trackingIdsNamesMap.
 */
class ParcelListAdapter2(
    private val context: Context,
    private val items: List<Any>,
    private val trackingIdsNamesMap: Map<String, String>,
    private val rpuEnabled: Boolean,
    private val weightEnabled: Boolean,
    private val nvRoomDatabase: NVRoomDatabase,
    private val jobRepository: JobRepository,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any entry that is not a MultiPieceShipment gets the parcel type, so an entry of a third type
     * fails on the Parcel cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is MultiPieceShipment) TYPE_MPS else TYPE_PARCEL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_MPS) {
            MpsViewHolder(MpsHeaderBinding.inflate(inflater, parent, false))
        } else {
            ParcelViewHolder(CardViewParcelItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MpsViewHolder -> holder.bind(items[position] as MultiPieceShipment)
            is ParcelViewHolder -> holder.bind(items[position] as Parcel)
        }
    }

    override fun getItemCount(): Int = items.size

    inner class MpsViewHolder(private val binding: MpsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mps: MultiPieceShipment) {
            // Counts across all of items, not only the rows after this header. Example:
            // tidsToDeliver T1, T2, T3 with parcels T1 and T3 in the list gives pieces 2 and a
            // total of 3 for the count string.
            val pieces = items.count { it is Parcel && it.trackingId in mps.tidsToDeliver }
            binding.textViewMpsConsigneeName.text =
                mps.tidsToDeliver.firstNotNullOfOrNull { trackingIdsNamesMap[it] } ?: ""
            binding.textViewMpsNumber.text = mps.trackingNumber
            binding.textViewMpsParcelCount.text = String.format(
                context.resources.getString(R.string.text_mps_parcel_count),
                pieces,
                mps.tidsToDeliver.size
            )
        }
    }

    inner class ParcelViewHolder(private val binding: CardViewParcelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(parcel: Parcel) {
            binding.scannedCustomerNameText.text = trackingIdsNamesMap[parcel.trackingId] ?: ""
            binding.scannedTrackingIdText.text = parcel.trackingId
            val hasPriorTag = ParcelUtilRoom.hasGivenOrderTag(parcel, OrderTag.PRIOR)
            // Weight wins over size, but it is shown only when weightEnabled is set and a weight
            // exists. Otherwise parcelSize is shown if present; failing both, the label is hidden.
            val hasSize = if (weightEnabled && parcel.parcelWeight != null) {
                binding.parcelSizeText.text = String.format(
                    context.resources.getString(R.string.text_weight_kg_holder),
                    ParcelUtilRoom.getParcelWeightInDecimal(parcel, 2)
                )
                true
            } else if (parcel.parcelSize != null) {
                binding.parcelSizeText.text = parcel.parcelSize
                true
            } else {
                false
            }
            binding.parcelSizeText.visibility = if (hasSize) View.VISIBLE else View.GONE
            val hasRpuTag = rpuEnabled && JobUtil.isRpuParcel(parcel, jobRepository)
            binding.parcelTagRpuText.visibility = if (hasRpuTag) View.VISIBLE else View.GONE
            // The priority tag is hidden whenever the RPU tag shows.
            binding.orderTagPriorText.visibility =
                if (hasPriorTag && !hasRpuTag) View.VISIBLE else View.GONE
            // The info layout depends on the priority tag and the size label only, not on the RPU
            // tag.
            binding.parcelInfoLayout.visibility =
                if (hasPriorTag || hasSize) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val TYPE_PARCEL = 0
        private const val TYPE_MPS = 1
    }
}
