/*
 * Binds a list of routes into a RecyclerView, with an optional banner row at position 0 that shows
 * two images loaded with Glide. The isShowingBanner flag is fixed at construction and drives the
 * item count, the view type and the one-row shift from adapter position to route index. The banner
 * links are only read when the banner row binds, so set them before that bind or rebind
 * afterwards. Tapping a route card passes its id to onRouteClick.
 */
package weldadex.swiftninja.mvvm.ui.route

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutBannerHomeBinding
import app.binding.RouteCardBinding
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import com.bumptech.glide.Glide
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.utils.CustomStringUtil
import java.math.BigDecimal

class RouteListAdapter(
  private val context: Context,
  private val routes: List<Route>,
  private val isShowingBanner: Boolean
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Receives the tapped route's id; while it is null, taps do nothing.
   */
  var onRouteClick:((Long) -> Unit)?=null

  /**
   * View type codes returned by getItemViewType and switched on when holders are created and
   * bound.
   */
  private val BANNER_TYPE = 0
  private val ROUTE_TYPE = 1

  /**
   * Banner image links; both stay empty until their setters run.
   */
  private var firstBannerLink = ""
  private var secondBannerLink = ""

  // Sums COD/COP of the parcels in successful jobs; empty when the total is not positive
  private fun getCodTotal(route: Route): String {
    // Zero threshold: the total is shown only when it is strictly greater than this.
    val totalCOD = BigDecimal(0.0)
    // Only jobs whose status string equals JobStatus.SUCCESS's text count. For example, two
    // successful jobs holding parcels worth 10 and 5 in COD plus COP give 15, while a failed job's
    // parcels are skipped.
    val jobs = route.waypoints.flatMap { it.jobs }.filter { it.status == JobStatus.SUCCESS.toString() }
    val allParcels = mutableListOf<Parcel>()
    jobs.forEach { allParcels.addAll(it.parcels) }
    var codTotal = BigDecimal.valueOf(0)
    allParcels.forEach { parcel -> codTotal = codTotal.add(parcel.getTotalCodAndCop()) }
    // A zero or negative sum gives an empty string, which onBindViewHolder takes as the signal to
    // hide the COD line.
    val returnString = if (codTotal > totalCOD)
      CustomStringUtil.getCurrencyStringWithSymbol(codTotal)
    else ""

    return returnString
  }

  private fun startWaypointActivity(route: Route?) {
    // A route with id 0 is not forwarded to the callback.
    if (route != null && route.id != 0L) {
      onRouteClick?.invoke(route.id)
    }
  }

  override fun getItemCount(): Int {
    // The banner adds one row at the top, so 3 routes give 4 items.
    if (isShowingBanner) {
      return routes.size + 1
    } else {
      return routes.size
    }
  }

  override fun getItemViewType(position: Int): Int {
    if (isShowingBanner) {
      return if (position == 0) BANNER_TYPE else ROUTE_TYPE
    } else {
      return ROUTE_TYPE
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    var adjustedPosition = position

    when (holder.itemViewType) {
      ROUTE_TYPE -> {
        holder as RouteViewHolder

        // Steps past the banner row, so adapter position 3 maps to routes[2].
        if (isShowingBanner) adjustedPosition--

        if (adjustedPosition == 0) {
          holder.binding.yourRoutesTitle.visibility = View.VISIBLE
        } else {
          holder.binding.yourRoutesTitle.visibility = View.GONE
        }

        val route = routes[adjustedPosition]
        holder.binding.routeIdText.text =
          String.format(context.resources.getString(R.string.text_route_id), route.id)

        val codTotalText = getCodTotal(route)

        // The text is built even when the total is empty, but it is only used if the total is
        // non-empty.
        val codContent = String.format(
          context.resources.getString(R.string.text_view_total_cod_collected),
          codTotalText
        )
        if (codTotalText.isNotEmpty()) {
          holder.binding.codCollectedText.apply {
            visibility = View.VISIBLE
            text = codContent
          }
        } else holder.binding.codCollectedText.visibility = View.GONE
      }
      BANNER_TYPE -> {
        holder as BannerViewHolder

        if (!isShowingBanner) {
          holder.binding.bannerHomeLayout.visibility = View.GONE
        } else {
          holder.binding.bannerHomeLayout.visibility = View.VISIBLE

          // Each banner shows a local placeholder drawable while its link loads.
          Glide.with(context)
            .load(firstBannerLink)
            .placeholder(R.drawable.fsr_first_mile)
            .into(holder.binding.firstMileBanner)

          Glide.with(context)
            .load(secondBannerLink)
            .placeholder(R.drawable.fsr_last_mile)
            .into(holder.binding.lastMileBanner)
        }
      }
    }
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Any view type other than ROUTE_TYPE inflates the banner layout.
    if (viewType == ROUTE_TYPE) {
      val routeBinding = RouteCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
      return RouteViewHolder(routeBinding)
    } else {
      val bannerBinding = LayoutBannerHomeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
      return BannerViewHolder(bannerBinding)
    }
  }

  inner class RouteViewHolder(val binding: RouteCardBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.root.setOnClickListener {
        if (isShowingBanner) {
          // Applies the same banner offset as onBindViewHolder, using the holder's position at the
          // moment of the tap.
          startWaypointActivity(routes[adapterPosition - 1])
        } else {
          startWaypointActivity(routes[adapterPosition])
        }
      }
    }
  }

  inner class BannerViewHolder(val binding: LayoutBannerHomeBinding) : RecyclerView.ViewHolder(binding.root) { }

  /**
   * Only stores the link; the banner picks it up on its next bind.
   */
  fun setFirstBannerLink(imageLink: String) {
    firstBannerLink = imageLink
  }

  fun setSecondBannerLink(imageLink: String) {
    secondBannerLink = imageLink
  }
}
