/*
 * Displays a ranked list of drivers in a RecyclerView, with one extra footer row inserted into the
 * list. The banner position is computed once from the data. getItemViewType picks the footer
 * layout at that position, and onBindViewHolder shifts every later position back by one to index
 * the driver list. The current driver's row gets a highlighted background.
 */
package weldadex.swiftninja.mvvm.ui.performance

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.TopDriverFooterBinding
import app.binding.TopDriverViewBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.DriverScoreboardResponse

class TopDriversAdapter(private val context: Context, private val driverPositions: MutableList<DriverScoreboardResponse.Data.Summary.Position>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    const val VIEW_TYPE_ITEM = 0
    const val VIEW_TYPE_BANNER = 1
    const val DRIVER_RANK_NUM_10 = 10
  }

  class TopDriverViewHolder(val binding: TopDriverViewBinding) : RecyclerView.ViewHolder(binding.root)

  class FooterViewHolder(val binding: TopDriverFooterBinding) : RecyclerView.ViewHolder(binding.root)


  // The banner goes right after the last driver ranked 10, or at the end if there is none
  private val bannerPosition by lazy {
    driverPositions.findLast { it.rank == DRIVER_RANK_NUM_10 }?.let {
      driverPositions.indexOf(it) + 1
    } ?: driverPositions.size
  }


  override fun getItemViewType(position: Int): Int {
    // Return banner view type if it's the specific position where you want to show the banner
    return if (position == bannerPosition) {
      VIEW_TYPE_BANNER
    } else {
      VIEW_TYPE_ITEM
    }
  }

  /**
   * Always one more than the list, so an empty list still shows the banner alone at position 0.
   */
  override fun getItemCount(): Int {
    // Adjust the item count to include the banner
    return driverPositions.size + 1
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      VIEW_TYPE_BANNER -> {
        val view = TopDriverFooterBinding.inflate(layoutInflater, parent, false)
        FooterViewHolder(view)
      }
      else -> {
        val view = TopDriverViewBinding.inflate(layoutInflater, parent, false)
        TopDriverViewHolder(view)
      }
    }
  }

  /**
   * Footer holders are not bound here and show their layout as inflated.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when(holder) {
      is TopDriverViewHolder -> {
        val binding = holder.binding
        // With the banner at 3, position 4 reads index 3.
        val dataIndex = if (position >= bannerPosition) position - 1 else position
        val driverPosition = driverPositions[dataIndex]
        binding.rankImage.setImageDrawable(getNumberDrawableByRanking(driverPosition.rank, context))
        binding.rankNumber.text = driverPosition.rank.toString()
        binding.driverName.text = driverPosition.driverName
        binding.parcelCount.text = driverPosition.score.toString()
        // A null flag counts as not current. Both branches set the colour because recycled rows
        // keep the previous one.
        if (driverPosition.isCurrentDriver == true)
          binding.topDriverContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.invalid_outer))
        else
          binding.topDriverContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white_card_bg))
      }
    }
  }
}
